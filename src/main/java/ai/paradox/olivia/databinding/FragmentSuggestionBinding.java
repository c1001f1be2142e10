/*
 * Wraps the views of the suggestion fragment's layout in typed final fields, so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * builds the view tree from the layout and hands its root to bind. They can also call bind
 * directly on a tree that already exists. bind finds each required child by id in a fixed order
 * and throws on the first one that is absent, so a returned instance has every field set. The root
 * itself fills two fields, rootView and llSlideView.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSuggestionBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it, and llSlideView holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSuggestionTint;

  /**
   * Not looked up by id: bind stores the root view here, so this is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout llSlideView;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final LinearLayout llSuggestionWhatsApp;

  @NonNull
  public final LinearLayout llSuggestions;

  @NonNull
  public final ScrollView svSuggestion;

  @NonNull
  public final TextViewCustomView tvSuggestionMessage;

  @NonNull
  public final View viewSuggestionDim;

  @NonNull
  public final View viewSuggestionKeyboard;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private FragmentSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSuggestionTint, @NonNull RelativeLayout llSlideView,
      @NonNull LinearLayout llSuggestion, @NonNull LinearLayout llSuggestionWhatsApp,
      @NonNull LinearLayout llSuggestions, @NonNull ScrollView svSuggestion,
      @NonNull TextViewCustomView tvSuggestionMessage, @NonNull View viewSuggestionDim,
      @NonNull View viewSuggestionKeyboard) {
    this.rootView = rootView;
    this.imgSuggestionTint = imgSuggestionTint;
    this.llSlideView = llSlideView;
    this.llSuggestion = llSuggestion;
    this.llSuggestionWhatsApp = llSuggestionWhatsApp;
    this.llSuggestions = llSuggestions;
    this.svSuggestion = svSuggestion;
    this.tvSuggestionMessage = tvSuggestionMessage;
    this.viewSuggestionDim = viewSuggestionDim;
    this.viewSuggestionKeyboard = viewSuggestionKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no parent to resolve against and the
   * view is left unattached.
   */
  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and is told not to attach. With attachment
   * it would return parent, not the layout root, so attaching is done here with addView. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search anywhere below rootView. rootView must be a RelativeLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentSuggestionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.imgSuggestionTint;
      ImageView imgSuggestionTint = rootView.findViewById(id);
      if (imgSuggestionTint == null) {
        break missingId;
      }

      // This cast runs after the tint image is found, so a root of the wrong type fails here with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout llSlideView = (RelativeLayout) rootView;

      id = R.id.llSuggestion;
      LinearLayout llSuggestion = rootView.findViewById(id);
      if (llSuggestion == null) {
        break missingId;
      }

      id = R.id.llSuggestionWhatsApp;
      LinearLayout llSuggestionWhatsApp = rootView.findViewById(id);
      if (llSuggestionWhatsApp == null) {
        break missingId;
      }

      id = R.id.llSuggestions;
      LinearLayout llSuggestions = rootView.findViewById(id);
      if (llSuggestions == null) {
        break missingId;
      }

      id = R.id.svSuggestion;
      ScrollView svSuggestion = rootView.findViewById(id);
      if (svSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestionMessage;
      TextViewCustomView tvSuggestionMessage = rootView.findViewById(id);
      if (tvSuggestionMessage == null) {
        break missingId;
      }

      id = R.id.viewSuggestionDim;
      View viewSuggestionDim = rootView.findViewById(id);
      if (viewSuggestionDim == null) {
        break missingId;
      }

      id = R.id.viewSuggestionKeyboard;
      View viewSuggestionKeyboard = rootView.findViewById(id);
      if (viewSuggestionKeyboard == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field is set.
      return new FragmentSuggestionBinding((RelativeLayout) rootView, imgSuggestionTint,
          llSlideView, llSuggestion, llSuggestionWhatsApp, llSuggestions, svSuggestion,
          tvSuggestionMessage, viewSuggestionDim, viewSuggestionKeyboard);
    }
    // id still holds the last id assigned, which is the one whose lookup came back null. For
    // example, if the tint image is present but llSuggestion is absent, the message ends with
    // llSuggestion's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
