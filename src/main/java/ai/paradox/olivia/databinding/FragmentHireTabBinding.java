/*
 * Binds the fragment_hire_tab layout, whose root is a RelativeLayout. The layout holds form, offer
 * and manage-tasks sections, each with a title and a list container, plus a note text, an
 * add-document text and a nested no-data block. inflate builds the tree and passes the root to
 * bind, which resolves the children once in a fixed order and throws at the first required one
 * that is absent. Otherwise it stores every reference in final fields. The no-data block is stored
 * as an ItemNoDataBinding built from its view, not as a bare view, and sCVHireTab is the only
 * reference that may be null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentHireTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llFormContent;

    /**
     * Built by passing the view with id llHireNoData to ItemNoDataBinding.bind, so callers reach
     * that block's children through this nested binding rather than through this class.
     */
    @NonNull
    public final ItemNoDataBinding llHireNoData;

    @NonNull
    public final LinearLayout llHireTabForm;

    @NonNull
    public final LinearLayout llHireTabFormList;

    @NonNull
    public final LinearLayout llHireTabManageTasks;

    @NonNull
    public final LinearLayout llHireTabManageTasksList;

    @NonNull
    public final LinearLayout llHireTabOffer;

    @NonNull
    public final LinearLayout llHireTabOfferList;

    @NonNull
    public final RelativeLayout rlHireTab;

    /**
     * Null when the inflated layout has no view with this id, so callers must check before use.
     */
    @Nullable
    public final LinearLayout sCVHireTab;

    @NonNull
    public final TextViewSemiBoldCustomView tvHireTabAddDoc;

    @NonNull
    public final TextViewSemiBoldCustomView tvHireTabFormTitle;

    @NonNull
    public final TextViewSemiBoldCustomView tvHireTabManageTasksTitle;

    @NonNull
    public final TextViewSemiBoldCustomView tvHireTabOfferTitle;

    @NonNull
    public final TextViewSemiBoldCustomView tvNoteContent;

    private FragmentHireTabBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llFormContent, @NonNull ItemNoDataBinding llHireNoData,
            @NonNull LinearLayout llHireTabForm, @NonNull LinearLayout llHireTabFormList,
            @NonNull LinearLayout llHireTabManageTasks,
            @NonNull LinearLayout llHireTabManageTasksList, @NonNull LinearLayout llHireTabOffer,
            @NonNull LinearLayout llHireTabOfferList, @NonNull RelativeLayout rlHireTab,
            @Nullable LinearLayout sCVHireTab, @NonNull TextViewSemiBoldCustomView tvHireTabAddDoc,
            @NonNull TextViewSemiBoldCustomView tvHireTabFormTitle,
            @NonNull TextViewSemiBoldCustomView tvHireTabManageTasksTitle,
            @NonNull TextViewSemiBoldCustomView tvHireTabOfferTitle,
            @NonNull TextViewSemiBoldCustomView tvNoteContent) {
        this.rootView = rootView;
        this.llFormContent = llFormContent;
        this.llHireNoData = llHireNoData;
        this.llHireTabForm = llHireTabForm;
        this.llHireTabFormList = llHireTabFormList;
        this.llHireTabManageTasks = llHireTabManageTasks;
        this.llHireTabManageTasksList = llHireTabManageTasksList;
        this.llHireTabOffer = llHireTabOffer;
        this.llHireTabOfferList = llHireTabOfferList;
        this.rlHireTab = rlHireTab;
        this.sCVHireTab = sCVHireTab;
        this.tvHireTabAddDoc = tvHireTabAddDoc;
        this.tvHireTabFormTitle = tvHireTabFormTitle;
        this.tvHireTabManageTasksTitle = tvHireTabManageTasksTitle;
        this.tvHireTabOfferTitle = tvHireTabOfferTitle;
        this.tvNoteContent = tvNoteContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHireTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHireTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root without attaching
        // it; attachment happens in the step below.
        View root = inflater.inflate(R.layout.fragment_hire_tab, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHireTabBinding bind(@NonNull View rootView) {
        // All views except sCVHireTab are required; the first missing one is reported.
        int id;
        // Each required lookup sets id first, so a break out of this labeled block leaves id
        // naming the view that was not found, and the constructor call is skipped.
        missingId: {
            id = R.id.llFormContent;
            LinearLayout llFormContent = rootView.findViewById(id);
            if (llFormContent == null) {
                break missingId;
            }

            id = R.id.llHireNoData;
            View llHireNoData = rootView.findViewById(id);
            if (llHireNoData == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so if ItemNoDataBinding.bind
            // throws, its exception leaves this method before any later view is checked.
            ItemNoDataBinding binding_llHireNoData = ItemNoDataBinding.bind(llHireNoData);

            id = R.id.llHireTabForm;
            LinearLayout llHireTabForm = rootView.findViewById(id);
            if (llHireTabForm == null) {
                break missingId;
            }

            id = R.id.llHireTabFormList;
            LinearLayout llHireTabFormList = rootView.findViewById(id);
            if (llHireTabFormList == null) {
                break missingId;
            }

            id = R.id.llHireTabManageTasks;
            LinearLayout llHireTabManageTasks = rootView.findViewById(id);
            if (llHireTabManageTasks == null) {
                break missingId;
            }

            id = R.id.llHireTabManageTasksList;
            LinearLayout llHireTabManageTasksList = rootView.findViewById(id);
            if (llHireTabManageTasksList == null) {
                break missingId;
            }

            id = R.id.llHireTabOffer;
            LinearLayout llHireTabOffer = rootView.findViewById(id);
            if (llHireTabOffer == null) {
                break missingId;
            }

            id = R.id.llHireTabOfferList;
            LinearLayout llHireTabOfferList = rootView.findViewById(id);
            if (llHireTabOfferList == null) {
                break missingId;
            }

            id = R.id.rlHireTab;
            RelativeLayout rlHireTab = rootView.findViewById(id);
            if (rlHireTab == null) {
                break missingId;
            }

            // This lookup does not set id, which is harmless because every later check sets its
            // own id before it can break. If sCVHireTab is absent, the result is simply null.
            LinearLayout sCVHireTab = rootView.findViewById(R.id.sCVHireTab);

            id = R.id.tvHireTabAddDoc;
            TextViewSemiBoldCustomView tvHireTabAddDoc = rootView.findViewById(id);
            if (tvHireTabAddDoc == null) {
                break missingId;
            }

            id = R.id.tvHireTabFormTitle;
            TextViewSemiBoldCustomView tvHireTabFormTitle = rootView.findViewById(id);
            if (tvHireTabFormTitle == null) {
                break missingId;
            }

            id = R.id.tvHireTabManageTasksTitle;
            TextViewSemiBoldCustomView tvHireTabManageTasksTitle = rootView.findViewById(id);
            if (tvHireTabManageTasksTitle == null) {
                break missingId;
            }

            id = R.id.tvHireTabOfferTitle;
            TextViewSemiBoldCustomView tvHireTabOfferTitle = rootView.findViewById(id);
            if (tvHireTabOfferTitle == null) {
                break missingId;
            }

            id = R.id.tvNoteContent;
            TextViewSemiBoldCustomView tvNoteContent = rootView.findViewById(id);
            if (tvNoteContent == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many neighbouring
            // parameters share the type LinearLayout or TextViewSemiBoldCustomView, so a swapped
            // pair would still compile but wire the wrong views to the fields.
            return new FragmentHireTabBinding((RelativeLayout) rootView, llFormContent, binding_llHireNoData,
                    llHireTabForm, llHireTabFormList, llHireTabManageTasks, llHireTabManageTasksList,
                    llHireTabOffer, llHireTabOfferList, rlHireTab, sCVHireTab, tvHireTabAddDoc,
                    tvHireTabFormTitle, tvHireTabManageTasksTitle, tvHireTabOfferTitle, tvNoteContent);
        }
        // The id left by the failed lookup becomes a resource name here; for example, a layout
        // lacking only the note text produces a message ending in id/tvNoteContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
