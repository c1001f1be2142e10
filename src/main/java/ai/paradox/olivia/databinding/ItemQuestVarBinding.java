/*
 * Wraps the item_quest_var layout, whose root is a LinearLayout holding one required view,
 * tvQuestVarMessage; inflate hands the new root to bind, which fails with a NullPointerException
 * naming the id if that view is missing.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemQuestVarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewCustomView tvQuestVarMessage;

    private ItemQuestVarBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewCustomView tvQuestVarMessage) {
        this.rootView = rootView;
        this.tvQuestVarMessage = tvQuestVarMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestVarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout root, not parent, is returned for bind;
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemQuestVarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quest_var, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestVarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the required view if it is missing.
        int id;
        missingId: {
            id = R.id.tvQuestVarMessage;
            TextViewCustomView tvQuestVarMessage = rootView.findViewById(id);
            if (tvQuestVarMessage == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException even
            // though the message view was found.
            return new ItemQuestVarBinding((LinearLayout) rootView, tvQuestVarMessage);
        }
        // Reached only when the lookup returned null; the message carries the id's
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
