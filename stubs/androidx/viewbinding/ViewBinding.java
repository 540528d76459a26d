// Stand-in for androidx.viewbinding.ViewBinding (the AAR is not served here): the binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
