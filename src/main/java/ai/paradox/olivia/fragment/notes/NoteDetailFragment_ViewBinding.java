/*
 * Connects seven action views of a note detail screen to NoteDetailFragment, each to its own
 * fragment method through a debounced listener, so no two views share a handler. A lookup that
 * finds nothing leaves that view unbound and its field null, and unbind checks for this before
 * removing listeners. After unbind the target is null, and a second call throws.
 */
package ai.paradox.olivia.fragment.notes;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class NoteDetailFragment_ViewBinding implements Unbinder {
  private NoteDetailFragment target;

  private View editNoteView;

  private View mentionView;

  private View deleteView;

  private View editView;

  private View saveView;

  private View cancelView;

  private View closeView;

  public NoteDetailFragment_ViewBinding(final NoteDetailFragment target, View source) {
    this.target = target;

    View view;
    // The edit-note row calls clickEditNote, which is a different method from the edit() bound to
    // the edit icon below, so the two views are not interchangeable.
    view = source.findViewById(R.id.llNoteDetailAction_edit);
    if (view != null) {
      editNoteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clickEditNote();
        }
      });
    }
    view = source.findViewById(R.id.imgNoteDetailMention);
    if (view != null) {
      mentionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.mention();
        }
      });
    }
    view = source.findViewById(R.id.imgNoteDelete);
    if (view != null) {
      deleteView = view;
      // The debouncing listener drops a second tap that arrives before the first has been handled,
      // so a fast double tap does not call delete twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.delete();
        }
      });
    }
    view = source.findViewById(R.id.imgNoteEdit);
    if (view != null) {
      editView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.edit();
        }
      });
    }
    view = source.findViewById(R.id.imgNoteSave);
    if (view != null) {
      saveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.save();
        }
      });
    }
    view = source.findViewById(R.id.imgNoteCancel);
    if (view != null) {
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancel();
        }
      });
    }
    view = source.findViewById(R.id.imgNoteClose);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.close();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is cleared first, and because it is null, any later call to unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each field is checked because a view absent from the layout was never stored and so has no
    // listener to remove.
    if (editNoteView != null) {
      editNoteView.setOnClickListener(null);
      editNoteView = null;
    }
    if (mentionView != null) {
      mentionView.setOnClickListener(null);
      mentionView = null;
    }
    if (deleteView != null) {
      deleteView.setOnClickListener(null);
      deleteView = null;
    }
    if (editView != null) {
      editView.setOnClickListener(null);
      editView = null;
    }
    if (saveView != null) {
      saveView.setOnClickListener(null);
      saveView = null;
    }
    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
