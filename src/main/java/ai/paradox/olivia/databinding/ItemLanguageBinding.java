/*
 * Binds an item_language row, exposing its root LinearLayout both through getRoot and as
 * llLanguage, together with one text view. inflate produces the root and delegates to bind. bind
 * casts the root, looks up tvLanguageTile, and throws a NullPointerException carrying that id's
 * resource name if it is absent.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextViewCustomView tvLanguageTile;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLanguage,
      @NonNull TextViewCustomView tvLanguageTile) {
    this.rootView = rootView;
    this.llLanguage = llLanguage;
    this.tvLanguageTile = tvLanguageTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row root rather than parent. An attach request is handled below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // llLanguage is the root itself, so it needs no lookup and no id record. The cast throws
      // ClassCastException for a root that is not a LinearLayout. id can stay unassigned until the
      // next line, because the only break follows that assignment.
      LinearLayout llLanguage = (LinearLayout) rootView;

      id = R.id.tvLanguageTile;
      TextViewCustomView tvLanguageTile = rootView.findViewById(R.id.tvLanguageTile);
      if (tvLanguageTile == null) {
        break missingId;
      }

      // llLanguage and getRoot therefore return the same object.
      return new ItemLanguageBinding((LinearLayout) rootView, llLanguage, tvLanguageTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
