/*
 * Binds R.layout.fragment_offer_docs, whose children are three included layouts, each wrapped in
 * its own binding type, and one NestedScrollView. bind resolves the content and header includes
 * when present and requires the footer and the scroll view, throwing with the missing id's
 * resource name otherwise.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOfferDocsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when R.id.layoutContent is absent; otherwise FragmentCemFilterJobsBinding.bind has
   * resolved the inner fields of that subtree.
   */
  @Nullable
  public final FragmentCemFilterJobsBinding layoutContent;

  @NonNull
  public final FooterCemFilterBinding layoutOfferDocsFooter;

  @Nullable
  public final HeaderCemFilterBinding layoutOfferDocsHeader;

  /**
   * Required; with layoutOfferDocsFooter, it is one of only two lookups that can make bind fail.
   */
  @NonNull
  public final NestedScrollView sVCEMFilter;

  private FragmentOfferDocsBinding(@NonNull RelativeLayout rootView,
      @Nullable FragmentCemFilterJobsBinding layoutContent,
      @NonNull FooterCemFilterBinding layoutOfferDocsFooter,
      @Nullable HeaderCemFilterBinding layoutOfferDocsHeader,
      @NonNull NestedScrollView sVCEMFilter) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutOfferDocsFooter = layoutOfferDocsFooter;
    this.layoutOfferDocsHeader = layoutOfferDocsHeader;
    this.sVCEMFilter = sVCEMFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root, not parent, comes back. It then adds the root
   * itself when asked, which needs a non-null parent.
   */
  @NonNull
  public static FragmentOfferDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four ids in declaration order. The first required one that is missing, footer
   * before scroll view, decides the error message.
   */
  @NonNull
  public static FragmentOfferDocsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.layoutContent;
      View layoutContent = rootView.findViewById(id);
      FragmentCemFilterJobsBinding binding_layoutContent;
      if (layoutContent != null) {
        binding_layoutContent = FragmentCemFilterJobsBinding.bind(layoutContent);
      } else {
        binding_layoutContent = null;
      }

      id = R.id.layoutOfferDocsFooter;
      View layoutOfferDocsFooter = rootView.findViewById(id);
      // The footer is checked before FooterCemFilterBinding.bind so that the nested bind never
      // receives null. A missing footer aborts before the header is looked up.
      if (layoutOfferDocsFooter == null) {
        break missingId;
      }
      FooterCemFilterBinding binding_layoutOfferDocsFooter = FooterCemFilterBinding.bind(layoutOfferDocsFooter);

      id = R.id.layoutOfferDocsHeader;
      View layoutOfferDocsHeader = rootView.findViewById(id);
      HeaderCemFilterBinding binding_layoutOfferDocsHeader;
      if (layoutOfferDocsHeader != null) {
        binding_layoutOfferDocsHeader = HeaderCemFilterBinding.bind(layoutOfferDocsHeader);
      } else {
        binding_layoutOfferDocsHeader = null;
      }

      id = R.id.sVCEMFilter;
      NestedScrollView sVCEMFilter = rootView.findViewById(id);
      if (sVCEMFilter == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all checks, so a root of another type throws
      // ClassCastException here.
      return new FragmentOfferDocsBinding((RelativeLayout) rootView, binding_layoutContent,
          binding_layoutOfferDocsFooter, binding_layoutOfferDocsHeader, sVCEMFilter);
    }
    // id still holds the failed lookup, such as R.id.sVCEMFilter, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
