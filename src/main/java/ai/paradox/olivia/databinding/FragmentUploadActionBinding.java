/*
 * Gives typed access to the views of the fragment_upload_action layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and returns a binding
 * only if every one is found; otherwise it throws, naming the first missing id. The root
 * LinearLayout is stored twice, as rootView and as llUploadActionRoot, so getRoot() and that field
 * return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentUploadActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llUploadAction;

  @NonNull
  public final LinearLayout llUploadActionRoot;

  @NonNull
  public final LinearLayout llUploadFile;

  private FragmentUploadActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llUploadAction, @NonNull LinearLayout llUploadActionRoot,
      @NonNull LinearLayout llUploadFile) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llClose = llClose;
    this.llUploadAction = llUploadAction;
    this.llUploadActionRoot = llUploadActionRoot;
    this.llUploadFile = llUploadFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the root is not attached, so the parent can supply the root's
    // layout params while inflate still returns the root itself. Attaching, when requested,
    // happens separately through addView, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_upload_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order, and each one sets id before its lookup, so the exit path
    // below knows which view was missing.
    missingId: {
      id = R.id.llCamera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llUploadAction;
      LinearLayout llUploadAction = rootView.findViewById(id);
      if (llUploadAction == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so this step cannot trigger the missing-view
      // exit. A root that is not a LinearLayout fails here with a ClassCastException instead.
      LinearLayout llUploadActionRoot = (LinearLayout) rootView;

      id = R.id.llUploadFile;
      LinearLayout llUploadFile = rootView.findViewById(id);
      if (llUploadFile == null) {
        break missingId;
      }

      return new FragmentUploadActionBinding((LinearLayout) rootView, llCamera, llClose,
          llUploadAction, llUploadActionRoot, llUploadFile);
    }
    // Reached only through a break, with id still holding the last id searched. For example, if
    // llCamera and llUploadAction are both present but llClose is absent, the message names the
    // llClose resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
