/*
 * Gives typed access to the fragment_job_search layout: a close image, a container and a text
 * view, all three required. inflate builds the tree and calls bind, which either returns an
 * instance holding the three references or throws, naming the first view it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentJobSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgJobSearchClose;

    @NonNull
    public final LinearLayout llJobSearch;

    @NonNull
    public final TextViewSemiBoldCustomView tvJobSearch;

    private FragmentJobSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgJobSearchClose, @NonNull LinearLayout llJobSearch,
            @NonNull TextViewSemiBoldCustomView tvJobSearch) {
        this.rootView = rootView;
        this.imgJobSearchClose = imgJobSearchClose;
        this.llJobSearch = llJobSearch;
        this.tvJobSearch = tvJobSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_job_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobSearchBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one is reported by its resource name.
        int id;
        // The lookups run in the order close image, container, text. If both the container and the
        // text are absent, the container is the one reported, since its check comes first.
        missingId: {
            id = R.id.imgJobSearchClose;
            ImageView imgJobSearchClose = rootView.findViewById(id);
            if (imgJobSearchClose == null) {
                break missingId;
            }

            id = R.id.llJobSearch;
            LinearLayout llJobSearch = rootView.findViewById(id);
            if (llJobSearch == null) {
                break missingId;
            }

            id = R.id.tvJobSearch;
            TextViewSemiBoldCustomView tvJobSearch = rootView.findViewById(id);
            if (tvJobSearch == null) {
                break missingId;
            }

            return new FragmentJobSearchBinding((LinearLayout) rootView, imgJobSearchClose,
                    llJobSearch, tvJobSearch);
        }
        // getResourceName maps the failed id to its resource name, which becomes the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
