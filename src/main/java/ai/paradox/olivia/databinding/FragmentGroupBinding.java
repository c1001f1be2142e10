/*
 * Binds the fragment_group layout, in which only the RecyclerView is mandatory. The back image,
 * title container and title text are looked up too, but are stored as null when the inflated tree
 * lacks them. inflate builds the tree and hands its root to bind, which resolves each id once and
 * keeps the results in final fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @Nullable
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rCVGroups;

    @Nullable
    public final RelativeLayout rlLocationTitle;

    @Nullable
    public final TextViewBoldCustomView tvActionBarTitle;

    private FragmentGroupBinding(@NonNull LinearLayout rootView, @Nullable ImageView imgBack,
            @NonNull RecyclerView rCVGroups, @Nullable RelativeLayout rlLocationTitle,
            @Nullable TextViewBoldCustomView tvActionBarTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rCVGroups = rCVGroups;
        this.rlLocationTitle = rlLocationTitle;
        this.tvActionBarTitle = tvActionBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params here; attachment is done separately,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupBinding bind(@NonNull View rootView) {
        // Only rCVGroups is required; the other views may be absent.
        int id;
        // Only the rCVGroups check can break out, so the reported id is always rCVGroups. The id
        // set for imgBack is overwritten before that check.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = rootView.findViewById(id);

            id = R.id.rCVGroups;
            RecyclerView rCVGroups = rootView.findViewById(id);
            if (rCVGroups == null) {
                break missingId;
            }

            id = R.id.rlLocationTitle;
            RelativeLayout rlLocationTitle = rootView.findViewById(id);

            id = R.id.tvActionBarTitle;
            TextViewBoldCustomView tvActionBarTitle = rootView.findViewById(id);

            // The optional views are passed on exactly as found, possibly null.
            return new FragmentGroupBinding((LinearLayout) rootView, imgBack, rCVGroups,
                    rlLocationTitle, tvActionBarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
