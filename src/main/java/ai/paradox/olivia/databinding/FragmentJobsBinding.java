/*
 * Binds the fragment_jobs layout, where the LinearLayout llJobs and the NestedScrollView svCompany
 * are required. The back image, title container and title text are optional and stored as null
 * when the inflated tree lacks them. inflate builds the tree and passes its root to bind, which
 * resolves each id once in a fixed order and keeps the results in final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentJobsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Null when the layout lacks this id; the same applies to rlLocationTitle and
     * tvActionBarTitle, so callers must check all three before use.
     */
    @Nullable
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llJobs;

    @Nullable
    public final RelativeLayout rlLocationTitle;

    @NonNull
    public final NestedScrollView svCompany;

    @Nullable
    public final TextViewBoldCustomView tvActionBarTitle;

    private FragmentJobsBinding(@NonNull LinearLayout rootView, @Nullable ImageView imgBack,
            @NonNull LinearLayout llJobs, @Nullable RelativeLayout rlLocationTitle,
            @NonNull NestedScrollView svCompany, @Nullable TextViewBoldCustomView tvActionBarTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llJobs = llJobs;
        this.rlLocationTitle = rlLocationTitle;
        this.svCompany = svCompany;
        this.tvActionBarTitle = tvActionBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; the addView step below attaches the root and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobsBinding bind(@NonNull View rootView) {
        // Only llJobs and svCompany are required; the other views may be absent.
        int id;
        // Only the llJobs and svCompany checks can break out, so the reported id is one of those
        // two. If both views are absent, llJobs is reported because it is checked first.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = rootView.findViewById(id);

            id = R.id.llJobs;
            LinearLayout llJobs = rootView.findViewById(id);
            if (llJobs == null) {
                break missingId;
            }

            id = R.id.rlLocationTitle;
            RelativeLayout rlLocationTitle = rootView.findViewById(id);

            id = R.id.svCompany;
            NestedScrollView svCompany = rootView.findViewById(id);
            if (svCompany == null) {
                break missingId;
            }

            id = R.id.tvActionBarTitle;
            TextViewBoldCustomView tvActionBarTitle = rootView.findViewById(id);

            // The optional views are passed through as found, possibly null.
            return new FragmentJobsBinding((LinearLayout) rootView, imgBack, llJobs, rlLocationTitle,
                    svCompany, tvActionBarTitle);
        }
        // The id of the failed lookup is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
