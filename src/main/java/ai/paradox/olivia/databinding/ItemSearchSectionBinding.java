/*
 * Binds a section header row that has a title text view and a count text view under a
 * RelativeLayout root. inflate creates the row and passes it to bind. bind checks the title first
 * and then the count. The first view it cannot find stops the search, so ids after it are never
 * looked up, and the exception names only that first one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView tvMenuSection;

  @NonNull
  public final TextViewCustomView tvMenuSectionCount;

  private ItemSearchSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView tvMenuSection, @NonNull TextViewCustomView tvMenuSectionCount) {
    this.rootView = rootView;
    this.tvMenuSection = tvMenuSection;
    this.tvMenuSectionCount = tvMenuSectionCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here and is not attached yet. attachToParent set to true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.tvMenuSection;
      TextViewCustomView tvMenuSection = rootView.findViewById(id);
      if (tvMenuSection == null) {
        break missingId;
      }

      // id is set again before each lookup so it always matches the view being checked. If the
      // title exists but the count does not, the message names tvMenuSectionCount.
      id = R.id.tvMenuSectionCount;
      TextViewCustomView tvMenuSectionCount = rootView.findViewById(id);
      if (tvMenuSectionCount == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. Only the root's type is left unchecked, and a root
      // that is not a RelativeLayout throws a ClassCastException here.
      return new ItemSearchSectionBinding((RelativeLayout) rootView, tvMenuSection,
          tvMenuSectionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
