/*
 * Connects the views of the candidate update layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds R.layout.fragment_candidate_update and hands its root to bind.
 * bind searches the tree once per view id, keeps each result and wraps the included banner in its
 * own AppBarActionBinding. Views that bind does not check may come out null. The others are
 * checked in a fixed order, and the first one absent ends binding with an exception before any
 * instance is made. The resulting object only holds final references fixed at construction.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Each instance stays tied to the one view tree it was built from; binding a different tree needs
 * a fresh bind call.
 */
public final class FragmentCandidateUpdateBinding implements ViewBinding {
  /**
   * Top of the bound tree, as returned by getRoot. bind casts the given root to RelativeLayout, so
   * the layout's outermost element has to be one, or construction fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FrameLayout containerGroup;

  @Nullable
  public final FrameLayout containerJob;

  @Nullable
  public final FrameLayout containerLanguage;

  @Nullable
  public final FrameLayout containerLocation;

  @NonNull
  public final EditTextNormalView edtActionEditEmail;

  @NonNull
  public final EditTextCustomView edtActionEditJobReqID;

  @NonNull
  public final EditTextCustomView edtActionEditJobTitle;

  @NonNull
  public final EditTextNormalView edtActionEditName;

  @NonNull
  public final EditTextNormalView edtActionEditPhone;

  @Nullable
  public final ImageView imgCandidateClose;

  @Nullable
  public final TextViewCustomView imgCandidateHeaderTitle;

  @Nullable
  public final ImageView imgCandidateSchedule;

  @Nullable
  public final LinearLayout llActionEditActionAdd;

  @NonNull
  public final LinearLayout llActionEditGroup;

  @NonNull
  public final LinearLayout llActionEditJob;

  @Nullable
  public final LinearLayout llActionEditJobTitle;

  @Nullable
  public final LinearLayout llCandidateJobReqID;

  @Nullable
  public final LinearLayout llCandidateJobTitle;

  @NonNull
  public final LinearLayout llCandidateLanguage;

  @Nullable
  public final LinearLayout llCandidateListAction;

  @Nullable
  public final LinearLayout llCandidateNewNextStep;

  @Nullable
  public final LinearLayout llCandidateOutbound;

  @Nullable
  public final LinearLayout llCandidateSchedule;

  @Nullable
  public final LinearLayout llCandidateShowSchedule;

  @NonNull
  public final RelativeLayout rlActionEditActionAdd;

  @Nullable
  public final RelativeLayout rlActionEditActionUpdate;

  @Nullable
  public final RelativeLayout rlCadidateShowActionSchedule;

  /**
   * This is not a View but a nested binding over the included banner. It is null when the tree has
   * no view with id rlCandidateEditBanner, and then none of that binding's views can be reached.
   */
  @Nullable
  public final AppBarActionBinding rlCandidateEditBanner;

  @Nullable
  public final RelativeLayout rlEditLocation;

  @NonNull
  public final TextViewCustomView spinnerActionEditGroup;

  @NonNull
  public final TextViewCustomView spinnerActionEditJob;

  @NonNull
  public final TextViewCustomView spinnerActionEditLanguage;

  @NonNull
  public final TextViewCustomView spinnerActionEditLocation;

  @Nullable
  public final TextViewCustomView tvActionCandidateAdd;

  @NonNull
  public final TextViewCustomView tvActionEditEmail;

  @NonNull
  public final TextViewCustomView tvActionEditEmailError;

  @NonNull
  public final TextViewCustomView tvActionEditGroup;

  @NonNull
  public final TextViewCustomView tvActionEditJob;

  @NonNull
  public final TextViewCustomView tvActionEditJobReqID;

  @NonNull
  public final TextViewCustomView tvActionEditJobTitle;

  @NonNull
  public final TextViewCustomView tvActionEditLanguage;

  @Nullable
  public final TextViewCustomView tvActionEditLeadCancel;

  @NonNull
  public final TextViewCustomView tvActionEditLocation;

  @NonNull
  public final TextViewCustomView tvActionEditName;

  @NonNull
  public final TextViewCustomView tvActionEditNameError;

  @NonNull
  public final TextViewCustomView tvActionEditPhone;

