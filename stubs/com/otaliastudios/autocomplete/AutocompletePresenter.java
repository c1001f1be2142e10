// Stand-in for autocomplete (AutocompletePresenter), which isn't served by any registry here.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Builds the popup's view and fills it for each query. */
public abstract class AutocompletePresenter<T> {
    private final Context context;
    Autocomplete<T> autocomplete;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /** Width MATCH_PARENT means the width of the edit text. */
    protected PopupDimensions getPopupDimensions() {
        return new PopupDimensions();
    }

    protected abstract View getView();

    protected abstract void onQuery(CharSequence query);

    public static class PopupDimensions {
        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
