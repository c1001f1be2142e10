/*
 * Binds layout_campaign_segment: a RelativeLayout root, also exposed as rlCampaignSegment, that
 * contains a HorizontalScrollView, two ImageViews and a LinearLayout. All four children are
 * required. Both inflate overloads end in bind, which looks the children up in order and throws on
 * the first one that is missing, so a returned binding always has every field set.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutCampaignSegmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hSCVCampaignSegment;

  @NonNull
  public final ImageView imgCampaignSegmentNext;

  @NonNull
  public final ImageView imgCampaignSegmentPre;

  @NonNull
  public final LinearLayout llCampaignSegment;

  @NonNull
  public final RelativeLayout rlCampaignSegment;

  private LayoutCampaignSegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hSCVCampaignSegment,
      @NonNull ImageView imgCampaignSegmentNext, @NonNull ImageView imgCampaignSegmentPre,
      @NonNull LinearLayout llCampaignSegment, @NonNull RelativeLayout rlCampaignSegment) {
    this.rootView = rootView;
    this.hSCVCampaignSegment = hSCVCampaignSegment;
    this.imgCampaignSegmentNext = imgCampaignSegmentNext;
    this.imgCampaignSegmentPre = imgCampaignSegmentPre;
    this.llCampaignSegment = llCampaignSegment;
    this.rlCampaignSegment = rlCampaignSegment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means parent only lends layout params. addView below runs only on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_campaign_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignSegmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this block. The success path returns
    // inside the block, so only a missing view reaches the code that follows it.
    missingId: {
      // hSCVCampaignSegment is checked first. If it and llCampaignSegment were both absent, the
      // exception would name only hSCVCampaignSegment, and the later lookups would not run.
      HorizontalScrollView hSCVCampaignSegment = rootView.findViewById(R.id.hSCVCampaignSegment);
      if (hSCVCampaignSegment == null) {
        id = R.id.hSCVCampaignSegment;
        break missingId;
      }

      ImageView imgCampaignSegmentNext = rootView.findViewById(R.id.imgCampaignSegmentNext);
      if (imgCampaignSegmentNext == null) {
        id = R.id.imgCampaignSegmentNext;
        break missingId;
      }

      ImageView imgCampaignSegmentPre = rootView.findViewById(R.id.imgCampaignSegmentPre);
      if (imgCampaignSegmentPre == null) {
        id = R.id.imgCampaignSegmentPre;
        break missingId;
      }

      LinearLayout llCampaignSegment = rootView.findViewById(R.id.llCampaignSegment);
      if (llCampaignSegment == null) {
        id = R.id.llCampaignSegment;
        break missingId;
      }

      // No lookup is needed for rlCampaignSegment because it is the root. It is the same object
      // that getRoot returns.
      RelativeLayout rlCampaignSegment = (RelativeLayout) rootView;

      // The binding is constructed only after all four lookups succeed. The root is cast twice,
      // but both casts act on the same view.
      return new LayoutCampaignSegmentBinding((RelativeLayout) rootView, hSCVCampaignSegment,
          imgCampaignSegmentNext, imgCampaignSegmentPre, llCampaignSegment, rlCampaignSegment);
    }
    // The resource name gives a readable package:type/entry form of the missing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
