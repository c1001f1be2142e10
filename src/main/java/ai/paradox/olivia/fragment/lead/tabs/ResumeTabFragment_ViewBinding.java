/*
 * Wires click handling for the resume tab. The constructor looks up eleven views in the given
 * source view and gives each one it finds a debouncing click listener that calls a method on
 * ResumeTabFragment. Two pairs of views share a handler (closeUpload and uploadAction), so nine
 * distinct fragment methods can be reached. Each found view is kept in its own field so that
 * unbind can reach it later. The constructor must run before unbind, and unbind may run only once.
 */
package ai.paradox.olivia.fragment.lead.tabs;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class ResumeTabFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the binding as
   * already released.
   */
  private ResumeTabFragment target;

  /**
   * Each View field holds a view found in the layout, or stays null if that id was absent, so
   * unbind touches only views that actually got a listener.
   */
  private View deleteActionView;



  private View downloadResumeView;



  private View actionResumeView;



  private View removeSelectFormView;



  private View addFormView;



  private View closeUploadImageView;



  private View closeUploadView;



  private View viewResumeView;



  private View uploadActionView;



  private View uploadActionAltView;



  private View actionPickFileView;



  /**
   * The listeners capture the final target parameter, not this field. Detaching them in unbind,
   * not clearing the field, is what stops clicks from reaching the fragment.
   */
  public ResumeTabFragment_ViewBinding(final ResumeTabFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.action_resume_delete);
    // findViewById returns null when the id is not in this layout, so that view is left unbound
    // instead of failing; the same check guards every lookup below.
    if (view != null) {
      deleteActionView = view;
      // Butter Knife's DebouncingOnClickListener routes the click to doClick and drops rapid
      // repeat clicks, so a double tap does not run deleteActionResume twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.deleteActionResume();
        }
      });
    }
    view = source.findViewById(R.id.tvResumeDownLoad);
    if (view != null) {
      downloadResumeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.downloadResume();
        }
      });
    }
    view = source.findViewById(R.id.tvResumeMore);
    if (view != null) {
      actionResumeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.actionResume();
        }
      });
    }
    // The view with id imgItemHireNext calls removeSelectForm; the id and the handler name differ,
    // so trace this tap by id.
    view = source.findViewById(R.id.imgItemHireNext);
    if (view != null) {
      removeSelectFormView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.removeSelectForm();
        }
      });
    }
    // The footer Apply view, tvFooterCEMFilterApply, triggers addForm.
    view = source.findViewById(R.id.tvFooterCEMFilterApply);
    if (view != null) {
      addFormView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addForm();
        }
      });
    }
    // The close image and the footer's Cancel both run closeUpload, so a change to that method
    // affects both.
    view = source.findViewById(R.id.imgResumeFormClose);
    if (view != null) {
      closeUploadImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeUpload();
        }
      });
    }
    view = source.findViewById(R.id.tvFooterCEMFilterCancel);
    if (view != null) {
      closeUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeUpload();
        }
      });
    }
    view = source.findViewById(R.id.imgResume);
    if (view != null) {
      viewResumeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.viewResume();
        }
      });
    }
    view = source.findViewById(R.id.llUploadAction);
    if (view != null) {
      uploadActionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.uploadAction();
        }
      });
    }
    // tvNoDataAction is a second route to uploadAction besides llUploadAction. Each view is
    // bound and unbound on its own.
    view = source.findViewById(R.id.tvNoDataAction);
    if (view != null) {
      uploadActionAltView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.uploadAction();
        }
      });
    }
    // The last lookup; if action_resume_pick_file is absent, actionPickFile can't be reached from
    // a click here.
    view = source.findViewById(R.id.action_resume_pick_file);
    if (view != null) {
      actionPickFileView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.actionPickFile();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call to unbind fails fast here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any view is processed.
    target = null;

    if (deleteActionView != null) {
      // Removing the listener drops the anonymous listener's hold on the fragment, and nulling the
      // field drops this binding's hold on the view; every block below does the same.
      deleteActionView.setOnClickListener(null);
      deleteActionView = null;
    }

    if (downloadResumeView != null) {
      downloadResumeView.setOnClickListener(null);
      downloadResumeView = null;
    }

    if (actionResumeView != null) {
      actionResumeView.setOnClickListener(null);
      actionResumeView = null;
    }

    if (removeSelectFormView != null) {
      removeSelectFormView.setOnClickListener(null);
      removeSelectFormView = null;
    }

    if (addFormView != null) {
      addFormView.setOnClickListener(null);
      addFormView = null;
    }

    if (closeUploadImageView != null) {
      closeUploadImageView.setOnClickListener(null);
      closeUploadImageView = null;
    }

    if (closeUploadView != null) {
      closeUploadView.setOnClickListener(null);
      closeUploadView = null;
    }

    if (viewResumeView != null) {
      viewResumeView.setOnClickListener(null);
      viewResumeView = null;
    }

    if (uploadActionView != null) {
      uploadActionView.setOnClickListener(null);
      uploadActionView = null;
    }

    if (uploadActionAltView != null) {
      uploadActionAltView.setOnClickListener(null);
      uploadActionAltView = null;
    }

    // Unbinding order does not matter; each view is handled independently and skipped if it was
    // never found.
    if (actionPickFileView != null) {
      actionPickFileView.setOnClickListener(null);
      actionPickFileView = null;
    }
  }
}
