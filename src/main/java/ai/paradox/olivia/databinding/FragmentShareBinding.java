/*
 * Binds the share layout, R.layout.fragment_share, to typed fields: a chip flow area, a card with
 * a recycler list of users, a note editor, radio options and an included two-button footer.
 * inflate always inflates detached and passes the root to bind. bind looks up each id in field
 * order, wraps the footer include in its own binding, and builds the instance only when nothing is
 * null. The first missing id ends binding with a NullPointerException that names it, and
 * rlSearchFrame is taken as the root itself instead of by id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.FlowLayout;
import ai.paradox.olivia.custom.RadioButtonCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout chipLayoutShare;

  @NonNull
  public final CardView cvShareUsers;

  @NonNull
  public final EditTextCustomView edtShareNote;

  /**
   * A binding for the included footer, not a view; its buttons are reached through it.
   */
  @NonNull
  public final FooterActionButtonLeftRightBinding layoutShareAction;

  @NonNull
  public final LinearLayout llShareNote;

  @NonNull
  public final RecyclerView rCVShareUsers;

  @NonNull
  public final RadioButtonCustomView rGShareIncludeNote;

  /**
   * Bound as a RadioGroup, while rGShareIncludeNote and rGSharePrivate are bound as
   * RadioButtonCustomView; bind does not check which parent each button has.
   */
  @NonNull
  public final RadioGroup rGShareOption;

  @NonNull
  public final RadioButtonCustomView rGSharePrivate;

  /**
   * The same object as rootView, set by casting the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout rlSearchFrame;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShareChip;

  @NonNull
  public final NestedScrollView sCVShare;

  @NonNull
  public final TextViewCustomView tvShareNote;

  @NonNull
  public final TextViewCustomView tvSharePeople;

  @NonNull
  public final TextViewSemiBoldCustomView tvShareTitle;

  /**
   * Private, so instances come only from bind. All sixteen public fields are set either from a
   * checked lookup or, for rlSearchFrame, from the root.
   */
  private FragmentShareBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout chipLayoutShare, @NonNull CardView cvShareUsers,
      @NonNull EditTextCustomView edtShareNote,
      @NonNull FooterActionButtonLeftRightBinding layoutShareAction,
      @NonNull LinearLayout llShareNote, @NonNull RecyclerView rCVShareUsers,
      @NonNull RadioButtonCustomView rGShareIncludeNote, @NonNull RadioGroup rGShareOption,
      @NonNull RadioButtonCustomView rGSharePrivate, @NonNull RelativeLayout rlSearchFrame,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlShareChip,
      @NonNull NestedScrollView sCVShare, @NonNull TextViewCustomView tvShareNote,
      @NonNull TextViewCustomView tvSharePeople, @NonNull TextViewSemiBoldCustomView tvShareTitle) {
    this.rootView = rootView;
    this.chipLayoutShare = chipLayoutShare;
    this.cvShareUsers = cvShareUsers;
    this.edtShareNote = edtShareNote;
    this.layoutShareAction = layoutShareAction;
    this.llShareNote = llShareNote;
    this.rCVShareUsers = rCVShareUsers;
    this.rGShareIncludeNote = rGShareIncludeNote;
    this.rGShareOption = rGShareOption;
    this.rGSharePrivate = rGSharePrivate;
    this.rlSearchFrame = rlSearchFrame;
    this.rlShare = rlShare;
    this.rlShareChip = rlShareChip;
    this.sCVShare = sCVShare;
    this.tvShareNote = tvShareNote;
    this.tvSharePeople = tvSharePeople;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root for bind. parent only
    // supplies layout params unless attachToParent is true, in which case it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // id is reassigned before each findViewById, so after a break the message below names the
      // exact view that was missing. Each lookup searches the root and all its descendants.
      id = R.id.chipLayoutShare;
      FlowLayout chipLayoutShare = rootView.findViewById(id);
      if (chipLayoutShare == null) {
        break missingId;
      }

      id = R.id.cvShareUsers;
      CardView cvShareUsers = rootView.findViewById(id);
      if (cvShareUsers == null) {
        break missingId;
      }

      id = R.id.edtShareNote;
      EditTextCustomView edtShareNote = rootView.findViewById(id);
      if (edtShareNote == null) {
        break missingId;
      }

      id = R.id.layoutShareAction;
      View layoutShareAction = rootView.findViewById(id);
      if (layoutShareAction == null) {
        break missingId;
      }
      // The footer include is bound right after its root is found, before the remaining ids are
      // checked.
      FooterActionButtonLeftRightBinding binding_layoutShareAction = FooterActionButtonLeftRightBinding.bind(layoutShareAction);

      id = R.id.llShareNote;
      LinearLayout llShareNote = rootView.findViewById(id);
      if (llShareNote == null) {
        break missingId;
      }

      id = R.id.rCVShareUsers;
      RecyclerView rCVShareUsers = rootView.findViewById(id);
      if (rCVShareUsers == null) {
        break missingId;
      }

      id = R.id.rGShareIncludeNote;
      RadioButtonCustomView rGShareIncludeNote = rootView.findViewById(id);
      if (rGShareIncludeNote == null) {
        break missingId;
      }

      id = R.id.rGShareOption;
      RadioGroup rGShareOption = rootView.findViewById(id);
      if (rGShareOption == null) {
        break missingId;
      }

      id = R.id.rGSharePrivate;
      RadioButtonCustomView rGSharePrivate = rootView.findViewById(id);
      if (rGSharePrivate == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if the layout root is not a
      // RelativeLayout. Because it runs between lookups, a root of another type fails here even if
      // later ids such as rlShare are also missing.
      RelativeLayout rlSearchFrame = (RelativeLayout) rootView;

      id = R.id.rlShare;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlShareChip;
      RelativeLayout rlShareChip = rootView.findViewById(id);
      if (rlShareChip == null) {
        break missingId;
      }

      id = R.id.sCVShare;
      NestedScrollView sCVShare = rootView.findViewById(id);
      if (sCVShare == null) {
        break missingId;
      }

      id = R.id.tvShareNote;
      TextViewCustomView tvShareNote = rootView.findViewById(id);
      if (tvShareNote == null) {
        break missingId;
      }

      id = R.id.tvSharePeople;
      TextViewCustomView tvSharePeople = rootView.findViewById(id);
      if (tvSharePeople == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextViewSemiBoldCustomView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new FragmentShareBinding((RelativeLayout) rootView, chipLayoutShare, cvShareUsers,
          edtShareNote, binding_layoutShareAction, llShareNote, rCVShareUsers,
          rGShareIncludeNote, rGShareOption, rGSharePrivate, rlSearchFrame, rlShare,
          rlShareChip, sCVShare, tvShareNote, tvSharePeople, tvShareTitle);
    }
    // Runs only after a break. With tvShareTitle missing, for instance, every earlier lookup
    // succeeded, and the message ends in the full resource name of tvShareTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
