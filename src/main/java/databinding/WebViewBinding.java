/*
 * Holds the web screen's LinearLayoutCompat root, back arrow and the WebView that shows the page,
 * set once by the constructor; getRoot returns the root as a View.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_web_view: the back arrow and the page.
 */
public final class WebViewBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;
    public final AppCompatImageView goBack;
    public final WebView webView;

    /**
     * Arguments are kept as passed, without null checks.
     */
    public WebViewBinding(LinearLayoutCompat rootView, AppCompatImageView goBack, WebView webView) {
        this.rootView = rootView;
        this.goBack = goBack;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
