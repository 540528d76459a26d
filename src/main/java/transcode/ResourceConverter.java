package transcode;

import com.bumptech.glide.load.engine.s_2;

import codec.CodecOptions;

/**
 * Turns one resource into a resource of another type.
 */
public interface ResourceConverter {
    s_2 convert(s_2 resource, CodecOptions options);
}
