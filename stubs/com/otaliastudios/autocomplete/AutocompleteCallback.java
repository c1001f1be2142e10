// Stand-in for autocomplete (AutocompleteCallback), which isn't served by any registry here.
package com.otaliastudios.autocomplete;

import android.text.Editable;

public interface AutocompleteCallback<T> {
    /** Returns true when the click was handled. */
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
