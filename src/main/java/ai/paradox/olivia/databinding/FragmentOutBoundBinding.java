/*
 * Binds layout fragment_out_bound, rooted at a RelativeLayout, to a spinner, a TokenView and four
 * nested sub-layouts, each wrapped in its own binding class. Only the spinner and the TokenView
 * are required; when a sub-layout's id is absent, its field is left null instead of raising an
 * error. inflate delegates to bind, and bind makes the nested bind calls in the same pass, so any
 * exception thrown inside one of them propagates out of this bind call.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.fragment.lead.TokenView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class FragmentOutBoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FooterCemFilterBinding layoutOutboundAction;

  @Nullable
  public final LayoutLoadingBinding layoutOutboundLoading;

  @Nullable
  public final AppBarActionBinding rlActionOutBoundBanner;

  /**
   * One of only two fields that bind insists on; a missing spinner or TokenView ends the call with
   * a NullPointerException.
   */
  @NonNull
  public final AppCompatSpinner spinnerActionOutBound;

  @NonNull
  public final TokenView tokenViewActionOutbound;

  @Nullable
  public final AppBarOfferBinding viewOutBoundBanner;

  private FragmentOutBoundBinding(@NonNull RelativeLayout rootView,
      @Nullable FooterCemFilterBinding layoutOutboundAction,
      @Nullable LayoutLoadingBinding layoutOutboundLoading,
      @Nullable AppBarActionBinding rlActionOutBoundBanner,
      @NonNull AppCompatSpinner spinnerActionOutBound, @NonNull TokenView tokenViewActionOutbound,
      @Nullable AppBarOfferBinding viewOutBoundBanner) {
    this.rootView = rootView;
    this.layoutOutboundAction = layoutOutboundAction;
    this.layoutOutboundLoading = layoutOutboundLoading;
    this.rlActionOutBoundBanner = rlActionOutBoundBanner;
    this.spinnerActionOutBound = spinnerActionOutBound;
    this.tokenViewActionOutbound = tokenViewActionOutbound;
    this.viewOutBoundBanner = viewOutBoundBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to parent afterwards, so a true
    // attachToParent combined with a null parent throws before bind is reached.
    View root = inflater.inflate(R.layout.fragment_out_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutBoundBinding bind(@NonNull View rootView) {
    // Included layouts are optional; the first missing required view is reported by name.
    int id;
    // Only the spinner and TokenView checks break out of this block. The optional lookups also
    // overwrite id, but that value never reaches the message, because each required check sets id
    // again first.
    missingId: {
      id = R.id.layoutOutboundAction;
      View layoutOutboundAction = rootView.findViewById(id);
      FooterCemFilterBinding binding_layoutOutboundAction;
      // Wrapped only when present, so a null field means the whole sub-layout was absent rather
      // than half-bound.
      if (layoutOutboundAction != null) {
        binding_layoutOutboundAction = FooterCemFilterBinding.bind(layoutOutboundAction);
      }
      else {
        binding_layoutOutboundAction = null;
      }

      id = R.id.layoutOutboundLoading;
      View layoutOutboundLoading = rootView.findViewById(id);
      LayoutLoadingBinding binding_layoutOutboundLoading;
      if (layoutOutboundLoading != null) {
        binding_layoutOutboundLoading = LayoutLoadingBinding.bind(layoutOutboundLoading);
      }
      else {
        binding_layoutOutboundLoading = null;
      }

      id = R.id.rlActionOutBoundBanner;
      View rlActionOutBoundBanner = rootView.findViewById(id);
      AppBarActionBinding binding_rlActionOutBoundBanner;
      if (rlActionOutBoundBanner != null) {
        binding_rlActionOutBoundBanner = AppBarActionBinding.bind(rlActionOutBoundBanner);
      }
      else {
        binding_rlActionOutBoundBanner = null;
      }

      id = R.id.spinnerActionOutBound;
      AppCompatSpinner spinnerActionOutBound = rootView.findViewById(id);
      if (spinnerActionOutBound == null) {
        break missingId;
      }

      id = R.id.tokenViewActionOutbound;
      TokenView tokenViewActionOutbound = rootView.findViewById(id);
      if (tokenViewActionOutbound == null) {
        break missingId;
      }

      id = R.id.viewOutBoundBanner;
      View viewOutBoundBanner = rootView.findViewById(id);
      AppBarOfferBinding binding_viewOutBoundBanner;
      if (viewOutBoundBanner != null) {
        binding_viewOutBoundBanner = AppBarOfferBinding.bind(viewOutBoundBanner);
      }
      else {
        binding_viewOutBoundBanner = null;
      }

      // Example: a root holding the spinner and the TokenView but none of the four sub-layouts
      // still succeeds and yields a binding whose four nested fields are null.
      return new FragmentOutBoundBinding((RelativeLayout) rootView, binding_layoutOutboundAction,
          binding_layoutOutboundLoading, binding_rlActionOutBoundBanner, spinnerActionOutBound,
          tokenViewActionOutbound, binding_viewOutBoundBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
