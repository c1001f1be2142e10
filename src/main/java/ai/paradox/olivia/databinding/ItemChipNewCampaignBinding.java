/*
 * Gives typed access to the views of the item_chip_new_campaign layout: three LinearLayouts and
 * four text views in regular, bold and semi-bold styles under a RelativeLayout root. inflate
 * builds the tree, optionally attaches it to the parent, and passes it to bind. Unlike the
 * root-alias bindings, every exposed field except the root comes from an id lookup. bind checks
 * all seven ids in field order and throws a NullPointerException naming the first absent one, so
 * one returned instance guarantees all seven views were found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemChipNewCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llChipCampaignContent;

  @NonNull
  public final LinearLayout llChipCampaignNameNew;

  @NonNull
  public final TextViewCustomView tvChipCampaignAge;

  /**
   * Three text view classes are mixed here. bind assigns each lookup to the declared type, so a
   * layout view of another class under the same id throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TextViewBoldCustomView tvChipCampaignName;

  @NonNull
  public final TextViewCustomView tvChipCampaignPhoneMail;

  /**
   * This field and tvChipCampaignName are separate views with separate ids and different text view
   * classes.
   */
  @NonNull
  public final TextViewSemiBoldCustomView tvIChipCampaignName;

  private ItemChipNewCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llChipCampaignContent,
      @NonNull LinearLayout llChipCampaignNameNew, @NonNull TextViewCustomView tvChipCampaignAge,
      @NonNull TextViewBoldCustomView tvChipCampaignName,
      @NonNull TextViewCustomView tvChipCampaignPhoneMail,
      @NonNull TextViewSemiBoldCustomView tvIChipCampaignName) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llChipCampaignContent = llChipCampaignContent;
    this.llChipCampaignNameNew = llChipCampaignNameNew;
    this.tvChipCampaignAge = tvChipCampaignAge;
    this.tvChipCampaignName = tvChipCampaignName;
    this.tvChipCampaignPhoneMail = tvChipCampaignPhoneMail;
    this.tvIChipCampaignName = tvIChipCampaignName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipNewCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only the layout params declared in its XML and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipNewCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_chip_new_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipNewCampaignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.linearLayout;
      // Because the root's own id is not among those looked up here, linearLayout is a child found
      // by id, not an alias of the root.
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llChipCampaignContent;
      LinearLayout llChipCampaignContent = rootView.findViewById(id);
      if (llChipCampaignContent == null) {
        break missingId;
      }

      id = R.id.llChipCampaignNameNew;
      LinearLayout llChipCampaignNameNew = rootView.findViewById(id);
      if (llChipCampaignNameNew == null) {
        break missingId;
      }

      id = R.id.tvChipCampaignAge;
      TextViewCustomView tvChipCampaignAge = rootView.findViewById(id);
      if (tvChipCampaignAge == null) {
        break missingId;
      }

      id = R.id.tvChipCampaignName;
      TextViewBoldCustomView tvChipCampaignName = rootView.findViewById(id);
      if (tvChipCampaignName == null) {
        break missingId;
      }

      id = R.id.tvChipCampaignPhoneMail;
      TextViewCustomView tvChipCampaignPhoneMail = rootView.findViewById(id);
      if (tvChipCampaignPhoneMail == null) {
        break missingId;
      }

      id = R.id.tvIChipCampaignName;
      TextViewSemiBoldCustomView tvIChipCampaignName = rootView.findViewById(id);
      if (tvIChipCampaignName == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed. A non-RelativeLayout root
      // therefore passes every id check and then throws ClassCastException at construction.
      return new ItemChipNewCampaignBinding((RelativeLayout) rootView, linearLayout,
          llChipCampaignContent, llChipCampaignNameNew, tvChipCampaignAge, tvChipCampaignName,
          tvChipCampaignPhoneMail, tvIChipCampaignName);
    }
    // The reported id is the first one missing in field order. For example, with tvChipCampaignAge
    // and tvChipCampaignPhoneMail both absent, the age id is named, because the three
    // LinearLayouts pass and the age check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
