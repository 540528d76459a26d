package ui;

import android.view.View;

/**
 * Hands out the view it holds.
 */
public interface ViewProvider {
    View getView();
}
