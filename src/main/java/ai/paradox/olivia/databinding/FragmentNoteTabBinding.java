/*
 * Binds the views of the fragment_note_tab layout into one object holding a reference to each of
 * them. inflate builds the tree and calls bind, which looks up two optional views and seven
 * required ones by ID and passes them to the private constructor. The optional views may be absent
 * and are then stored as null; a missing required view makes bind throw a NullPointerException
 * naming its ID. getRoot returns the top RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.fragment.notes.QuickNote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentNoteTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the bound tree has no view with ID layout_note_no_data, so callers must null-check
   * before using it; otherwise it is a nested binding over that view.
   */
  @Nullable
  public final ItemNoDataBinding layoutNoteNoData;

  /**
   * Stored directly as the QuickNote view found by ID, not wrapped in a binding, and null when
   * that ID is absent.
   */
  @Nullable
  public final QuickNote layoutQuickNote;

  @NonNull
  public final LinearLayout llNoteTitle;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView sCVNoteTabList;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteContent;

  @NonNull
  public final TextViewCustomView tvNoteInstructions;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteTabAddNote;

  /**
   * Private, so instances come only from bind; only the two optional arguments can be null.
   */
  private FragmentNoteTabBinding(@NonNull RelativeLayout rootView,
      @Nullable ItemNoDataBinding layoutNoteNoData, @Nullable QuickNote layoutQuickNote,
      @NonNull LinearLayout llNoteTitle, @NonNull LinearLayout llNotes,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView sCVNoteTabList,
      @NonNull TextViewSemiBoldCustomView tvNoteContent,
      @NonNull TextViewCustomView tvNoteInstructions,
      @NonNull TextViewSemiBoldCustomView tvNoteTabAddNote) {
    this.rootView = rootView;
    this.layoutNoteNoData = layoutNoteNoData;
    this.layoutQuickNote = layoutQuickNote;
    this.llNoteTitle = llNoteTitle;
    this.llNotes = llNotes;
    this.rlTitle = rlTitle;
    this.sCVNoteTabList = sCVNoteTabList;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteInstructions = tvNoteInstructions;
    this.tvNoteTabAddNote = tvNoteTabAddNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it;
   * inflation itself never attaches, so the view is added once.
   */
  @NonNull
  public static FragmentNoteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabBinding bind(@NonNull View rootView) {
    // The no-data layout and quick note are optional; the remaining views are required
    // and the first missing one is reported below.
    int id;
    missingId: {
      // id is set here but never used for a break, and the next lookups overwrite it, so an
      // optional ID never appears in the error message.
      id = R.id.layout_note_no_data;
      View layoutNoteNoData = rootView.findViewById(id);
      ItemNoDataBinding binding_layoutNoteNoData;
      // The nested binding is built only when the view exists, so ItemNoDataBinding.bind is never
      // called with null.
      if (layoutNoteNoData != null) {
        binding_layoutNoteNoData = ItemNoDataBinding.bind(layoutNoteNoData);
      } else {
        binding_layoutNoteNoData = null;
      }

      id = R.id.layoutQuickNote;
      // No null check: if the ID is absent, the field is stored as null and binding carries on.
      QuickNote layoutQuickNote = rootView.findViewById(id);

      // First required lookup; from here on, a null result breaks out to the throw, with id naming
      // the view that failed.
      id = R.id.llNoteTitle;
      LinearLayout llNoteTitle = rootView.findViewById(id);
      if (llNoteTitle == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = rootView.findViewById(id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sCVNoteTabList;
      NestedScrollView sCVNoteTabList = rootView.findViewById(id);
      if (sCVNoteTabList == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      TextViewSemiBoldCustomView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tvNoteInstructions;
      TextViewCustomView tvNoteInstructions = rootView.findViewById(id);
      if (tvNoteInstructions == null) {
        break missingId;
      }

      id = R.id.tvNoteTabAddNote;
      TextViewSemiBoldCustomView tvNoteTabAddNote = rootView.findViewById(id);
      if (tvNoteTabAddNote == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws; the cast is reached only after every
      // required view is found.
      return new FragmentNoteTabBinding((RelativeLayout) rootView, binding_layoutNoteNoData,
          layoutQuickNote, llNoteTitle, llNotes, rlTitle, sCVNoteTabList, tvNoteContent,
          tvNoteInstructions, tvNoteTabAddNote);
    }
    // Reached only by a break from a required lookup; the full resource name of the failed ID goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
