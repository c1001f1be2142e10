/*
 * Lets either of two add-note views on a notes tab trigger NoteTabFragment.addNote through
 * debounced listeners. Both views are kept so that unbind, which may run only once, can detach
 * them and drop the fragment reference.
 */
package ai.paradox.olivia.fragment.notes;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class NoteTabFragment_ViewBinding implements Unbinder {
  private NoteTabFragment target;

  private View addNoteView;

  private View addNoteTextView;

  public NoteTabFragment_ViewBinding(final NoteTabFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tvNoteTabAddNote);
    if (view != null) {
      addNoteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addNote();
        }
      });
    }
    // This is the second entry point to addNote; either view alone is enough for the action to
    // work.
    view = source.findViewById(R.id.tvNoteTabAddNoteText);
    if (view != null) {
      addNoteTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addNote();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (addNoteView != null) {
      addNoteView.setOnClickListener(null);
      addNoteView = null;
    }
    if (addNoteTextView != null) {
      addNoteTextView.setOnClickListener(null);
      addNoteTextView = null;
    }
  }
}