  @NonNull
  public final TextViewCustomView tvActionEditPhoneError;

  @Nullable
  public final TextViewCustomView tvActionEditTitle;

  @Nullable
  public final TextViewCustomView tvCandidateAddAndSchedule;

  @NonNull
  public final TextViewCustomView tvCandidateJobReqIDError;

  @Nullable
  public final TextViewCustomView tvCandidateJobTitleError;

  @Nullable
  public final TextViewCustomView tvCandidateOutbound;

  @Nullable
  public final TextViewCustomView tvEditSave;

  @Nullable
  public final TextViewCustomView tvNextStep;

  @Nullable
  public final View viewLine;

  private FragmentCandidateUpdateBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout containerGroup, @Nullable FrameLayout containerJob,
      @Nullable FrameLayout containerLanguage, @Nullable FrameLayout containerLocation,
      @NonNull EditTextNormalView edtActionEditEmail,
      @NonNull EditTextCustomView edtActionEditJobReqID,
      @NonNull EditTextCustomView edtActionEditJobTitle,
      @NonNull EditTextNormalView edtActionEditName,
      @NonNull EditTextNormalView edtActionEditPhone, @Nullable ImageView imgCandidateClose,
      @Nullable TextViewCustomView imgCandidateHeaderTitle, @Nullable ImageView imgCandidateSchedule,
      @Nullable LinearLayout llActionEditActionAdd, @NonNull LinearLayout llActionEditGroup,
      @NonNull LinearLayout llActionEditJob, @Nullable LinearLayout llActionEditJobTitle,
      @Nullable LinearLayout llCandidateJobReqID, @Nullable LinearLayout llCandidateJobTitle,
      @NonNull LinearLayout llCandidateLanguage, @Nullable LinearLayout llCandidateListAction,
      @Nullable LinearLayout llCandidateNewNextStep, @Nullable LinearLayout llCandidateOutbound,
      @Nullable LinearLayout llCandidateSchedule, @Nullable LinearLayout llCandidateShowSchedule,
      @NonNull RelativeLayout rlActionEditActionAdd,
      @Nullable RelativeLayout rlActionEditActionUpdate,
      @Nullable RelativeLayout rlCadidateShowActionSchedule,
      @Nullable AppBarActionBinding rlCandidateEditBanner,
      @Nullable RelativeLayout rlEditLocation, @NonNull TextViewCustomView spinnerActionEditGroup,
      @NonNull TextViewCustomView spinnerActionEditJob,
      @NonNull TextViewCustomView spinnerActionEditLanguage,
      @NonNull TextViewCustomView spinnerActionEditLocation,
      @Nullable TextViewCustomView tvActionCandidateAdd,
      @NonNull TextViewCustomView tvActionEditEmail,
      @NonNull TextViewCustomView tvActionEditEmailError,
      @NonNull TextViewCustomView tvActionEditGroup, @NonNull TextViewCustomView tvActionEditJob,
      @NonNull TextViewCustomView tvActionEditJobReqID,
      @NonNull TextViewCustomView tvActionEditJobTitle,
      @NonNull TextViewCustomView tvActionEditLanguage,
      @Nullable TextViewCustomView tvActionEditLeadCancel,
      @NonNull TextViewCustomView tvActionEditLocation,
      @NonNull TextViewCustomView tvActionEditName,
      @NonNull TextViewCustomView tvActionEditNameError,
      @NonNull TextViewCustomView tvActionEditPhone,
      @NonNull TextViewCustomView tvActionEditPhoneError,
      @Nullable TextViewCustomView tvActionEditTitle,
      @Nullable TextViewCustomView tvCandidateAddAndSchedule,
      @NonNull TextViewCustomView tvCandidateJobReqIDError,
      @Nullable TextViewCustomView tvCandidateJobTitleError,
      @Nullable TextViewCustomView tvCandidateOutbound, @Nullable TextViewCustomView tvEditSave,
      @Nullable TextViewCustomView tvNextStep, @Nullable View viewLine) {
    this.rootView = rootView;
    this.containerGroup = containerGroup;
    this.containerJob = containerJob;
    this.containerLanguage = containerLanguage;
    this.containerLocation = containerLocation;
    this.edtActionEditEmail = edtActionEditEmail;
    this.edtActionEditJobReqID = edtActionEditJobReqID;
    this.edtActionEditJobTitle = edtActionEditJobTitle;
    this.edtActionEditName = edtActionEditName;
    this.edtActionEditPhone = edtActionEditPhone;
    this.imgCandidateClose = imgCandidateClose;
    this.imgCandidateHeaderTitle = imgCandidateHeaderTitle;
    this.imgCandidateSchedule = imgCandidateSchedule;
    this.llActionEditActionAdd = llActionEditActionAdd;
    this.llActionEditGroup = llActionEditGroup;
    this.llActionEditJob = llActionEditJob;
    this.llActionEditJobTitle = llActionEditJobTitle;
    this.llCandidateJobReqID = llCandidateJobReqID;
    this.llCandidateJobTitle = llCandidateJobTitle;
    this.llCandidateLanguage = llCandidateLanguage;
    this.llCandidateListAction = llCandidateListAction;
    this.llCandidateNewNextStep = llCandidateNewNextStep;
    this.llCandidateOutbound = llCandidateOutbound;
    this.llCandidateSchedule = llCandidateSchedule;
    this.llCandidateShowSchedule = llCandidateShowSchedule;
    this.rlActionEditActionAdd = rlActionEditActionAdd;
    this.rlActionEditActionUpdate = rlActionEditActionUpdate;
    this.rlCadidateShowActionSchedule = rlCadidateShowActionSchedule;
    this.rlCandidateEditBanner = rlCandidateEditBanner;
    this.rlEditLocation = rlEditLocation;
    this.spinnerActionEditGroup = spinnerActionEditGroup;
    this.spinnerActionEditJob = spinnerActionEditJob;
    this.spinnerActionEditLanguage = spinnerActionEditLanguage;
    this.spinnerActionEditLocation = spinnerActionEditLocation;
    this.tvActionCandidateAdd = tvActionCandidateAdd;
    this.tvActionEditEmail = tvActionEditEmail;
    this.tvActionEditEmailError = tvActionEditEmailError;
    this.tvActionEditGroup = tvActionEditGroup;
    this.tvActionEditJob = tvActionEditJob;
    this.tvActionEditJobReqID = tvActionEditJobReqID;
    this.tvActionEditJobTitle = tvActionEditJobTitle;
    this.tvActionEditLanguage = tvActionEditLanguage;
    this.tvActionEditLeadCancel = tvActionEditLeadCancel;
    this.tvActionEditLocation = tvActionEditLocation;
    this.tvActionEditName = tvActionEditName;
    this.tvActionEditNameError = tvActionEditNameError;
    this.tvActionEditPhone = tvActionEditPhone;
    this.tvActionEditPhoneError = tvActionEditPhoneError;
    this.tvActionEditTitle = tvActionEditTitle;
    this.tvCandidateAddAndSchedule = tvCandidateAddAndSchedule;
    this.tvCandidateJobReqIDError = tvCandidateJobReqIDError;
    this.tvCandidateJobTitleError = tvCandidateJobTitleError;
    this.tvCandidateOutbound = tvCandidateOutbound;
    this.tvEditSave = tvEditSave;
    this.tvNextStep = tvNextStep;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific API
   * on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned tree is detached and its root receives
   * no LayoutParams from its XML layout_ attributes. Use the three-argument form when a parent is
   * known.
   */
  @NonNull
  public static FragmentCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, since it is dereferenced for
   * addView; with a null parent and true, the call ends in NullPointerException after inflation.
   * Either way the same freshly inflated root is the one that gets bound.
   */
  @NonNull
  public static FragmentCandidateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached: with attachToRoot true, LayoutInflater returns the parent rather
    // than the new root, and bind would then search and cast the parent. The parent still lends
    // its LayoutParams to the root here.
    View root = inflater.inflate(R.layout.fragment_candidate_update, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one from inflate, and searches the
   * whole subtree with findViewById for each id in turn. It either returns a complete binding or
   * throws, naming one missing required id. A root that is not a RelativeLayout fails with
   * ClassCastException, but only after every required view has been found.
   */
  @NonNull
  public static FragmentCandidateUpdateBinding bind(@NonNull View rootView) {
    // Views missing from some layout variants stay null; the first missing required view is reported.
    int id;
    // A break from this labeled block skips the return and lands on the throw below. Because id is
    // overwritten just before every lookup, it still holds the id whose view was missing at that
    // point.
    missingId: {
      // Lookups with no check after them, like these four containers, are optional: a missing view
      // simply leaves the local null, and the field ends up null.
      id = R.id.containerGroup;
      FrameLayout containerGroup = rootView.findViewById(id);

      id = R.id.containerJob;
      FrameLayout containerJob = rootView.findViewById(id);

      id = R.id.containerLanguage;
      FrameLayout containerLanguage = rootView.findViewById(id);

      id = R.id.containerLocation;
      FrameLayout containerLocation = rootView.findViewById(id);

      // Checks run in source order and stop at the first failure. For example, with both
      // edtActionEditName and tvActionEditPhone absent, the message names edtActionEditName, and
      // tvActionEditPhone is never looked up.
      id = R.id.edtActionEditEmail;
      EditTextNormalView edtActionEditEmail = rootView.findViewById(id);
      if (edtActionEditEmail == null) {
        break missingId;
      }

      id = R.id.edtActionEditJobReqID;
      EditTextCustomView edtActionEditJobReqID = rootView.findViewById(id);
      if (edtActionEditJobReqID == null) {
        break missingId;
      }

      id = R.id.edtActionEditJobTitle;
      EditTextCustomView edtActionEditJobTitle = rootView.findViewById(id);
      if (edtActionEditJobTitle == null) {
        break missingId;
      }

      id = R.id.edtActionEditName;
      EditTextNormalView edtActionEditName = rootView.findViewById(id);
      if (edtActionEditName == null) {
        break missingId;
      }

      id = R.id.edtActionEditPhone;
      EditTextNormalView edtActionEditPhone = rootView.findViewById(id);
      if (edtActionEditPhone == null) {
        break missingId;
      }

      // Optional again; these three may be null without stopping the rest of the binding.
      id = R.id.imgCandidateClose;
      ImageView imgCandidateClose = rootView.findViewById(id);

      id = R.id.imgCandidateHeaderTitle;
      TextViewCustomView imgCandidateHeaderTitle = rootView.findViewById(id);

      id = R.id.imgCandidateSchedule;
      ImageView imgCandidateSchedule = rootView.findViewById(id);

      id = R.id.llActionEditActionAdd;
      LinearLayout llActionEditActionAdd = rootView.findViewById(id);

      // The group and job rows are required while their container FrameLayouts above are optional.
      // So a variant may drop containerGroup but must keep llActionEditGroup.
      id = R.id.llActionEditGroup;
      LinearLayout llActionEditGroup = rootView.findViewById(id);
      if (llActionEditGroup == null) {
        break missingId;
      }

      id = R.id.llActionEditJob;
      LinearLayout llActionEditJob = rootView.findViewById(id);
      if (llActionEditJob == null) {
        break missingId;
      }

      id = R.id.llActionEditJobTitle;
      LinearLayout llActionEditJobTitle = rootView.findViewById(id);

      id = R.id.llCandidateJobReqID;
      LinearLayout llCandidateJobReqID = rootView.findViewById(id);

      id = R.id.llCandidateJobTitle;
      LinearLayout llCandidateJobTitle = rootView.findViewById(id);

      // llCandidateLanguage is the only required one among the llCandidate rows, so the rows
      // around it may be missing in a variant while this one must stay.
      id = R.id.llCandidateLanguage;
      LinearLayout llCandidateLanguage = rootView.findViewById(id);
      if (llCandidateLanguage == null) {
        break missingId;
      }

      id = R.id.llCandidateListAction;
      LinearLayout llCandidateListAction = rootView.findViewById(id);

      id = R.id.llCandidateNewNextStep;
      LinearLayout llCandidateNewNextStep = rootView.findViewById(id);

      id = R.id.llCandidateOutbound;
      LinearLayout llCandidateOutbound = rootView.findViewById(id);

      id = R.id.llCandidateSchedule;
      LinearLayout llCandidateSchedule = rootView.findViewById(id);

      id = R.id.llCandidateShowSchedule;
      LinearLayout llCandidateShowSchedule = rootView.findViewById(id);

      // Of the RelativeLayout-typed lookups, only rlActionEditActionAdd is required;
      // rlActionEditActionUpdate, rlCadidateShowActionSchedule and rlEditLocation may be null.
      id = R.id.rlActionEditActionAdd;
      RelativeLayout rlActionEditActionAdd = rootView.findViewById(id);
      if (rlActionEditActionAdd == null) {
        break missingId;
      }

      id = R.id.rlActionEditActionUpdate;
      RelativeLayout rlActionEditActionUpdate = rootView.findViewById(id);

      id = R.id.rlCadidateShowActionSchedule;
      RelativeLayout rlCadidateShowActionSchedule = rootView.findViewById(id);

      id = R.id.rlCandidateEditBanner;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding instead of a widget type.
      View rlCandidateEditBanner = rootView.findViewById(id);
      AppBarActionBinding binding_rlCandidateEditBanner;
      // AppBarActionBinding.bind is called only for a view that is present, so an absent banner
      // yields a null nested binding rather than an exception from this method.
      if (rlCandidateEditBanner != null) {
        binding_rlCandidateEditBanner = AppBarActionBinding.bind(rlCandidateEditBanner);
      } else {
        binding_rlCandidateEditBanner = null;
      }

      id = R.id.rlEditLocation;
      RelativeLayout rlEditLocation = rootView.findViewById(id);

      // All four spinner-named views are required, checked in the order group, job, language,
      // location.
      id = R.id.spinnerActionEditGroup;
      TextViewCustomView spinnerActionEditGroup = rootView.findViewById(id);
      if (spinnerActionEditGroup == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditJob;
      TextViewCustomView spinnerActionEditJob = rootView.findViewById(id);
      if (spinnerActionEditJob == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditLanguage;
      TextViewCustomView spinnerActionEditLanguage = rootView.findViewById(id);
      if (spinnerActionEditLanguage == null) {
        break missingId;
      }

      id = R.id.spinnerActionEditLocation;
      TextViewCustomView spinnerActionEditLocation = rootView.findViewById(id);
      if (spinnerActionEditLocation == null) {
        break missingId;
      }

      // tvActionCandidateAdd is optional even though it sits between required lookups, so its
      // absence never triggers the missing-view exception.
      id = R.id.tvActionCandidateAdd;
      TextViewCustomView tvActionCandidateAdd = rootView.findViewById(id);

      // Most text views from here on are required, each followed by its own check;
      // tvActionEditLeadCancel and tvActionEditTitle are the optional exceptions.
      id = R.id.tvActionEditEmail;
      TextViewCustomView tvActionEditEmail = rootView.findViewById(id);
      if (tvActionEditEmail == null) {
        break missingId;
      }

      id = R.id.tvActionEditEmailError;
      TextViewCustomView tvActionEditEmailError = rootView.findViewById(id);
      if (tvActionEditEmailError == null) {
        break missingId;
      }

      id = R.id.tvActionEditGroup;
      TextViewCustomView tvActionEditGroup = rootView.findViewById(id);
      if (tvActionEditGroup == null) {
        break missingId;
      }

      id = R.id.tvActionEditJob;
      TextViewCustomView tvActionEditJob = rootView.findViewById(id);
      if (tvActionEditJob == null) {
        break missingId;
      }

      id = R.id.tvActionEditJobReqID;
      TextViewCustomView tvActionEditJobReqID = rootView.findViewById(id);
      if (tvActionEditJobReqID == null) {
        break missingId;
      }

      id = R.id.tvActionEditJobTitle;
      TextViewCustomView tvActionEditJobTitle = rootView.findViewById(id);
      if (tvActionEditJobTitle == null) {
        break missingId;
      }

      id = R.id.tvActionEditLanguage;
      TextViewCustomView tvActionEditLanguage = rootView.findViewById(id);
      if (tvActionEditLanguage == null) {
        break missingId;
      }

      id = R.id.tvActionEditLeadCancel;
      TextViewCustomView tvActionEditLeadCancel = rootView.findViewById(id);

      id = R.id.tvActionEditLocation;
      TextViewCustomView tvActionEditLocation = rootView.findViewById(id);
      if (tvActionEditLocation == null) {
        break missingId;
      }

      id = R.id.tvActionEditName;
      TextViewCustomView tvActionEditName = rootView.findViewById(id);
      if (tvActionEditName == null) {
        break missingId;
      }

      id = R.id.tvActionEditNameError;
      TextViewCustomView tvActionEditNameError = rootView.findViewById(id);
      if (tvActionEditNameError == null) {
        break missingId;
      }

      id = R.id.tvActionEditPhone;
      TextViewCustomView tvActionEditPhone = rootView.findViewById(id);
      if (tvActionEditPhone == null) {
        break missingId;
      }

      id = R.id.tvActionEditPhoneError;
      TextViewCustomView tvActionEditPhoneError = rootView.findViewById(id);
      if (tvActionEditPhoneError == null) {
        break missingId;
      }

      id = R.id.tvActionEditTitle;
      TextViewCustomView tvActionEditTitle = rootView.findViewById(id);

      id = R.id.tvCandidateAddAndSchedule;
      TextViewCustomView tvCandidateAddAndSchedule = rootView.findViewById(id);

      // This is the last required check, unlike tvCandidateJobTitleError just after it. Every
      // later lookup is optional, so once this passes, the only remaining way to fail is the root
      // cast.
      id = R.id.tvCandidateJobReqIDError;
      TextViewCustomView tvCandidateJobReqIDError = rootView.findViewById(id);
      if (tvCandidateJobReqIDError == null) {
        break missingId;
      }

      id = R.id.tvCandidateJobTitleError;
      TextViewCustomView tvCandidateJobTitleError = rootView.findViewById(id);

      id = R.id.tvCandidateOutbound;
      TextViewCustomView tvCandidateOutbound = rootView.findViewById(id);

      id = R.id.tvEditSave;
      TextViewCustomView tvEditSave = rootView.findViewById(id);

      id = R.id.tvNextStep;
      TextViewCustomView tvNextStep = rootView.findViewById(id);

      // viewLine is bound as a bare View, so only View API is available on it without a cast.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);

      // Reached only when no break fired; the RelativeLayout cast is the last point that can fail.
      // Arguments are positional and must follow the constructor's parameter order, with the
      // nested banner binding passed where a view would otherwise go.
      return new FragmentCandidateUpdateBinding((RelativeLayout) rootView, containerGroup,
          containerJob, containerLanguage, containerLocation, edtActionEditEmail,
          edtActionEditJobReqID, edtActionEditJobTitle, edtActionEditName, edtActionEditPhone,
          imgCandidateClose, imgCandidateHeaderTitle, imgCandidateSchedule, llActionEditActionAdd,
          llActionEditGroup, llActionEditJob, llActionEditJobTitle, llCandidateJobReqID,
          llCandidateJobTitle, llCandidateLanguage, llCandidateListAction, llCandidateNewNextStep,
          llCandidateOutbound, llCandidateSchedule, llCandidateShowSchedule, rlActionEditActionAdd,
          rlActionEditActionUpdate, rlCadidateShowActionSchedule, binding_rlCandidateEditBanner,
          rlEditLocation, spinnerActionEditGroup, spinnerActionEditJob, spinnerActionEditLanguage,
          spinnerActionEditLocation, tvActionCandidateAdd, tvActionEditEmail, tvActionEditEmailError,
          tvActionEditGroup, tvActionEditJob, tvActionEditJobReqID, tvActionEditJobTitle,
          tvActionEditLanguage, tvActionEditLeadCancel, tvActionEditLocation, tvActionEditName,
          tvActionEditNameError, tvActionEditPhone, tvActionEditPhoneError, tvActionEditTitle,
          tvCandidateAddAndSchedule, tvCandidateJobReqIDError, tvCandidateJobTitleError,
          tvCandidateOutbound, tvEditSave, tvNextStep, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing phone field reports a name ending in id/edtActionEditPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and not caught here, so it passes straight out of bind and
    // both inflate methods to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
