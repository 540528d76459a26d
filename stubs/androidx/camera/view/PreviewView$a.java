// Stand-in for CameraX's PreviewView surface provider (decompiled as the top-level PreviewView$a): knows its PreviewView.
package androidx.camera.view;

public final class PreviewView$a {

    public final PreviewView this$0;

    public PreviewView$a(PreviewView previewView) {
        this.this$0 = previewView;
    }
}
