/*
 * Binds the item_note_detail layout, whose root is a LinearLayout, to typed fields for its avatar,
 * images, containers and text views. inflate builds the hierarchy and passes the root to bind,
 * which checks each required child in a fixed order and throws on the first missing one.
 * llNoteItemContent is the single optional field and stays null when no view carries its id.
 * llNoteDetailContent is not looked up; it is the root itself.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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

public final class ItemNoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgNoteItemAvatar;

  @NonNull
  public final ImageView imgNoteItemDetail;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llNoteDetailContent;

  @NonNull
  public final LinearLayout llNoteItem;

  /**
   * May be null, so callers must test it before use.
   */
  @Nullable
  public final LinearLayout llNoteItemContent;

  @NonNull
  public final TextViewCustomView tvNoteDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvNoteItemName;

  @NonNull
  public final TextViewBoldCustomView tvNoteItemShortName;

  @NonNull
  public final TextViewCustomView tvNoteItemTime;

  private ItemNoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgNoteItemAvatar, @NonNull ImageView imgNoteItemDetail,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llNoteDetailContent,
      @NonNull LinearLayout llNoteItem, @Nullable LinearLayout llNoteItemContent,
      @NonNull TextViewCustomView tvNoteDes, @NonNull TextViewSemiBoldCustomView tvNoteItemName,
      @NonNull TextViewBoldCustomView tvNoteItemShortName,
      @NonNull TextViewCustomView tvNoteItemTime) {
    this.rootView = rootView;
    this.imgNoteItemAvatar = imgNoteItemAvatar;
    this.imgNoteItemDetail = imgNoteItemDetail;
    this.linearLayout = linearLayout;
    this.llNoteDetailContent = llNoteDetailContent;
    this.llNoteItem = llNoteItem;
    this.llNoteItemContent = llNoteItemContent;
    this.tvNoteDes = tvNoteDes;
    this.tvNoteItemName = tvNoteItemName;
    this.tvNoteItemShortName = tvNoteItemShortName;
    this.tvNoteItemTime = tvNoteItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout parameters while attachment
    // happens once, through addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDetailBinding bind(@NonNull View rootView) {
    // Carries the id of the latest required lookup only; the optional llNoteItemContent lookup
    // passes its id directly, so that view can never be named in the exception.
    int id;
    missingId: {
      id = R.id.imgNoteItemAvatar;
      CircleImageView imgNoteItemAvatar = rootView.findViewById(id);
      if (imgNoteItemAvatar == null) {
        break missingId;
      }

      id = R.id.imgNoteItemDetail;
      ImageView imgNoteItemDetail = rootView.findViewById(id);
      if (imgNoteItemDetail == null) {
        break missingId;
      }

      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root fills this field and must be a LinearLayout, or the cast throws
      // ClassCastException.
      LinearLayout llNoteDetailContent = (LinearLayout) rootView;

      id = R.id.llNoteItem;
      LinearLayout llNoteItem = rootView.findViewById(id);
      if (llNoteItem == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout llNoteItemContent = rootView.findViewById(R.id.llNoteItemContent);

      id = R.id.tvNoteDes;
      TextViewCustomView tvNoteDes = rootView.findViewById(id);
      if (tvNoteDes == null) {
        break missingId;
      }

      id = R.id.tvNoteItemName;
      TextViewSemiBoldCustomView tvNoteItemName = rootView.findViewById(id);
      if (tvNoteItemName == null) {
        break missingId;
      }

      id = R.id.tvNoteItemShortName;
      TextViewBoldCustomView tvNoteItemShortName = rootView.findViewById(id);
      if (tvNoteItemShortName == null) {
        break missingId;
      }

      id = R.id.tvNoteItemTime;
      TextViewCustomView tvNoteItemTime = rootView.findViewById(id);
      if (tvNoteItemTime == null) {
        break missingId;
      }

      // Reached only when every required view was found, so every non-null field of the new
      // instance is set.
      return new ItemNoteDetailBinding((LinearLayout) rootView, imgNoteItemAvatar, imgNoteItemDetail,
          linearLayout, llNoteDetailContent, llNoteItem, llNoteItemContent, tvNoteDes,
          tvNoteItemName, tvNoteItemShortName, tvNoteItemTime);
    }
    // Reached only through a break; a missing tvNoteItemName leaves id at R.id.tvNoteItemName, and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
