/*
 * Gives typed access to every view of the item_form_llx_doc layout: the action frame, two images,
 * a loading bar, the content container and four text views. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and passes them to the private constructor. The
 * first missing child stops bind with a NullPointerException that names its id. Unlike the other
 * form items, this layout has no nested preview-action binding, and none of its fields is the root
 * itself.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frFormDocAction;

  @NonNull
  public final ImageView imgFormDoc;

  @NonNull
  public final ImageView imgFormDocActive;

  @NonNull
  public final ContentLoadingProgressBar pgFormDocLoading;

  @NonNull
  public final RelativeLayout rlFormDocContent;

  @NonNull
  public final TextViewErrorCustomView tvFormDocError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormDocName;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormDocTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormDocView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemFormLlxDocBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frFormDocAction, @NonNull ImageView imgFormDoc,
      @NonNull ImageView imgFormDocActive, @NonNull ContentLoadingProgressBar pgFormDocLoading,
      @NonNull RelativeLayout rlFormDocContent, @NonNull TextViewErrorCustomView tvFormDocError,
      @NonNull TextViewSemiBoldCustomView tvFormDocName,
      @NonNull TextViewSemiBoldCustomView tvFormDocTitle,
      @NonNull TextViewSemiBoldCustomView tvFormDocView) {
    this.rootView = rootView;
    this.frFormDocAction = frFormDocAction;
    this.imgFormDoc = imgFormDoc;
    this.imgFormDocActive = imgFormDocActive;
    this.pgFormDocLoading = pgFormDocLoading;
    this.rlFormDocContent = rlFormDocContent;
    this.tvFormDocError = tvFormDocError;
    this.tvFormDocName = tvFormDocName;
    this.tvFormDocTitle = tvFormDocTitle;
    this.tvFormDocView = tvFormDocView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxDocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_llx_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxDocBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the throw after the block can name the view that
    // was absent.
    int id;
    // A failed lookup breaks out of this labeled block and a full success returns inside it, so
    // the lines after the block form the failure path only.
    missingId: {
      id = R.id.frFormDocAction;
      FrameLayout frFormDocAction = rootView.findViewById(id);
      if (frFormDocAction == null) {
        break missingId;
      }

      id = R.id.imgFormDoc;
      ImageView imgFormDoc = rootView.findViewById(id);
      if (imgFormDoc == null) {
        break missingId;
      }

      id = R.id.imgFormDocActive;
      ImageView imgFormDocActive = rootView.findViewById(id);
      if (imgFormDocActive == null) {
        break missingId;
      }

      id = R.id.pgFormDocLoading;
      ContentLoadingProgressBar pgFormDocLoading = rootView.findViewById(id);
      if (pgFormDocLoading == null) {
        break missingId;
      }

      id = R.id.rlFormDocContent;
      RelativeLayout rlFormDocContent = rootView.findViewById(id);
      if (rlFormDocContent == null) {
        break missingId;
      }

      id = R.id.tvFormDocError;
      TextViewErrorCustomView tvFormDocError = rootView.findViewById(id);
      if (tvFormDocError == null) {
        break missingId;
      }

      id = R.id.tvFormDocName;
      TextViewSemiBoldCustomView tvFormDocName = rootView.findViewById(id);
      if (tvFormDocName == null) {
        break missingId;
      }

      id = R.id.tvFormDocTitle;
      TextViewSemiBoldCustomView tvFormDocTitle = rootView.findViewById(id);
      if (tvFormDocTitle == null) {
        break missingId;
      }

      id = R.id.tvFormDocView;
      TextViewSemiBoldCustomView tvFormDocView = rootView.findViewById(id);
      if (tvFormDocView == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed, so a root of the wrong type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ItemFormLlxDocBinding((LinearLayout) rootView, frFormDocAction, imgFormDoc,
          imgFormDocActive, pgFormDocLoading, rlFormDocContent, tvFormDocError, tvFormDocName,
          tvFormDocTitle, tvFormDocView);
    }
    // getResourceName yields package:id/name, which is more readable in the error than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
