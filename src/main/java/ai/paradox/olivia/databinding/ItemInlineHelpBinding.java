/*
 * Gives typed access to the views of the item_inline_help layout, whose root is a CardView, so
 * callers use fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id, wraps the link child in its own
 * ItemLinkBinding, and hands everything to the private constructor. Since bind is the only path to
 * the constructor, each field is set once and is non-null. A missing child makes bind throw rather
 * than return a partly filled object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;
import ai.paradox.olivia.custom.TopCropImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemInlineHelpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TopCropImageView imgInlineHelp;

  @NonNull
  public final ImageView imgInlineHelpThumb;

  @NonNull
  public final ImageView imgInlineVideoLoading;

  @NonNull
  public final ImageView imgVideoThumb;

  /**
   * Holds a nested binding built from the llHelpLink child, not the raw view, so that child's own
   * views are reached through it.
   */
  @NonNull
  public final ItemLinkBinding llHelpLink;

  @NonNull
  public final LinearLayout llHelpMedia;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvInlineHelpDes;

  @NonNull
  public final VideoView vVInlineHelp;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ItemInlineHelpBinding(@NonNull CardView rootView,
      @NonNull TopCropImageView imgInlineHelp, @NonNull ImageView imgInlineHelpThumb,
      @NonNull ImageView imgInlineVideoLoading, @NonNull ImageView imgVideoThumb,
      @NonNull ItemLinkBinding llHelpLink, @NonNull LinearLayout llHelpMedia,
      @NonNull RelativeLayout rlVideo, @NonNull TextViewSemiBoldCustomView tvInlineHelpDes,
      @NonNull VideoView vVInlineHelp, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgInlineHelp = imgInlineHelp;
    this.imgInlineHelpThumb = imgInlineHelpThumb;
    this.imgInlineVideoLoading = imgInlineVideoLoading;
    this.imgVideoThumb = imgVideoThumb;
    this.llHelpLink = llHelpLink;
    this.llHelpMedia = llHelpMedia;
    this.rlVideo = rlVideo;
    this.tvInlineHelpDes = tvInlineHelpDes;
    this.vVInlineHelp = vVInlineHelp;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInlineHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInlineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params; with attachToRoot
    // true the inflater would return the parent instead of the layout root that bind needs.
    // Attaching is then done by hand, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_inline_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInlineHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw with id still holding the id that failed. Lookups stop at the first gap, so if
    // both imgInlineHelp and viewLine are absent, only imgInlineHelp is reported.
    missingId: {
      id = R.id.imgInlineHelp;
      TopCropImageView imgInlineHelp = rootView.findViewById(id);
      if (imgInlineHelp == null) {
        break missingId;
      }

      id = R.id.imgInlineHelpThumb;
      ImageView imgInlineHelpThumb = rootView.findViewById(id);
      if (imgInlineHelpThumb == null) {
        break missingId;
      }

      id = R.id.imgInlineVideoLoading;
      ImageView imgInlineVideoLoading = rootView.findViewById(id);
      if (imgInlineVideoLoading == null) {
        break missingId;
      }

      id = R.id.imgVideoThumb;
      ImageView imgVideoThumb = rootView.findViewById(id);
      if (imgVideoThumb == null) {
        break missingId;
      }

      id = R.id.llHelpLink;
      View llHelpLink = rootView.findViewById(id);
      if (llHelpLink == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding only ever wraps a view known to
      // exist.
      ItemLinkBinding binding_llHelpLink = ItemLinkBinding.bind(llHelpLink);

      id = R.id.llHelpMedia;
      LinearLayout llHelpMedia = rootView.findViewById(id);
      if (llHelpMedia == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tvInlineHelpDes;
      TextViewSemiBoldCustomView tvInlineHelpDes = rootView.findViewById(id);
      if (tvInlineHelpDes == null) {
        break missingId;
      }

      id = R.id.vVInlineHelp;
      VideoView vVInlineHelp = rootView.findViewById(id);
      if (vVInlineHelp == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ItemInlineHelpBinding((CardView) rootView, imgInlineHelp, imgInlineHelpThumb,
          imgInlineVideoLoading, imgVideoThumb, binding_llHelpLink, llHelpMedia, rlVideo,
          tvInlineHelpDes, vVInlineHelp, viewLine);
    }
    // Turns the numeric id into its resource name for the message; getResourceName itself throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
