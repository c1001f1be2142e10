/*
 * Connects clicks on views in a LeadDetailFragment layout to the fragment's handler methods, and
 * later disconnects them. The constructor looks up each view id under source in turn. For each
 * view it finds, it stores the view in a field and attaches a debounced listener that calls one
 * no-argument method on the fragment; ids that match nothing are skipped without error. unbind()
 * is the matching teardown: it is valid once after construction, clears the fragment reference and
 * removes the listener from every stored view. Several handlers are reached from two different
 * views, so some fields come in First/Second pairs that unbind() detaches separately.
 */
package ai.paradox.olivia.fragment.lead;

import ai.paradox.olivia.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public final class LeadDetailFragment_ViewBinding implements Unbinder {
  /**
   * Works as the bound flag: it is non-null from construction until unbind(), after which a second
   * unbind() throws. The listeners never read this field; they capture the constructor parameter
   * instead.
   */
  private LeadDetailFragment target;

  /**
   * Each View field below is set only when its id was found at construction, and is kept so
   * unbind() can remove that view's listener; a null field means nothing was bound for that id.
   */
  private View scheduleMessageView;

  private View tabPreView;

  private View tabNextView;

  private View conversationClickView;

  private View cancelRequestVideoView;

  private View requestVideoView;

  private View showConversationNoHistoryFirstView;

  private View showConversationNoHistorySecondView;

  private View clearFilterView;

  private View sendWhatsAppView;

  private View candidateDetailView;

  private View tabClickView;

  private View showStatusView;

  private View browserGalleryView;

  private View menuView;

  private View sendView;

  private View suggestionView;

  private View roleChatView;

  private View attachmentView;

  private View rescheduleView;

  private View cancelWaitingInterviewView;

  private View backClickFirstView;

  private View backClickSecondView;

  private View archiveCandidateView;

  private View likeInboxCandidateView;

  private View actionInterviewFirstView;

  private View actionInterviewSecondView;

  private View joinMeetingView;

  private View closeListView;

  /**
   * Every block follows one pattern. findViewById returns null when the inflated layout has no
   * view with that id, and then neither the field nor a listener is set and the constructor moves
   * on. DebouncingOnClickListener is ButterKnife's listener that ignores a rapid repeat click
   * before calling doClick, so a double tap does not run an action twice.
   */
  public LeadDetailFragment_ViewBinding(final LeadDetailFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; each found view is copied into its own field before
    // the next findViewById overwrites the local.
    View view;
    view = source.findViewById(R.id.tvInboxDetailViewMessage);
    if (view != null) {
      scheduleMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The anonymous listener captures the final constructor parameter target, not the field.
          // Clicks keep reaching the fragment until unbind() removes the listener itself.
          target.viewScheduleMessage();
        }
      });
    }
    view = source.findViewById(R.id.tvDetailPre);
    if (view != null) {
      tabPreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.tabPre();
        }
      });
    }
    view = source.findViewById(R.id.tvDetailNext);
    if (view != null) {
      tabNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.tabNext();
        }
      });
    }
    view = source.findViewById(R.id.tvDetailConversation);
    if (view != null) {
      conversationClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.conversationClick();
        }
      });
    }
    view = source.findViewById(R.id.btnInboxDetailCancel);
    if (view != null) {
      cancelRequestVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancelRequestVideoAction();
        }
      });
    }
    view = source.findViewById(R.id.tvInboxDetailRequestVideo);
    if (view != null) {
      requestVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.requestVideoAction();
        }
      });
    }
    // llInboxDetailNoHistory and llInboxDetailNoHistorySecond both call
    // showConversationNoHistory(); either one, both or neither may exist in the layout, and each
    // gets its own field.
    view = source.findViewById(R.id.llInboxDetailNoHistory);
    if (view != null) {
      showConversationNoHistoryFirstView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.showConversationNoHistory();
        }
      });
    }
    view = source.findViewById(R.id.llInboxDetailNoHistorySecond);
    if (view != null) {
      showConversationNoHistorySecondView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.showConversationNoHistory();
        }
      });
    }
    view = source.findViewById(R.id.tvClearFilter);
    if (view != null) {
      clearFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clearFilterClick();
        }
      });
    }
    // The id btnInboxDetailNoSendWhatsApp is the one routed to sendWhatsApp(); the view whose id
    // is sendWhatsApp is bound further down to a different handler.
    view = source.findViewById(R.id.btnInboxDetailNoSendWhatsApp);
    if (view != null) {
      sendWhatsAppView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.sendWhatsApp();
        }
      });
    }
    view = source.findViewById(R.id.tlInboxDetailCandicateDetail);
    if (view != null) {
      candidateDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.candidateDetail();
        }
      });
    }
    view = source.findViewById(R.id.llInboxDetailTab);
    if (view != null) {
      tabClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.tabClick();
        }
      });
    }
    view = source.findViewById(R.id.llInboxDetailStatus);
    if (view != null) {
      showStatusView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.showStatus();
        }
      });
    }
    view = source.findViewById(R.id.ivInboxDetailBrowserGallery);
    if (view != null) {
      browserGalleryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.browserGallery();
        }
      });
    }
    view = source.findViewById(R.id.ivInboxDetailMenu);
    if (view != null) {
      menuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.menuAction();
        }
      });
    }
    view = source.findViewById(R.id.btnInboxDetailSend);
    if (view != null) {
      sendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.send();
        }
      });
    }
    // Despite its id, a click on this view calls suggestion(), and the view is stored as
    // suggestionView.
    view = source.findViewById(R.id.sendWhatsApp);
    if (view != null) {
      suggestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.suggestion();
        }
      });
    }
    view = source.findViewById(R.id.llInboxDetailAvatar);
    if (view != null) {
      roleChatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.roleChat();
        }
      });
    }
    view = source.findViewById(R.id.btnInboxDetailAttachment);
    if (view != null) {
      attachmentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.attachmentClick();
        }
      });
    }
    view = source.findViewById(R.id.tvInboxDetailReschedule);
    if (view != null) {
      rescheduleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.reschedule();
        }
      });
    }
    view = source.findViewById(R.id.btnInboxDetailCancelWaitingInterview);
    if (view != null) {
      cancelWaitingInterviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancelWaitingInterview();
        }
      });
    }
    // ivInboxDetailBack and ivInboxDetailBackTwo both call backClick(); separate fields let
    // unbind() detach whichever were found.
    view = source.findViewById(R.id.ivInboxDetailBack);
    if (view != null) {
      backClickFirstView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.ivInboxDetailBackTwo);
    if (view != null) {
      backClickSecondView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.backClick();
        }
      });
    }
    view = source.findViewById(R.id.tvInboxDetailArchiveCandidate);
    if (view != null) {
      archiveCandidateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.archiveCandidate();
        }
      });
    }
    view = source.findViewById(R.id.tvInboxDetailLikeInboxCandidate);
    if (view != null) {
      likeInboxCandidateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.likeInboxCandicate();
        }
      });
    }
    // The button btnInboxDetailScheduleInterview and the text view tvInboxDetailScheduleInterview
    // both lead to actionInterview().
    view = source.findViewById(R.id.btnInboxDetailScheduleInterview);
    if (view != null) {
      actionInterviewFirstView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.actionInterview();
        }
      });
    }
    view = source.findViewById(R.id.tvInboxDetailScheduleInterview);
    if (view != null) {
      actionInterviewSecondView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.actionInterview();
        }
      });
    }
    // The view with id tvInboxDetailBOTLiveInterview triggers joinMeeting(), and it is stored as
    // joinMeetingView.
    view = source.findViewById(R.id.tvInboxDetailBOTLiveInterview);
    if (view != null) {
      joinMeetingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.joinMeeting();
        }
      });
    }
    // The last lookup; once it runs, every field whose id was present holds its view, and all
    // others stay null.
    view = source.findViewById(R.id.tlInboxDetailListCloseList);
    if (view != null) {
      closeListView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.closeList();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the check and the later clearing act on one value. On a
    // second call the field is already null, so the call throws IllegalStateException instead of
    // silently doing nothing.
    LeadDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any listener is removed. If a later step threw, a repeat
    // unbind() would still see null and throw rather than retry.
    this.target = null;

    // Each guard skips views that were never found at construction. setOnClickListener(null) stops
    // clicks from reaching the fragment, and nulling the field drops this object's reference to
    // the view.
    if (scheduleMessageView != null) {
      scheduleMessageView.setOnClickListener(null);
      scheduleMessageView = null;
    }
    if (tabPreView != null) {
      tabPreView.setOnClickListener(null);
      tabPreView = null;
    }
    if (tabNextView != null) {
      tabNextView.setOnClickListener(null);
      tabNextView = null;
    }
    if (conversationClickView != null) {
      conversationClickView.setOnClickListener(null);
      conversationClickView = null;
    }
    if (cancelRequestVideoView != null) {
      cancelRequestVideoView.setOnClickListener(null);
      cancelRequestVideoView = null;
    }
    if (requestVideoView != null) {
      requestVideoView.setOnClickListener(null);
      requestVideoView = null;
    }
    // Both no-history views are detached independently; a missed one would keep calling
    // showConversationNoHistory() on the fragment after unbind.
    if (showConversationNoHistoryFirstView != null) {
      showConversationNoHistoryFirstView.setOnClickListener(null);
      showConversationNoHistoryFirstView = null;
    }
    if (showConversationNoHistorySecondView != null) {
      showConversationNoHistorySecondView.setOnClickListener(null);
      showConversationNoHistorySecondView = null;
    }
    if (clearFilterView != null) {
      clearFilterView.setOnClickListener(null);
      clearFilterView = null;
    }
    if (sendWhatsAppView != null) {
      sendWhatsAppView.setOnClickListener(null);
      sendWhatsAppView = null;
    }
    if (candidateDetailView != null) {
      candidateDetailView.setOnClickListener(null);
      candidateDetailView = null;
    }
    if (tabClickView != null) {
      tabClickView.setOnClickListener(null);
      tabClickView = null;
    }
    if (showStatusView != null) {
      showStatusView.setOnClickListener(null);
      showStatusView = null;
    }
    if (browserGalleryView != null) {
      browserGalleryView.setOnClickListener(null);
      browserGalleryView = null;
    }
    if (menuView != null) {
      menuView.setOnClickListener(null);
      menuView = null;
    }
    if (sendView != null) {
      sendView.setOnClickListener(null);
      sendView = null;
    }
    if (suggestionView != null) {
      suggestionView.setOnClickListener(null);
      suggestionView = null;
    }
    if (roleChatView != null) {
      roleChatView.setOnClickListener(null);
      roleChatView = null;
    }
    if (attachmentView != null) {
      attachmentView.setOnClickListener(null);
      attachmentView = null;
    }
    if (rescheduleView != null) {
      rescheduleView.setOnClickListener(null);
      rescheduleView = null;
    }
    if (cancelWaitingInterviewView != null) {
      cancelWaitingInterviewView.setOnClickListener(null);
      cancelWaitingInterviewView = null;
    }
    // The two back views are cleared separately for the same reason; both were wired to
    // backClick().
    if (backClickFirstView != null) {
      backClickFirstView.setOnClickListener(null);
      backClickFirstView = null;
    }
    if (backClickSecondView != null) {
      backClickSecondView.setOnClickListener(null);
      backClickSecondView = null;
    }
    if (archiveCandidateView != null) {
      archiveCandidateView.setOnClickListener(null);
      archiveCandidateView = null;
    }
    if (likeInboxCandidateView != null) {
      likeInboxCandidateView.setOnClickListener(null);
      likeInboxCandidateView = null;
    }
    // The scheduling button and text view both carried actionInterview(), so each needs its own
    // removal.
    if (actionInterviewFirstView != null) {
      actionInterviewFirstView.setOnClickListener(null);
      actionInterviewFirstView = null;
    }
    if (actionInterviewSecondView != null) {
      actionInterviewSecondView.setOnClickListener(null);
      actionInterviewSecondView = null;
    }
    if (joinMeetingView != null) {
      joinMeetingView.setOnClickListener(null);
      joinMeetingView = null;
    }
    // After this block every field is null, and the binding holds neither views nor the fragment.
    if (closeListView != null) {
      closeListView.setOnClickListener(null);
      closeListView = null;
    }
  }
}
