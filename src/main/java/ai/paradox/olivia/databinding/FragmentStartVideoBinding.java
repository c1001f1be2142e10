/*
 * Binds the start-video layout, R.layout.fragment_start_video, to typed fields: a BubbleLayout
 * container, an EditTextWhiteCustomView field, a circular image, a description label and an
 * included app-bar header. Both inflate overloads inflate detached and pass the root to bind. bind
 * resolves each id in order, wraps the header include in its own binding, and throws a
 * NullPointerException naming the first missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.bubblechat.BubbleLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentStartVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bLStartVideo;

  @NonNull
  public final EditTextWhiteCustomView edtStartVideoContent;

  @NonNull
  public final CircleImageView imgStartVideoAI;

  /**
   * Holds the binding of the included header, so its views are reached through this object rather
   * than found again.
   */
  @NonNull
  public final AppBarOfferBinding layoutStartVideoHeader;

  @NonNull
  public final TextViewCustomView tvStartVideoDes;

  private FragmentStartVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleLayout bLStartVideo, @NonNull EditTextWhiteCustomView edtStartVideoContent,
      @NonNull CircleImageView imgStartVideoAI,
      @NonNull AppBarOfferBinding layoutStartVideoHeader,
      @NonNull TextViewCustomView tvStartVideoDes) {
    this.rootView = rootView;
    this.bLStartVideo = bLStartVideo;
    this.edtStartVideoContent = edtStartVideoContent;
    this.imgStartVideoAI = imgStartVideoAI;
    this.layoutStartVideoHeader = layoutStartVideoHeader;
    this.tvStartVideoDes = tvStartVideoDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind. addView then attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.bLStartVideo;
      BubbleLayout bLStartVideo = rootView.findViewById(id);
      if (bLStartVideo == null) {
        break missingId;
      }

      id = R.id.edtStartVideoContent;
      EditTextWhiteCustomView edtStartVideoContent = rootView.findViewById(id);
      if (edtStartVideoContent == null) {
        break missingId;
      }

      id = R.id.imgStartVideoAI;
      CircleImageView imgStartVideoAI = rootView.findViewById(id);
      if (imgStartVideoAI == null) {
        break missingId;
      }

      id = R.id.layoutStartVideoHeader;
      View layoutStartVideoHeader = rootView.findViewById(id);
      if (layoutStartVideoHeader == null) {
        break missingId;
      }
      // Binding the header as soon as its root is found resolves its required views before
      // tvStartVideoDes is checked.
      AppBarOfferBinding binding_layoutStartVideoHeader = AppBarOfferBinding.bind(layoutStartVideoHeader);

      id = R.id.tvStartVideoDes;
      TextViewCustomView tvStartVideoDes = rootView.findViewById(id);
      if (tvStartVideoDes == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root throws ClassCastException here,
      // only after all five lookups have passed.
      return new FragmentStartVideoBinding((RelativeLayout) rootView, bLStartVideo,
          edtStartVideoContent, imgStartVideoAI, binding_layoutStartVideoHeader,
          tvStartVideoDes);
    }
    // Only reached by a break, with id still set to the failed lookup. For example, a missing
    // imgStartVideoAI is reported even though bLStartVideo and edtStartVideoContent were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
