// Stand-in for Glide's obfuscated Resource: wraps a real Glide Resource and hands every call on.
package com.bumptech.glide.load.engine;

public class s_2<Z> implements Resource<Z> {
    public final Resource<Z> resource;

    public s_2(Resource<Z> resource) {
        this.resource = resource;
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }
}
