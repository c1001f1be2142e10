/*
 * Binds the views of the item_prep_detail layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up ten required ids under the root, wraps one found view in a nested ItemHireTabBinding
 * and passes everything to the private constructor. If any id is missing, bind throws a
 * NullPointerException naming it and no object is built; otherwise the fields keep those views for
 * the object's lifetime.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.DragLinearLayout;
import ai.paradox.olivia.custom.EditTextSemiBoldView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemPrepDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextSemiBoldView edtPrepDetailName;

    @NonNull
    public final ImageView imgPrepDetailAction;

    /**
     * A binding object rather than a view: bind builds it from the view found with id
     * layoutPrepDetailAdd, so that view's contents are reached through the nested binding's own
     * fields.
     */
    @NonNull
    public final ItemHireTabBinding layoutPrepDetailAdd;

    @NonNull
    public final DragLinearLayout llPrepDetailContent;

    @NonNull
    public final LinearLayout llPrepDetailTitle;

    @NonNull
    public final LinearLayout llPrepDetailValue;

    @NonNull
    public final TextViewCustomView tvPrepDetailNameError;

    @NonNull
    public final TextViewSemiBoldCustomView tvPrepDetailNumber;

    @NonNull
    public final TextViewCustomView tvPrepDetailResume;

    @NonNull
    public final View viewPrepDetail;

    /**
     * Private, so an instance exists only after bind has found every view; each argument goes
     * unchanged into its final field.
     */
    private ItemPrepDetailBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextSemiBoldView edtPrepDetailName,
            @NonNull ImageView imgPrepDetailAction, @NonNull ItemHireTabBinding layoutPrepDetailAdd,
            @NonNull DragLinearLayout llPrepDetailContent, @NonNull LinearLayout llPrepDetailTitle,
            @NonNull LinearLayout llPrepDetailValue,
            @NonNull TextViewCustomView tvPrepDetailNameError,
            @NonNull TextViewSemiBoldCustomView tvPrepDetailNumber,
            @NonNull TextViewCustomView tvPrepDetailResume, @NonNull View viewPrepDetail) {
        this.rootView = rootView;
        this.edtPrepDetailName = edtPrepDetailName;
        this.imgPrepDetailAction = imgPrepDetailAction;
        this.layoutPrepDetailAdd = layoutPrepDetailAdd;
        this.llPrepDetailContent = llPrepDetailContent;
        this.llPrepDetailTitle = llPrepDetailTitle;
        this.llPrepDetailValue = llPrepDetailValue;
        this.tvPrepDetailNameError = tvPrepDetailNameError;
        this.tvPrepDetailNumber = tvPrepDetailNumber;
        this.tvPrepDetailResume = tvPrepDetailResume;
        this.viewPrepDetail = viewPrepDetail;
    }

    /**
     * Narrows the View that ViewBinding declares to LinearLayout, so callers get the root without
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrepDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
     * parent instead of the layout root that bind expects. The parent still supplies layout
     * params, and addView attaches afterwards. With attachToParent true, parent must not be null
     * or addView throws.
     */
    @NonNull
    public static ItemPrepDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_prep_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrepDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in this fixed order over rootView and its descendants, so when several ids
        // are missing only the first in sequence is reported.
        missingId: {
            id = R.id.edtPrepDetailName;
            EditTextSemiBoldView edtPrepDetailName = rootView.findViewById(id);
            if (edtPrepDetailName == null) {
                break missingId;
            }

            id = R.id.imgPrepDetailAction;
            ImageView imgPrepDetailAction = rootView.findViewById(id);
            if (imgPrepDetailAction == null) {
                break missingId;
            }

            id = R.id.layoutPrepDetailAdd;
            View layoutPrepDetailAdd = rootView.findViewById(id);
            if (layoutPrepDetailAdd == null) {
                break missingId;
            }
            // Built before the later ids are checked, so a failure in the nested bind surfaces
            // ahead of any missing view below.
            ItemHireTabBinding binding_layoutPrepDetailAdd = ItemHireTabBinding.bind(layoutPrepDetailAdd);

            id = R.id.llPrepDetailContent;
            DragLinearLayout llPrepDetailContent = rootView.findViewById(id);
            if (llPrepDetailContent == null) {
                break missingId;
            }

            id = R.id.llPrepDetailTitle;
            LinearLayout llPrepDetailTitle = rootView.findViewById(id);
            if (llPrepDetailTitle == null) {
                break missingId;
            }

            id = R.id.llPrepDetailValue;
            LinearLayout llPrepDetailValue = rootView.findViewById(id);
            if (llPrepDetailValue == null) {
                break missingId;
            }

            id = R.id.tvPrepDetailNameError;
            TextViewCustomView tvPrepDetailNameError = rootView.findViewById(id);
            if (tvPrepDetailNameError == null) {
                break missingId;
            }

            id = R.id.tvPrepDetailNumber;
            TextViewSemiBoldCustomView tvPrepDetailNumber = rootView.findViewById(id);
            if (tvPrepDetailNumber == null) {
                break missingId;
            }

            id = R.id.tvPrepDetailResume;
            TextViewCustomView tvPrepDetailResume = rootView.findViewById(id);
            if (tvPrepDetailResume == null) {
                break missingId;
            }

            id = R.id.viewPrepDetail;
            View viewPrepDetail = rootView.findViewById(id);
            if (viewPrepDetail == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; another root type throws
            // ClassCastException even after every id is found.
            return new ItemPrepDetailBinding((LinearLayout) rootView, edtPrepDetailName,
                    imgPrepDetailAction, binding_layoutPrepDetailAdd, llPrepDetailContent,
                    llPrepDetailTitle, llPrepDetailValue, tvPrepDetailNameError,
                    tvPrepDetailNumber, tvPrepDetailResume, viewPrepDetail);
        }
        // Reached only by a break, with id holding the failed lookup. getResourceName gives the
        // package:type/entry form, for example ai.paradox.olivia:id/edtPrepDetailName when the
        // first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
