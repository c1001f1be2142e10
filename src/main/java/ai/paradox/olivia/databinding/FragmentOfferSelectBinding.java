/*
 * Binds R.layout.fragment_offer_select. bind looks up the optional footer include and viewHeader,
 * and requires llOfferSelect and sCVOffers. It reuses the root itself as llAction instead of
 * looking that up.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOfferSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FooterActionButtonBinding layoutOfferFooter;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout llAction;

  @NonNull
  public final LinearLayout llOfferSelect;

  @NonNull
  public final NestedScrollView sCVOffers;

  /**
   * May be null: bind stores the result of findViewById for R.id.viewHeader without checking it.
   */
  @Nullable
  public final View viewHeader;

  private FragmentOfferSelectBinding(@NonNull RelativeLayout rootView,
      @Nullable FooterActionButtonBinding layoutOfferFooter, @NonNull RelativeLayout llAction,
      @NonNull LinearLayout llOfferSelect, @NonNull NestedScrollView sCVOffers,
      @Nullable View viewHeader) {
    this.rootView = rootView;
    this.layoutOfferFooter = layoutOfferFooter;
    this.llAction = llAction;
    this.llOfferSelect = llOfferSelect;
    this.sCVOffers = sCVOffers;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflated root is returned. Adding to parent is done by hand
   * and needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentOfferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.layoutOfferFooter;
      View layoutOfferFooter = rootView.findViewById(id);
      FooterActionButtonBinding binding_layoutOfferFooter;
      if (layoutOfferFooter != null) {
        binding_layoutOfferFooter = FooterActionButtonBinding.bind(layoutOfferFooter);
      } else {
        binding_layoutOfferFooter = null;
      }

      // Cast without a lookup and without touching id, so llAction can never be the reported
      // missing view. A root that is not a RelativeLayout throws ClassCastException here, before
      // any required check.
      RelativeLayout llAction = (RelativeLayout) rootView;

      id = R.id.llOfferSelect;
      // Required: if absent, id still holds R.id.llOfferSelect and the method throws naming it.
      LinearLayout llOfferSelect = rootView.findViewById(id);
      if (llOfferSelect == null) {
        break missingId;
      }

      id = R.id.sCVOffers;
      NestedScrollView sCVOffers = rootView.findViewById(id);
      if (sCVOffers == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      // Optional and looked up last, so its absence can never affect which id is reported.
      View viewHeader = rootView.findViewById(id);

      return new FragmentOfferSelectBinding((RelativeLayout) rootView, binding_layoutOfferFooter,
          llAction, llOfferSelect, sCVOffers, viewHeader);
    }
    // Reached only through break; the exception names the first of llOfferSelect or sCVOffers that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
