/*
 * Holds typed references to the views of the item_talent_header layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind finds each child by id, checks that it is present, and passes all of them to the
 * private constructor. Callers can also call bind directly on a tree they inflated themselves.
 * Every field is final and set once, and getRoot returns the same root LinearLayout that bind
 * received.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTalentHeaderBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten public view fields follow. bind stores each one only after findViewById returned a
   * non-null view assignable to the declared type, so none is null on a constructed binding.
   */
  @NonNull
  public final ImageView imgAscending;

  @NonNull
  public final ImageView imgDescending;

  @NonNull
  public final RelativeLayout rlTalentName;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentFirstEngaged;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentGroup;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentInterviewDate;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentJourneyStatus;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentLastActive;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentLoc;

  @NonNull
  public final TextViewSemiBoldCustomView tvTalentName;

  /**
   * Private, so bind and the two inflate methods are the only ways to get an instance, and all of
   * them run the null checks in bind first.
   */
  private ItemTalentHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAscending,
      @NonNull ImageView imgDescending, @NonNull RelativeLayout rlTalentName,
      @NonNull TextViewSemiBoldCustomView tvTalentFirstEngaged,
      @NonNull TextViewSemiBoldCustomView tvTalentGroup,
      @NonNull TextViewSemiBoldCustomView tvTalentInterviewDate,
      @NonNull TextViewSemiBoldCustomView tvTalentJourneyStatus,
      @NonNull TextViewSemiBoldCustomView tvTalentLastActive,
      @NonNull TextViewSemiBoldCustomView tvTalentLoc,
      @NonNull TextViewSemiBoldCustomView tvTalentName) {
    this.rootView = rootView;
    this.imgAscending = imgAscending;
    this.imgDescending = imgDescending;
    this.rlTalentName = rlTalentName;
    this.tvTalentFirstEngaged = tvTalentFirstEngaged;
    this.tvTalentGroup = tvTalentGroup;
    this.tvTalentInterviewDate = tvTalentInterviewDate;
    this.tvTalentJourneyStatus = tvTalentJourneyStatus;
    this.tvTalentLastActive = tvTalentLastActive;
    this.tvTalentLoc = tvTalentLoc;
    this.tvTalentName = tvTalentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachToRoot is always false, so the inflater
    // returns the layout's own root rather than parent, while parent can still supply layout
    // parameters. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_talent_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemTalentHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is left either by the return at its end or by a break. A break leaves id
    // holding the id that failed. For example, if imgAscending and imgDescending are found but
    // rlTalentName is not, id is R.id.rlTalentName when control reaches getResourceName.
    missingId: {
      id = R.id.imgAscending;
      ImageView imgAscending = rootView.findViewById(id);
      if (imgAscending == null) {
        break missingId;
      }

      id = R.id.imgDescending;
      ImageView imgDescending = rootView.findViewById(id);
      if (imgDescending == null) {
        break missingId;
      }

      id = R.id.rlTalentName;
      RelativeLayout rlTalentName = rootView.findViewById(id);
      if (rlTalentName == null) {
        break missingId;
      }

      id = R.id.tvTalentFirstEngaged;
      TextViewSemiBoldCustomView tvTalentFirstEngaged = rootView.findViewById(id);
      if (tvTalentFirstEngaged == null) {
        break missingId;
      }

      id = R.id.tvTalentGroup;
      TextViewSemiBoldCustomView tvTalentGroup = rootView.findViewById(id);
      if (tvTalentGroup == null) {
        break missingId;
      }

      id = R.id.tvTalentInterviewDate;
      TextViewSemiBoldCustomView tvTalentInterviewDate = rootView.findViewById(id);
      if (tvTalentInterviewDate == null) {
        break missingId;
      }

      id = R.id.tvTalentJourneyStatus;
      TextViewSemiBoldCustomView tvTalentJourneyStatus = rootView.findViewById(id);
      if (tvTalentJourneyStatus == null) {
        break missingId;
      }

      id = R.id.tvTalentLastActive;
      TextViewSemiBoldCustomView tvTalentLastActive = rootView.findViewById(id);
      if (tvTalentLastActive == null) {
        break missingId;
      }

      id = R.id.tvTalentLoc;
      TextViewSemiBoldCustomView tvTalentLoc = rootView.findViewById(id);
      if (tvTalentLoc == null) {
        break missingId;
      }

      id = R.id.tvTalentName;
      TextViewSemiBoldCustomView tvTalentName = rootView.findViewById(id);
      if (tvTalentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is another
      // view type; it runs only after all ten lookups succeeded.
      return new ItemTalentHeaderBinding((LinearLayout) rootView, imgAscending, imgDescending,
          rlTalentName, tvTalentFirstEngaged, tvTalentGroup, tvTalentInterviewDate,
          tvTalentJourneyStatus, tvTalentLastActive, tvTalentLoc, tvTalentName);
    }
    // Turns the integer id into its full package:type/entry resource name for the message. This
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent child as a NullPointerException whose message ends with the resource name
    // built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
