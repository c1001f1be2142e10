/*
 * Binds the item_environment layout, whose RelativeLayout root holds one required text view,
 * tvEnvironment. inflate inflates the layout, optionally attaches it, and hands the root to bind.
 * bind resolves tvEnvironment by ID and throws a NullPointerException naming that ID if it is
 * absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemEnvironmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewCustomView tvEnvironment;

    private ItemEnvironmentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewCustomView tvEnvironment) {
        this.rootView = rootView;
        this.tvEnvironment = tvEnvironment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens separately, so bind always
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.item_environment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnvironmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the code after this block can name the ID that failed.
        missingId: {
            id = R.id.tvEnvironment;
            TextViewCustomView tvEnvironment = rootView.findViewById(id);
            if (tvEnvironment == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ItemEnvironmentBinding((RelativeLayout) rootView, tvEnvironment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
