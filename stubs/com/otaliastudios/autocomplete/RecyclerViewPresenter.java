// Stand-in for autocomplete (RecyclerViewPresenter), which isn't served by any registry here.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        RecyclerView recycler = new RecyclerView(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(instantiateAdapter());
        return recycler;
    }

    protected abstract RecyclerView.Adapter<?> instantiateAdapter();

    /** Hands the clicked item to the autocomplete's callback. */
    protected void dispatchClick(T item) {
        if (autocomplete != null) autocomplete.onItemClick(item);
    }
}
