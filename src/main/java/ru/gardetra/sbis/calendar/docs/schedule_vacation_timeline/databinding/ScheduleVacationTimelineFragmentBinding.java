/*
 * View binding for the schedule_vacation_timeline_fragment layout, holding its ConstraintLayout
 * root and seven child views: the audio and video record views, the list, the message panel, the
 * loading indicator, the pull-to-refresh container and the top navigation bar. inflate builds the
 * view tree and hands it to bind. bind finds each child by id in a fixed order and builds the
 * object only if all of them are present. The first id that can't be found ends the search and is
 * reported by resource name in a NullPointerException, so a layout that drops or renames one of
 * these views fails as soon as it is bound.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.R;
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.AudioRecordView;
import ru.gardetra.sbis.design.message_panel.video_recorder.view.VideoRecordView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.message_panel.view.MessagePanel;

public final class ScheduleVacationTimelineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioRecordView communicatorConversationAudioRecordView;

  @NonNull
  public final VideoRecordView communicatorConversationVideoRecordView;

  @NonNull
  public final SbisList scheduleVacationTimelineList;

  @NonNull
  public final MessagePanel scheduleVacationTimelineMessagePanel;

  @NonNull
  public final SbisLoadingIndicator scheduleVacationTimelineProgressBar;

  @NonNull
  public final SbisPullToRefresh scheduleVacationTimelineSwipeRefresh;

  @NonNull
  public final SbisTopNavigationView scheduleVacationTimelineToolbar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ScheduleVacationTimelineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioRecordView communicatorConversationAudioRecordView,
      @NonNull VideoRecordView communicatorConversationVideoRecordView,
      @NonNull SbisList scheduleVacationTimelineList,
      @NonNull MessagePanel scheduleVacationTimelineMessagePanel,
      @NonNull SbisLoadingIndicator scheduleVacationTimelineProgressBar,
      @NonNull SbisPullToRefresh scheduleVacationTimelineSwipeRefresh,
      @NonNull SbisTopNavigationView scheduleVacationTimelineToolbar) {
    this.rootView = rootView;
    this.communicatorConversationAudioRecordView = communicatorConversationAudioRecordView;
    this.communicatorConversationVideoRecordView = communicatorConversationVideoRecordView;
    this.scheduleVacationTimelineList = scheduleVacationTimelineList;
    this.scheduleVacationTimelineMessagePanel = scheduleVacationTimelineMessagePanel;
    this.scheduleVacationTimelineProgressBar = scheduleVacationTimelineProgressBar;
    this.scheduleVacationTimelineSwipeRefresh = scheduleVacationTimelineSwipeRefresh;
    this.scheduleVacationTimelineToolbar = scheduleVacationTimelineToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for it, but attaching is done by hand
    // below; attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.schedule_vacation_timeline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationTimelineFragmentBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.communicator_conversation_audio_record_view;
      // findChildViewById searches the children of rootView, not rootView itself.
      AudioRecordView communicatorConversationAudioRecordView = ViewBindings.findChildViewById(rootView, id);
      if (communicatorConversationAudioRecordView == null) {
        break missingId;
      }

      id = R.id.communicator_conversation_video_record_view;
      VideoRecordView communicatorConversationVideoRecordView = ViewBindings.findChildViewById(rootView, id);
      if (communicatorConversationVideoRecordView == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_timeline_list;
      SbisList scheduleVacationTimelineList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationTimelineList == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_timeline_message_panel;
      MessagePanel scheduleVacationTimelineMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationTimelineMessagePanel == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_timeline_progressBar;
      SbisLoadingIndicator scheduleVacationTimelineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationTimelineProgressBar == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_timeline_swipe_refresh;
      SbisPullToRefresh scheduleVacationTimelineSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationTimelineSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_timeline_toolbar;
      SbisTopNavigationView scheduleVacationTimelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationTimelineToolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScheduleVacationTimelineFragmentBinding((ConstraintLayout) rootView,
          communicatorConversationAudioRecordView, communicatorConversationVideoRecordView,
          scheduleVacationTimelineList, scheduleVacationTimelineMessagePanel,
          scheduleVacationTimelineProgressBar, scheduleVacationTimelineSwipeRefresh,
          scheduleVacationTimelineToolbar);
    }
    // For example, if the list is absent, id still holds R.id.schedule_vacation_timeline_list, and
    // getResourceName gives its full name in package:type/entry form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
