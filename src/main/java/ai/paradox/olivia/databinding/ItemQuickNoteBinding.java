/*
 * Binds the four required views of the item_quick_note layout, rooted in a RelativeLayout, to
 * public final fields. inflate produces the root and calls bind, which checks edtAboutNote,
 * imgAboutAddNote, imgAboutClearNote and llAboutNoteAction in that order. It builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextRoundCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemQuickNoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditTextRoundCustomView edtAboutNote;

    @NonNull
    public final ImageView imgAboutAddNote;

    @NonNull
    public final ImageView imgAboutClearNote;

    @NonNull
    public final LinearLayout llAboutNoteAction;

    /**
     * Private so instances come only from bind, after all four lookups have returned non-null
     * views.
     */
    private ItemQuickNoteBinding(@NonNull RelativeLayout rootView,
            @NonNull EditTextRoundCustomView edtAboutNote, @NonNull ImageView imgAboutAddNote,
            @NonNull ImageView imgAboutClearNote, @NonNull LinearLayout llAboutNoteAction) {
        this.rootView = rootView;
        this.edtAboutNote = edtAboutNote;
        this.imgAboutAddNote = imgAboutAddNote;
        this.imgAboutClearNote = imgAboutClearNote;
        this.llAboutNoteAction = llAboutNoteAction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuickNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the call returns the inflated RelativeLayout rather than parent;
     * with attachToParent true, addView attaches it and parent must not be null.
     */
    @NonNull
    public static ItemQuickNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quick_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickNoteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // For example, with edtAboutNote present but imgAboutAddNote absent, the second check
        // breaks out with id at imgAboutAddNote and the last two views are never looked up.
        missingId: {
            id = R.id.edtAboutNote;
            EditTextRoundCustomView edtAboutNote = rootView.findViewById(id);
            if (edtAboutNote == null) {
                break missingId;
            }

            id = R.id.imgAboutAddNote;
            ImageView imgAboutAddNote = rootView.findViewById(id);
            if (imgAboutAddNote == null) {
                break missingId;
            }

            id = R.id.imgAboutClearNote;
            ImageView imgAboutClearNote = rootView.findViewById(id);
            if (imgAboutClearNote == null) {
                break missingId;
            }

            id = R.id.llAboutNoteAction;
            LinearLayout llAboutNoteAction = rootView.findViewById(id);
            if (llAboutNoteAction == null) {
                break missingId;
            }

            // Casting to RelativeLayout requires the layout root to be one; otherwise
            // ClassCastException is thrown after all lookups have passed.
            return new ItemQuickNoteBinding((RelativeLayout) rootView, edtAboutNote,
                    imgAboutAddNote, imgAboutClearNote, llAboutNoteAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
