// Stand-in for autocomplete (Autocomplete), which isn't served by any registry here.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

/** Shows the presenter's view in a popup under the edit text while the policy finds a query. */
public class Autocomplete<T> {
    private final EditText edit;
    private final AutocompletePolicy policy;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;

    private Autocomplete(Builder<T> b) {
        edit = b.edit;
        policy = b.policy;
        presenter = b.presenter;
        callback = b.callback;
        presenter.autocomplete = this;
        popup = new PopupWindow(edit.getContext());
        popup.setContentView(presenter.getView());
        popup.setElevation(b.elevation);
        popup.setBackgroundDrawable(b.background);
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOnDismissListener(() -> {
            if (callback != null) callback.onPopupVisibilityChanged(false);
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CharSequence query = policy.getQuery(s);
                if (query == null) {
                    popup.dismiss();
                } else {
                    presenter.onQuery(query);
                    show();
                }
            }
        });
    }

    public static <T> Builder<T> on(EditText edit) {
        return new Builder<>(edit);
    }

    private void show() {
        if (popup.isShowing() || edit.getWindowToken() == null) return;
        AutocompletePresenter.PopupDimensions dims = presenter.getPopupDimensions();
        popup.setWidth(dims.width == ViewGroup.LayoutParams.MATCH_PARENT ? edit.getWidth() : dims.width);
        popup.setHeight(dims.height);
        popup.showAsDropDown(edit);
        if (callback != null) callback.onPopupVisibilityChanged(true);
    }

    void onItemClick(T item) {
        if (callback != null) callback.onPopupItemClicked(edit.getText(), item);
        popup.dismiss();
    }

    public static class Builder<T> {
        private final EditText edit;
        private float elevation;
        private Drawable background;
        private AutocompletePolicy policy;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;

        private Builder(EditText edit) {
            this.edit = edit;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder<T> with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The library's builder uses a SimplePolicy when no policy is given, but this stub keeps
         * null, so the first text change would fail.
         */
        public Autocomplete<T> build() {
            return new Autocomplete<>(this);
        }
    }
}
