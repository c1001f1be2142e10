/*
 * Wraps the recipients screen layout, inflated from R.layout.fragment_recipients, in typed
 * references to its root LinearLayout, two nested bindings and two child views. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by id and
 * stops at the first one that is absent, throwing a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

public final class FragmentRecipientsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding over the included search layout. It is built from the child found under
     * R.id.layoutSearch, so that layout's own views are reached through this object.
     */
    @NonNull
    public final LayoutSearchLocationBinding layoutSearch;

    @NonNull
    public final AppBarTitleBinding llInboxHeaderMcHire;

    @NonNull
    public final LinearLayout llRecipients;

    @NonNull
    public final TextViewSemiBoldCustomView tvRecipientsCandidates;

    private FragmentRecipientsBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutSearchLocationBinding layoutSearch,
            @NonNull AppBarTitleBinding llInboxHeaderMcHire, @NonNull LinearLayout llRecipients,
            @NonNull TextViewSemiBoldCustomView tvRecipientsCandidates) {
        this.rootView = rootView;
        this.layoutSearch = layoutSearch;
        this.llInboxHeaderMcHire = llInboxHeaderMcHire;
        this.llRecipients = llRecipients;
        this.tvRecipientsCandidates = tvRecipientsCandidates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecipientsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. Attaching is done below, and bind gets the inflated root rather
        // than the parent. Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_recipients, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecipientsBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which is then reported.
        int id;
        // The return at the end of this block leaves the method, so the two lines after the block
        // run only after a break.
        missingId: {
            View layoutSearch;
            id = R.id.layoutSearch;
            layoutSearch = rootView.findViewById(id);
            if (layoutSearch == null) {
                break missingId;
            }
            // The included view must be found before its own binding's bind is given it; that bind
            // then resolves the included layout's children.
            LayoutSearchLocationBinding binding_layoutSearch = LayoutSearchLocationBinding.bind(layoutSearch);

            View llInboxHeaderMcHire;
            id = R.id.llInboxHeaderMcHire;
            llInboxHeaderMcHire = rootView.findViewById(id);
            if (llInboxHeaderMcHire == null) {
                break missingId;
            }
            AppBarTitleBinding binding_llInboxHeaderMcHire = AppBarTitleBinding.bind(llInboxHeaderMcHire);

            id = R.id.llRecipients;
            LinearLayout llRecipients = rootView.findViewById(id);
            if (llRecipients == null) {
                break missingId;
            }

            id = R.id.tvRecipientsCandidates;
            TextViewSemiBoldCustomView tvRecipientsCandidates = rootView.findViewById(id);
            if (tvRecipientsCandidates == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new FragmentRecipientsBinding((LinearLayout) rootView, binding_layoutSearch,
                    binding_llInboxHeaderMcHire, llRecipients, tvRecipientsCandidates);
        }
        // Example: if layoutSearch and llInboxHeaderMcHire are found but llRecipients is absent,
        // id holds R.id.llRecipients here. getResourceName then gives a name like
        // package:id/llRecipients, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
