/*
 * Binds the item_chat_play_video layout, whose root is a CardView, to typed fields for an
 * aspect-ratio image, a play image, a semi-bold title and a WebView. inflate creates the tree and
 * optionally attaches it before delegating to bind. bind checks the children by id in field order
 * and throws a NullPointerException naming the first id it cannot find. llVideo is the root
 * CardView itself rather than a child found by id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemChatPlayVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView imgVideo;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final CardView llVideo;

  @NonNull
  public final TextViewSemiBoldCustomView tvVideoTitle;

  @NonNull
  public final WebView wvVideoYoutube;

  private ItemChatPlayVideoBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView imgVideo, @NonNull ImageView imgVideoPlay,
      @NonNull CardView llVideo, @NonNull TextViewSemiBoldCustomView tvVideoTitle,
      @NonNull WebView wvVideoYoutube) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.imgVideoPlay = imgVideoPlay;
    this.llVideo = llVideo;
    this.tvVideoTitle = tvVideoTitle;
    this.wvVideoYoutube = wvVideoYoutube;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached and without parent layout params; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_chat_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPlayVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.imgVideo;
      // findViewById returns a View that is assigned to AspectRatioImageView here, so a plain
      // ImageView under this id in the layout causes ClassCastException.
      AspectRatioImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      // The root cast sits between the image lookups and the title lookup. The image ids are
      // therefore verified before a non-CardView root would throw.
      CardView llVideo = (CardView) rootView;

      id = R.id.tvVideoTitle;
      TextViewSemiBoldCustomView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.wvVideoYoutube;
      // The WebView is required like the other children. A layout variant without it cannot be
      // bound, and the id in the error is wvVideoYoutube.
      WebView wvVideoYoutube = rootView.findViewById(id);
      if (wvVideoYoutube == null) {
        break missingId;
      }

      return new ItemChatPlayVideoBinding((CardView) rootView, imgVideo, imgVideoPlay, llVideo,
          tvVideoTitle, wvVideoYoutube);
    }
    // The message carries the full resource name of the first absent child, taken from the id that
    // was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
