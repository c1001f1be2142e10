/*
 * Binds a tokens layout whose RelativeLayout root holds a bubble container, a text input, a
 * circular image and a description label. inflate builds the tree from R.layout.layout_tokens and
 * passes the root to bind. bind looks up each of the four children by id and passes them to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * one missing in lookup order.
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

public final class LayoutTokensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bLTokensVideo;

  @NonNull
  public final EditTextWhiteCustomView edtTokensContent;

  @NonNull
  public final CircleImageView imgTokensAI;

  @NonNull
  public final TextViewCustomView tvTokensDes;

  /**
   * Private, so instances come only from bind, after all four lookups have passed their null
   * checks.
   */
  private LayoutTokensBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleLayout bLTokensVideo, @NonNull EditTextWhiteCustomView edtTokensContent,
      @NonNull CircleImageView imgTokensAI, @NonNull TextViewCustomView tvTokensDes) {
    this.rootView = rootView;
    this.bLTokensVideo = bLTokensVideo;
    this.edtTokensContent = edtTokensContent;
    this.imgTokensAI = imgTokensAI;
    this.tvTokensDes = tvTokensDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done explicitly below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTokensBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is set before each lookup. A break thus reports the first missing view in the order
    // bLTokensVideo, edtTokensContent, imgTokensAI, tvTokensDes.
    missingId: {
      id = R.id.bLTokensVideo;
      // The result is cast to BubbleLayout. A view of another class with this id throws
      // ClassCastException rather than breaking out.
      BubbleLayout bLTokensVideo = rootView.findViewById(id);
      if (bLTokensVideo == null) {
        break missingId;
      }

      id = R.id.edtTokensContent;
      EditTextWhiteCustomView edtTokensContent = rootView.findViewById(id);
      if (edtTokensContent == null) {
        break missingId;
      }

      id = R.id.imgTokensAI;
      CircleImageView imgTokensAI = rootView.findViewById(id);
      if (imgTokensAI == null) {
        break missingId;
      }

      id = R.id.tvTokensDes;
      TextViewCustomView tvTokensDes = rootView.findViewById(id);
      if (tvTokensDes == null) {
        break missingId;
      }

      // All four children were found. The root is narrowed to RelativeLayout here, so a root of
      // another type throws ClassCastException.
      return new LayoutTokensBinding((RelativeLayout) rootView, bLTokensVideo, edtTokensContent,
          imgTokensAI, tvTokensDes);
    }
    // Reached only via a break. The message ends with the entry name of the missing id, such as
    // ":id/imgTokensAI".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
