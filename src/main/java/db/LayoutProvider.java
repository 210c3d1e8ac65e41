package db;

import android.view.ViewGroup;

public interface LayoutProvider {
    /**
     * Obtains the layout.
     */
    ViewGroup getLayout();
}
