/*
 * Binds the fragment_journey layout, whose root LinearLayout also serves as the llAction field,
 * alongside a status container, a status RecyclerView, a back text and a divider view. inflate
 * builds the tree and hands the root to bind. bind takes llAction straight from the root, looks up
 * the remaining four views once, and throws at the first one that is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentJourneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Taken from the root itself by a cast, not by an id lookup, so it can never be null or
     * reported as missing.
     */
    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final RecyclerView rCVStatus;

    @NonNull
    public final TextViewSemiBoldCustomView tvStatusBack;

    /**
     * Typed as a plain View, so any view type carrying this id is accepted.
     */
    @NonNull
    public final View viewLine;

    private FragmentJourneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
            @NonNull LinearLayout llStatus, @NonNull RecyclerView rCVStatus,
            @NonNull TextViewSemiBoldCustomView tvStatusBack, @NonNull View viewLine) {
        this.rootView = rootView;
        this.llAction = llAction;
        this.llStatus = llStatus;
        this.rCVStatus = rCVStatus;
        this.tvStatusBack = tvStatusBack;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the addView step below attaches the root and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJourneyBinding bind(@NonNull View rootView) {
        // llAction is the root view itself; the remaining views are required.
        int id;
        missingId: {
            // This step cannot break, and id is not yet set. Every break below follows an
            // assignment to id, so id is always definitely assigned on the error path.
            LinearLayout llAction = (LinearLayout) rootView;

            id = R.id.llStatus;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.rCVStatus;
            RecyclerView rCVStatus = rootView.findViewById(id);
            if (rCVStatus == null) {
                break missingId;
            }

            id = R.id.tvStatusBack;
            TextViewSemiBoldCustomView tvStatusBack = rootView.findViewById(id);
            if (tvStatusBack == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView goes in twice, once as the root and once, already cast, as llAction.
            return new FragmentJourneyBinding((LinearLayout) rootView, llAction, llStatus, rCVStatus,
                    tvStatusBack, viewLine);
        }
        // The failed id becomes its resource name in the message, for example id/viewLine when
        // only the divider is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
