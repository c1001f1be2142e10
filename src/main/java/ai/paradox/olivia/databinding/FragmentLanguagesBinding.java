/*
 * Binds the fragment_languages layout, in which only the LinearLayout llLanguages is required. The
 * back image, title container and title text are looked up as well, but they are stored as null
 * when the inflated tree does not contain them. inflate builds the tree and passes the root to
 * bind, which resolves each id once and keeps the references in final fields.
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
import androidx.viewbinding.ViewBinding;

public final class FragmentLanguagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Null when the inflated layout has no view with this id, as can rlLocationTitle and
     * tvActionBarTitle; callers must check all three.
     */
    @Nullable
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llLanguages;

    @Nullable
    public final RelativeLayout rlLocationTitle;

    @Nullable
    public final TextViewBoldCustomView tvActionBarTitle;

    private FragmentLanguagesBinding(@NonNull LinearLayout rootView, @Nullable ImageView imgBack,
            @NonNull LinearLayout llLanguages, @Nullable RelativeLayout rlLocationTitle,
            @Nullable TextViewBoldCustomView tvActionBarTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llLanguages = llLanguages;
        this.rlLocationTitle = rlLocationTitle;
        this.tvActionBarTitle = tvActionBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; attaching happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguagesBinding bind(@NonNull View rootView) {
        // Only llLanguages is required; the other views may be absent.
        int id;
        // Only the llLanguages check can break out, so any thrown message always names
        // llLanguages; the id set for imgBack is overwritten before that check.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = rootView.findViewById(id);

            id = R.id.llLanguages;
            LinearLayout llLanguages = rootView.findViewById(id);
            if (llLanguages == null) {
                break missingId;
            }

            id = R.id.rlLocationTitle;
            RelativeLayout rlLocationTitle = rootView.findViewById(id);

            id = R.id.tvActionBarTitle;
            TextViewBoldCustomView tvActionBarTitle = rootView.findViewById(id);

            // The optional views are passed through as found, possibly null.
            return new FragmentLanguagesBinding((LinearLayout) rootView, imgBack, llLanguages,
                    rlLocationTitle, tvActionBarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
