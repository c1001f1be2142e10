/*
 * Gives typed access to the views of the item_interview layout, whose root is a LinearLayout. Both
 * inflate overloads build the view tree and hand its root to bind. bind resolves ten required
 * children by id and passes them, together with the root, to the private constructor. Since
 * nothing else calls the constructor, each field is assigned once and is never null. If a required
 * child is absent, bind ends by throwing a NullPointerException that carries that child's resource
 * name.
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

public final class ItemInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cImgInterViewerPhoto;

  @NonNull
  public final ImageView imgRemoveInterviewer;

  @NonNull
  public final ImageView imgRobinPhoto;

  @NonNull
  public final LinearLayout llInterViewerNamePhoto;

  @NonNull
  public final LinearLayout llInterviewBanner;

  @NonNull
  public final LinearLayout llRemoveInterviewer;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final TextViewBoldCustomView tvInterViewerNamePhoto;

  @NonNull
  public final TextViewCustomView tvInterviewerGroup;

  @NonNull
  public final TextViewSemiBoldCustomView tvInterviewerName;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cImgInterViewerPhoto, @NonNull ImageView imgRemoveInterviewer,
      @NonNull ImageView imgRobinPhoto, @NonNull LinearLayout llInterViewerNamePhoto,
      @NonNull LinearLayout llInterviewBanner, @NonNull LinearLayout llRemoveInterviewer,
      @NonNull LinearLayout llViewMore, @NonNull TextViewBoldCustomView tvInterViewerNamePhoto,
      @NonNull TextViewCustomView tvInterviewerGroup,
      @NonNull TextViewSemiBoldCustomView tvInterviewerName) {
    this.rootView = rootView;
    this.cImgInterViewerPhoto = cImgInterViewerPhoto;
    this.imgRemoveInterviewer = imgRemoveInterviewer;
    this.imgRobinPhoto = imgRobinPhoto;
    this.llInterViewerNamePhoto = llInterViewerNamePhoto;
    this.llInterviewBanner = llInterviewBanner;
    this.llRemoveInterviewer = llRemoveInterviewer;
    this.llViewMore = llViewMore;
    this.tvInterViewerNamePhoto = tvInterViewerNamePhoto;
    this.tvInterviewerGroup = tvInterviewerGroup;
    this.tvInterviewerName = tvInterviewerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, because
    // with true the inflater returns the parent instead. The parent only supplies layout params
    // here. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, bypassing the return, so the throw below
    // sees id still holding the id that was missing. The checks run in the order written and stop
    // at the first miss. For example, a layout lacking both llViewMore and tvInterviewerName
    // reports only llViewMore.
    missingId: {
      id = R.id.cImgInterViewerPhoto;
      CircleImageView cImgInterViewerPhoto = rootView.findViewById(id);
      if (cImgInterViewerPhoto == null) {
        break missingId;
      }

      id = R.id.imgRemoveInterviewer;
      ImageView imgRemoveInterviewer = rootView.findViewById(id);
      if (imgRemoveInterviewer == null) {
        break missingId;
      }

      id = R.id.imgRobinPhoto;
      ImageView imgRobinPhoto = rootView.findViewById(id);
      if (imgRobinPhoto == null) {
        break missingId;
      }

      id = R.id.llInterViewerNamePhoto;
      LinearLayout llInterViewerNamePhoto = rootView.findViewById(id);
      if (llInterViewerNamePhoto == null) {
        break missingId;
      }

      id = R.id.llInterviewBanner;
      LinearLayout llInterviewBanner = rootView.findViewById(id);
      if (llInterviewBanner == null) {
        break missingId;
      }

      id = R.id.llRemoveInterviewer;
      LinearLayout llRemoveInterviewer = rootView.findViewById(id);
      if (llRemoveInterviewer == null) {
        break missingId;
      }

      id = R.id.llViewMore;
      LinearLayout llViewMore = rootView.findViewById(id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.tvInterViewerNamePhoto;
      TextViewBoldCustomView tvInterViewerNamePhoto = rootView.findViewById(id);
      if (tvInterViewerNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvInterviewerGroup;
      TextViewCustomView tvInterviewerGroup = rootView.findViewById(id);
      if (tvInterviewerGroup == null) {
        break missingId;
      }

      id = R.id.tvInterviewerName;
      TextViewSemiBoldCustomView tvInterviewerName = rootView.findViewById(id);
      if (tvInterviewerName == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned views.
      return new ItemInterviewBinding((LinearLayout) rootView, cImgInterViewerPhoto,
          imgRemoveInterviewer, imgRobinPhoto, llInterViewerNamePhoto, llInterviewBanner,
          llRemoveInterviewer, llViewMore, tvInterViewerNamePhoto, tvInterviewerGroup,
          tvInterviewerName);
    }
    // Maps the numeric id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
