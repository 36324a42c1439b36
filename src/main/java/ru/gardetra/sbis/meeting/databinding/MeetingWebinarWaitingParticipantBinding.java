/*
 * Typed holder for the waiting-participants layout. It holds a section header, which is itself a
 * nested binding for an included layout, and a RecyclerView for the participant rows. Both are
 * final fields filled once in the constructor. Callers inflate or bind through the usual
 * overloads: the short ones add the library's default binding component. The ones that take a
 * component pass this layout's resource to ViewDataBinding, which builds the concrete binding.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;

/**
 * Abstract binding for the meeting_webinar_waiting_participant layout.
 */
public abstract class MeetingWebinarWaitingParticipantBinding extends ViewDataBinding {
  /**
   * Header child binding; its own views are reached through it, not through this class.
   */
  @NonNull
  public final ru.gardetra.sbis.meeting.databinding.MeetingCardViewSectionHeaderBinding meetingParticipantsHeader;

  /**
   * Only the list view is exposed; neither its adapter nor its layout manager is set anywhere in
   * this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView meetingParticipantsList;

  /**
   * Receives the header binding and the list view once the subclass has resolved them from the
   * inflated layout.
   */
  protected MeetingWebinarWaitingParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.meeting.databinding.MeetingCardViewSectionHeaderBinding meetingParticipantsHeader, androidx.recyclerview.widget.RecyclerView meetingParticipantsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingParticipantsHeader = meetingParticipantsHeader;
    this.meetingParticipantsList = meetingParticipantsList;
  }

  @NonNull
  public static MeetingWebinarWaitingParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarWaitingParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarWaitingParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarWaitingParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<MeetingWebinarWaitingParticipantBinding>inflateInternal(inflater, R.layout.meeting_webinar_waiting_participant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarWaitingParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingWebinarWaitingParticipantBinding>inflateInternal(inflater, R.layout.meeting_webinar_waiting_participant, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarWaitingParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingWebinarWaitingParticipantBinding)bind(component, view, R.layout.meeting_webinar_waiting_participant);
  }
}
