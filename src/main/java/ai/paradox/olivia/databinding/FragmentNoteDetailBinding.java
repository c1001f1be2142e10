/*
 * Binds the views of the fragment_note_detail layout into one object that holds a typed, final
 * reference to each of them. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up twenty child views by ID, wraps the header view in an AppBarOfferBinding, and
 * hands everything to the private constructor. If any lookup finds nothing, bind throws a
 * NullPointerException naming the first ID it could not find. Callers keep the instance and reach
 * views through its public fields, with getRoot giving the top RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so an instance always reflects the tree it
 * was bound from; a new tree needs a new call to bind.
 */
public final class FragmentNoteDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cVUsers;

  @NonNull
  public final EditTextWhiteCustomView edtNoteDetailDes;

  @NonNull
  public final ImageView imgNoteDelete;

  @NonNull
  public final CircleImageView imgNoteDetailAvatar;

  @NonNull
  public final ImageView imgNoteDetailMention;

  @NonNull
  public final ImageView imgNoteEdit;

  /**
   * Holds a nested binding rather than a View: bind finds the view with this ID and wraps it with
   * AppBarOfferBinding.bind, so the header's children are reached through this object's own
   * fields.
   */
  @NonNull
  public final AppBarOfferBinding layoutNoteDetailHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llNoteDetailAction;

  /**
   * Looked up by R.id.llNoteDetailAction_edit; the field name drops the underscore, so search the
   * layout for that ID rather than for the field name.
   */
  @NonNull
  public final LinearLayout llNoteDetailActionEdit;

  @NonNull
  public final LinearLayout llNoteDetailContent;

  @NonNull
  public final RecyclerView rCVUsers;

  @NonNull
  public final RelativeLayout rlNoteDetailContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteDetailCancel;

  @NonNull
  public final TextViewCustomView tvNoteDetailInstructions;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteDetailName;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteDetailSave;

  @NonNull
  public final TextViewBoldCustomView tvNoteDetailShortName;

  @NonNull
  public final TextViewCustomView tvNoteDetailTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentNoteDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cVUsers,
      @NonNull EditTextWhiteCustomView edtNoteDetailDes, @NonNull ImageView imgNoteDelete,
      @NonNull CircleImageView imgNoteDetailAvatar, @NonNull ImageView imgNoteDetailMention,
      @NonNull ImageView imgNoteEdit, @NonNull AppBarOfferBinding layoutNoteDetailHeader,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llNoteDetailAction,
      @NonNull LinearLayout llNoteDetailActionEdit, @NonNull LinearLayout llNoteDetailContent,
      @NonNull RecyclerView rCVUsers, @NonNull RelativeLayout rlNoteDetailContent,
      @NonNull TextViewSemiBoldCustomView tvNoteDetailCancel,
      @NonNull TextViewCustomView tvNoteDetailInstructions,
      @NonNull TextViewSemiBoldCustomView tvNoteDetailName,
      @NonNull TextViewSemiBoldCustomView tvNoteDetailSave,
      @NonNull TextViewBoldCustomView tvNoteDetailShortName,
      @NonNull TextViewCustomView tvNoteDetailTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cVUsers = cVUsers;
    this.edtNoteDetailDes = edtNoteDetailDes;
    this.imgNoteDelete = imgNoteDelete;
    this.imgNoteDetailAvatar = imgNoteDetailAvatar;
    this.imgNoteDetailMention = imgNoteDetailMention;
    this.imgNoteEdit = imgNoteEdit;
    this.layoutNoteDetailHeader = layoutNoteDetailHeader;
    this.linearLayout = linearLayout;
    this.llNoteDetailAction = llNoteDetailAction;
    this.llNoteDetailActionEdit = llNoteDetailActionEdit;
    this.llNoteDetailContent = llNoteDetailContent;
    this.rCVUsers = rCVUsers;
    this.rlNoteDetailContent = rlNoteDetailContent;
    this.tvNoteDetailCancel = tvNoteDetailCancel;
    this.tvNoteDetailInstructions = tvNoteDetailInstructions;
    this.tvNoteDetailName = tvNoteDetailName;
    this.tvNoteDetailSave = tvNoteDetailSave;
    this.tvNoteDetailShortName = tvNoteDetailShortName;
    this.tvNoteDetailTime = tvNoteDetailTime;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored view itself, not a copy, so changes made through it show in the bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; the caller
   * must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // attaching happens once, through addView below.
    View root = inflater.inflate(R.layout.fragment_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view ID missing from the inflated layout makes bind throw, so inflate either returns a
    // fully bound instance or throws.
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this labeled block skips the return and drops to the throw below, with id still
    // holding the value set just before the failed lookup. For example, if cVUsers and
    // edtNoteDetailDes are found but imgNoteDelete is null, id is R.id.imgNoteDelete when the
    // break runs, so the message names that resource.
    missingId: {
      id = R.id.cVUsers;
      CardView cVUsers = rootView.findViewById(id);
      if (cVUsers == null) {
        break missingId;
      }

      id = R.id.edtNoteDetailDes;
      EditTextWhiteCustomView edtNoteDetailDes = rootView.findViewById(id);
      if (edtNoteDetailDes == null) {
        break missingId;
      }

      id = R.id.imgNoteDelete;
      ImageView imgNoteDelete = rootView.findViewById(id);
      if (imgNoteDelete == null) {
        break missingId;
      }

      id = R.id.imgNoteDetailAvatar;
      CircleImageView imgNoteDetailAvatar = rootView.findViewById(id);
      if (imgNoteDetailAvatar == null) {
        break missingId;
      }

      id = R.id.imgNoteDetailMention;
      ImageView imgNoteDetailMention = rootView.findViewById(id);
      if (imgNoteDetailMention == null) {
        break missingId;
      }

      id = R.id.imgNoteEdit;
      ImageView imgNoteEdit = rootView.findViewById(id);
      if (imgNoteEdit == null) {
        break missingId;
      }

      id = R.id.layoutNoteDetailHeader;
      // Looked up as a plain View because it is handed to AppBarOfferBinding.bind; the null check
      // comes first, so that call never receives null.
      View layoutNoteDetailHeader = rootView.findViewById(id);
      if (layoutNoteDetailHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown here propagates at once and the
      // later IDs are never checked.
      AppBarOfferBinding binding_layoutNoteDetailHeader = AppBarOfferBinding.bind(layoutNoteDetailHeader);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llNoteDetailAction;
      LinearLayout llNoteDetailAction = rootView.findViewById(id);
      if (llNoteDetailAction == null) {
        break missingId;
      }

      id = R.id.llNoteDetailAction_edit;
      LinearLayout llNoteDetailActionEdit = rootView.findViewById(id);
      if (llNoteDetailActionEdit == null) {
        break missingId;
      }

      id = R.id.llNoteDetailContent;
      LinearLayout llNoteDetailContent = rootView.findViewById(id);
      if (llNoteDetailContent == null) {
        break missingId;
      }

      id = R.id.rCVUsers;
      RecyclerView rCVUsers = rootView.findViewById(id);
      if (rCVUsers == null) {
        break missingId;
      }

      id = R.id.rlNoteDetailContent;
      RelativeLayout rlNoteDetailContent = rootView.findViewById(id);
      if (rlNoteDetailContent == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailCancel;
      TextViewSemiBoldCustomView tvNoteDetailCancel = rootView.findViewById(id);
      if (tvNoteDetailCancel == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailInstructions;
      TextViewCustomView tvNoteDetailInstructions = rootView.findViewById(id);
      if (tvNoteDetailInstructions == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailName;
      TextViewSemiBoldCustomView tvNoteDetailName = rootView.findViewById(id);
      if (tvNoteDetailName == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailSave;
      TextViewSemiBoldCustomView tvNoteDetailSave = rootView.findViewById(id);
      if (tvNoteDetailSave == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailShortName;
      TextViewBoldCustomView tvNoteDetailShortName = rootView.findViewById(id);
      if (tvNoteDetailShortName == null) {
        break missingId;
      }

      id = R.id.tvNoteDetailTime;
      TextViewCustomView tvNoteDetailTime = rootView.findViewById(id);
      if (tvNoteDetailTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or a ClassCastException is thrown. It
      // runs only after all twenty lookups succeed, so a tree that lacks an ID reports the missing
      // ID rather than a cast error.
      return new FragmentNoteDetailBinding((RelativeLayout) rootView, cVUsers, edtNoteDetailDes,
          imgNoteDelete, imgNoteDetailAvatar, imgNoteDetailMention, imgNoteEdit,
          binding_layoutNoteDetailHeader, linearLayout, llNoteDetailAction, llNoteDetailActionEdit,
          llNoteDetailContent, rCVUsers, rlNoteDetailContent, tvNoteDetailCancel,
          tvNoteDetailInstructions, tvNoteDetailName, tvNoteDetailSave, tvNoteDetailShortName,
          tvNoteDetailTime, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout that lacks an
    // expected ID fails at bind time and not on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
