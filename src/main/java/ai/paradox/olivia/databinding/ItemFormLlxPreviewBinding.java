/*
 * Wraps the item_form_llx_preview layout, a LinearLayout root holding two text views, in an object
 * with typed references so callers avoid repeated lookups. Either inflate method builds the view
 * tree and hands it to bind. bind finds both children by id and checks them in order. It either
 * returns the binding or throws, naming the first absent id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvFormLLXPreviewName;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormLLXPreviewValue;

  private ItemFormLlxPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvFormLLXPreviewName,
      @NonNull TextViewSemiBoldCustomView tvFormLLXPreviewValue) {
    this.rootView = rootView;
    this.tvFormLLXPreviewName = tvFormLLXPreviewName;
    this.tvFormLLXPreviewValue = tvFormLLXPreviewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams without adding the
    // view; adding is done separately below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_form_llx_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvFormLLXPreviewName;
      TextViewCustomView tvFormLLXPreviewName = rootView.findViewById(id);
      if (tvFormLLXPreviewName == null) {
        break missingId;
      }

      id = R.id.tvFormLLXPreviewValue;
      TextViewSemiBoldCustomView tvFormLLXPreviewValue = rootView.findViewById(id);
      if (tvFormLLXPreviewValue == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a LinearLayout; any other type throws
      // ClassCastException here even when both children were found.
      return new ItemFormLlxPreviewBinding((LinearLayout) rootView, tvFormLLXPreviewName,
          tvFormLLXPreviewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
