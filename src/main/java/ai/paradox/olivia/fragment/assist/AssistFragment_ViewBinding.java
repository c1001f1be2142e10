/*
 * Connects click handlers on up to seven views inside a view tree to methods of an AssistFragment,
 * and later detaches them. The constructor looks up each ID under source and skips any that are
 * absent. For each view it finds, it stores the view in a field and gives it a
 * DebouncingOnClickListener that calls one target method. unbind reverses this work and may run
 * only once. Fields hold only views that were found, so unbind's null checks mirror the
 * constructor's.
 */
package ai.paradox.olivia.fragment.assist;

import ai.paradox.olivia.R;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class AssistFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as the sign that unbinding already happened.
   */
  private AssistFragment target;

  private View imgBarScheduleCloseView;

  /**
   * Holds the view with ID R.id.layoutElse. Several fields are named after the handler they
   * trigger, not their ID: showChatMessageView is R.id.imgAssistKeyboard, showVoiceChatView is
   * R.id.llAssistToVoice and sendMessageView is R.id.llAssistSend.
   */
  private View anythingHelpView;

  private View imgAssistCloseView;

  private View showChatMessageView;

  private View imgAssistVoiceView;

  private View showVoiceChatView;

  private View sendMessageView;

  public AssistFragment_ViewBinding(AssistFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgBarScheduleClose);
    if (view != null) {
      imgBarScheduleCloseView = view;
      // DebouncingOnClickListener ignores clicks that follow an accepted one in quick succession.
      // The listener captures the constructor's target parameter, not the field, so clearing the
      // field does not detach it; unbind must remove the listener itself.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeDialog();
        }
      });
    }
    view = source.findViewById(R.id.layoutElse);
    if (view != null) {
      anythingHelpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.anythingHelp();
        }
      });
    }
    view = source.findViewById(R.id.imgAssistClose);
    if (view != null) {
      imgAssistCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeClick();
        }
      });
    }
    view = source.findViewById(R.id.imgAssistKeyboard);
    if (view != null) {
      showChatMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.showChatMessageClick();
        }
      });
    }
    view = source.findViewById(R.id.imgAssistVoice);
    if (view != null) {
      imgAssistVoiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.startVoiceInputClick();
        }
      });
    }
    view = source.findViewById(R.id.llAssistToVoice);
    if (view != null) {
      showVoiceChatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.showVoiceChatClick();
        }
      });
    }
    view = source.findViewById(R.id.llAssistSend);
    if (view != null) {
      sendMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sendMessage();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException.
    if (target== null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view found in the constructor loses its listener and its reference here. Removing the
    // listener releases the fragment that the listener captured.
    if (imgBarScheduleCloseView != null) {
      imgBarScheduleCloseView.setOnClickListener(null);
      imgBarScheduleCloseView = null;
    }
    if (anythingHelpView != null) {
      anythingHelpView.setOnClickListener(null);
      anythingHelpView = null;
    }
    if (imgAssistCloseView != null) {
      imgAssistCloseView.setOnClickListener(null);
      imgAssistCloseView = null;
    }
    if (showChatMessageView != null) {
      showChatMessageView.setOnClickListener(null);
      showChatMessageView = null;
    }
    if (imgAssistVoiceView != null) {
      imgAssistVoiceView.setOnClickListener(null);
      imgAssistVoiceView = null;
    }
    if (showVoiceChatView != null) {
      showVoiceChatView.setOnClickListener(null);
      showVoiceChatView = null;
    }
    if (sendMessageView != null) {
      sendMessageView.setOnClickListener(null);
      sendMessageView = null;
    }
  }
}
