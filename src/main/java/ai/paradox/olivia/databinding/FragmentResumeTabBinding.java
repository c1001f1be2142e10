/*
 * Wraps the resume tab layout, inflated from R.layout.fragment_resume_tab, in typed references to
 * its form, upload-error, no-data and document-viewer views, with a RelativeLayout at the root.
 * The inflate overloads build the tree and pass it to bind. bind resolves every child by id in a
 * fixed order, wraps three included layouts in their own bindings, and throws a
 * NullPointerException naming the first required view it cannot find. Five views are looked up
 * without a check and may come back null. Their fields are marked Nullable, and callers must test
 * them before use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CustomWebView;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentResumeTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Null when the inflated tree has no view with this id, because bind stores whatever
     * findViewById returns without checking it.
     */
    @Nullable
    public final FrameLayout containerResumeAction;

    @NonNull
    public final EditTextNormalView edtResumeFormName;

    @NonNull
    public final FrameLayout frLayoutContent;

    @NonNull
    public final ImageView imgResume;

    @NonNull
    public final ImageView imgResumeForm;

    @NonNull
    public final ImageView imgResumeFormClose;

    /**
     * Binding over the included view under R.id.layoutResumeFormAction. It is created by
     * FooterCemFilterBinding.bind only after that lookup succeeds.
     */
    @NonNull
    public final FooterCemFilterBinding layoutResumeFormAction;

    @NonNull
    public final ItemHireTabBinding layoutResumeFormFile;

    @NonNull
    public final RelativeLayout layoutResumeHeader;

    @NonNull
    public final ItemNoDataBinding layoutResumeNoData;

    @NonNull
    public final LinearLayout llErrorUpload;

    @NonNull
    public final LinearLayout llResumeForm;

    @NonNull
    public final LinearLayout llResumeNoData;

    @NonNull
    public final LinearLayout llUploadAction;

    @NonNull
    public final RelativeLayout llViewDoc;

    /**
     * Like containerResumeAction, this may be null; the same holds for rlResumeAction,
     * tvResumeDelete and tvResumeMore.
     */
    @Nullable
    public final RelativeLayout rlResume;

    @Nullable
    public final RelativeLayout rlResumeAction;

    /**
     * Same object as rootView: bind assigns the cast root here instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout rlResumeRoot;

    @NonNull
    public final NestedScrollView sVResumeNoData;

    @NonNull
    public final TextViewCustomView tvErrorUpload;

    @NonNull
    public final TextViewSemiBoldCustomView tvResumeContent;

    @Nullable
    public final TextViewSemiBoldCustomView tvResumeDelete;

    @NonNull
    public final TextViewSemiBoldCustomView tvResumeDownLoad;

    @NonNull
    public final TextViewCustomView tvResumeFormDes;

    @NonNull
    public final TextViewCustomView tvResumeFormTitle;

    @Nullable
    public final TextViewSemiBoldCustomView tvResumeMore;

    @NonNull
    public final TextViewErrorCustomView tvResumeRequired;

    @NonNull
    public final TextViewCustomView tvResumeSupportDes;

    @NonNull
    public final TextViewSemiBoldCustomView tvResumeTitle;

    /**
     * Checked last in bind, so if every other required view is present and this one is not, the
     * error names wvViewDoc.
     */
    @NonNull
    public final CustomWebView wvViewDoc;

    /**
     * Private, so instances come only from bind, which has already checked every NonNull argument.
     * The fields are final, so the references stay fixed for the binding's lifetime.
     */
    private FragmentResumeTabBinding(@NonNull RelativeLayout rootView,
            @Nullable FrameLayout containerResumeAction,
            @NonNull EditTextNormalView edtResumeFormName, @NonNull FrameLayout frLayoutContent,
            @NonNull ImageView imgResume, @NonNull ImageView imgResumeForm,
            @NonNull ImageView imgResumeFormClose,
            @NonNull FooterCemFilterBinding layoutResumeFormAction,
            @NonNull ItemHireTabBinding layoutResumeFormFile,
            @NonNull RelativeLayout layoutResumeHeader,
            @NonNull ItemNoDataBinding layoutResumeNoData, @NonNull LinearLayout llErrorUpload,
            @NonNull LinearLayout llResumeForm, @NonNull LinearLayout llResumeNoData,
            @NonNull LinearLayout llUploadAction, @NonNull RelativeLayout llViewDoc,
            @Nullable RelativeLayout rlResume, @Nullable RelativeLayout rlResumeAction,
            @NonNull RelativeLayout rlResumeRoot, @NonNull NestedScrollView sVResumeNoData,
            @NonNull TextViewCustomView tvErrorUpload,
            @NonNull TextViewSemiBoldCustomView tvResumeContent,
            @Nullable TextViewSemiBoldCustomView tvResumeDelete,
            @NonNull TextViewSemiBoldCustomView tvResumeDownLoad,
            @NonNull TextViewCustomView tvResumeFormDes,
            @NonNull TextViewCustomView tvResumeFormTitle,
            @Nullable TextViewSemiBoldCustomView tvResumeMore,
            @NonNull TextViewErrorCustomView tvResumeRequired,
            @NonNull TextViewCustomView tvResumeSupportDes,
            @NonNull TextViewSemiBoldCustomView tvResumeTitle,
            @NonNull CustomWebView wvViewDoc) {
        this.rootView = rootView;
        this.containerResumeAction = containerResumeAction;
        this.edtResumeFormName = edtResumeFormName;
        this.frLayoutContent = frLayoutContent;
        this.imgResume = imgResume;
        this.imgResumeForm = imgResumeForm;
        this.imgResumeFormClose = imgResumeFormClose;
        this.layoutResumeFormAction = layoutResumeFormAction;
        this.layoutResumeFormFile = layoutResumeFormFile;
        this.layoutResumeHeader = layoutResumeHeader;
        this.layoutResumeNoData = layoutResumeNoData;
        this.llErrorUpload = llErrorUpload;
        this.llResumeForm = llResumeForm;
        this.llResumeNoData = llResumeNoData;
        this.llUploadAction = llUploadAction;
        this.llViewDoc = llViewDoc;
        this.rlResume = rlResume;
        this.rlResumeAction = rlResumeAction;
        this.rlResumeRoot = rlResumeRoot;
        this.sVResumeNoData = sVResumeNoData;
        this.tvErrorUpload = tvErrorUpload;
        this.tvResumeContent = tvResumeContent;
        this.tvResumeDelete = tvResumeDelete;
        this.tvResumeDownLoad = tvResumeDownLoad;
        this.tvResumeFormDes = tvResumeFormDes;
        this.tvResumeFormTitle = tvResumeFormTitle;
        this.tvResumeMore = tvResumeMore;
        this.tvResumeRequired = tvResumeRequired;
        this.tvResumeSupportDes = tvResumeSupportDes;
        this.tvResumeTitle = tvResumeTitle;
        this.wvViewDoc = wvViewDoc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that rlResumeRoot holds.
        return rootView;
    }

    @NonNull
    public static FragmentResumeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResumeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params. The view is attached below, and bind receives the inflated root, not the parent.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_resume_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResumeTabBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which is then reported.
        // Optional views are looked up without a check.
        int id;
        // The return at the end of the block leaves the method, so the error lines after it run
        // only when a break happened.
        missingId: {
            // Uses R.id.containerResumeAction directly and leaves id untouched, so a later break
            // still reports the required view that failed. A null result here is passed to the
            // constructor as is.
            FrameLayout containerResumeAction = rootView.findViewById(R.id.containerResumeAction);

            id = R.id.edtResumeFormName;
            EditTextNormalView edtResumeFormName = rootView.findViewById(id);
            if (edtResumeFormName == null) {
                break missingId;
            }

            id = R.id.frLayoutContent;
            FrameLayout frLayoutContent = rootView.findViewById(id);
            if (frLayoutContent == null) {
                break missingId;
            }

            id = R.id.imgResume;
            ImageView imgResume = rootView.findViewById(id);
            if (imgResume == null) {
                break missingId;
            }

            id = R.id.imgResumeForm;
            ImageView imgResumeForm = rootView.findViewById(id);
            if (imgResumeForm == null) {
                break missingId;
            }

            id = R.id.imgResumeFormClose;
            ImageView imgResumeFormClose = rootView.findViewById(id);
            if (imgResumeFormClose == null) {
                break missingId;
            }

            id = R.id.layoutResumeFormAction;
            // Kept as a plain View because only the nested binding is stored;
            // FooterCemFilterBinding.bind resolves that layout's own children.
            View layoutResumeFormAction = rootView.findViewById(id);
            if (layoutResumeFormAction == null) {
                break missingId;
            }
            FooterCemFilterBinding binding_layoutResumeFormAction = FooterCemFilterBinding.bind(layoutResumeFormAction);

            id = R.id.layoutResumeFormFile;
            View layoutResumeFormFile = rootView.findViewById(id);
            if (layoutResumeFormFile == null) {
                break missingId;
            }
            // Same pattern as the action footer: the included view must exist before
            // ItemHireTabBinding.bind is given it.
            ItemHireTabBinding binding_layoutResumeFormFile = ItemHireTabBinding.bind(layoutResumeFormFile);

            id = R.id.layoutResumeHeader;
            RelativeLayout layoutResumeHeader = rootView.findViewById(id);
            if (layoutResumeHeader == null) {
                break missingId;
            }

            id = R.id.layoutResumeNoData;
            View layoutResumeNoData = rootView.findViewById(id);
            if (layoutResumeNoData == null) {
                break missingId;
            }
            // The no-data include is wrapped the same way, and only its binding reaches the
            // constructor.
            ItemNoDataBinding binding_layoutResumeNoData = ItemNoDataBinding.bind(layoutResumeNoData);

            id = R.id.llErrorUpload;
            LinearLayout llErrorUpload = rootView.findViewById(id);
            if (llErrorUpload == null) {
                break missingId;
            }

            id = R.id.llResumeForm;
            LinearLayout llResumeForm = rootView.findViewById(id);
            if (llResumeForm == null) {
                break missingId;
            }

            id = R.id.llResumeNoData;
            LinearLayout llResumeNoData = rootView.findViewById(id);
            if (llResumeNoData == null) {
                break missingId;
            }

            id = R.id.llUploadAction;
            LinearLayout llUploadAction = rootView.findViewById(id);
            if (llUploadAction == null) {
                break missingId;
            }

            id = R.id.llViewDoc;
            RelativeLayout llViewDoc = rootView.findViewById(id);
            if (llViewDoc == null) {
                break missingId;
            }

            // rlResume and rlResumeAction are optional like containerResumeAction: there is no
            // null check and no change to id.
            RelativeLayout rlResume = rootView.findViewById(R.id.rlResume);

            RelativeLayout rlResumeAction = rootView.findViewById(R.id.rlResumeAction);

            // Not a lookup: the cast throws ClassCastException here if the root is not a
            // RelativeLayout, before the remaining required checks run.
            RelativeLayout rlResumeRoot = (RelativeLayout) rootView;

            id = R.id.sVResumeNoData;
            NestedScrollView sVResumeNoData = rootView.findViewById(id);
            if (sVResumeNoData == null) {
                break missingId;
            }

            id = R.id.tvErrorUpload;
            TextViewCustomView tvErrorUpload = rootView.findViewById(id);
            if (tvErrorUpload == null) {
                break missingId;
            }

            id = R.id.tvResumeContent;
            TextViewSemiBoldCustomView tvResumeContent = rootView.findViewById(id);
            if (tvResumeContent == null) {
                break missingId;
            }

            // Optional, so it is read without a null check and id keeps the value of the last
            // required lookup.
            TextViewSemiBoldCustomView tvResumeDelete = rootView.findViewById(R.id.tvResumeDelete);

            id = R.id.tvResumeDownLoad;
            TextViewSemiBoldCustomView tvResumeDownLoad = rootView.findViewById(id);
            if (tvResumeDownLoad == null) {
                break missingId;
            }

            id = R.id.tvResumeFormDes;
            TextViewCustomView tvResumeFormDes = rootView.findViewById(id);
            if (tvResumeFormDes == null) {
                break missingId;
            }

            id = R.id.tvResumeFormTitle;
            TextViewCustomView tvResumeFormTitle = rootView.findViewById(id);
            if (tvResumeFormTitle == null) {
                break missingId;
            }

            // Also optional: a missing tvResumeMore yields a null field, not an exception.
            TextViewSemiBoldCustomView tvResumeMore = rootView.findViewById(R.id.tvResumeMore);

            id = R.id.tvResumeRequired;
            TextViewErrorCustomView tvResumeRequired = rootView.findViewById(id);
            if (tvResumeRequired == null) {
                break missingId;
            }

            id = R.id.tvResumeSupportDes;
            TextViewCustomView tvResumeSupportDes = rootView.findViewById(id);
            if (tvResumeSupportDes == null) {
                break missingId;
            }

            id = R.id.tvResumeTitle;
            TextViewSemiBoldCustomView tvResumeTitle = rootView.findViewById(id);
            if (tvResumeTitle == null) {
                break missingId;
            }

            id = R.id.wvViewDoc;
            CustomWebView wvViewDoc = rootView.findViewById(id);
            if (wvViewDoc == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Many neighbours
            // share a type, such as five RelativeLayout and five TextViewSemiBoldCustomView
            // arguments, so a swap would still compile and bind the wrong view.
            return new FragmentResumeTabBinding((RelativeLayout) rootView, containerResumeAction,
                    edtResumeFormName, frLayoutContent, imgResume, imgResumeForm,
                    imgResumeFormClose, binding_layoutResumeFormAction, binding_layoutResumeFormFile,
                    layoutResumeHeader, binding_layoutResumeNoData, llErrorUpload, llResumeForm,
                    llResumeNoData, llUploadAction, llViewDoc, rlResume, rlResumeAction,
                    rlResumeRoot, sVResumeNoData, tvErrorUpload, tvResumeContent, tvResumeDelete,
                    tvResumeDownLoad, tvResumeFormDes, tvResumeFormTitle, tvResumeMore,
                    tvResumeRequired, tvResumeSupportDes, tvResumeTitle, wvViewDoc);
        }
        // Example: if imgResume is absent, the checks for edtResumeFormName and frLayoutContent
        // have already passed and id was last set to R.id.imgResume. The message then ends with a
        // name like package:id/imgResume.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
