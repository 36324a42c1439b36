/*
 * Abstract binding for meeting_card_edit_general_info that holds references to nine views of the
 * meeting edit form. These are the theme and description editors plus the date, duration, room and
 * icon text views. Two bindable variables, an EditMeetingInfoVM view model and an
 * EditMeetingCardActionsListener actions handler, are set through abstract setters that a concrete
 * subclass implements. They are read back through plain getters. The inflate and bind overloads
 * come in pairs: the shorter ones pass DataBindingUtil's default component, and all of them reach
 * inflateInternal or bind with this layout's id.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.text_span.SbisEditText;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.cards.edit_card.listener.EditMeetingCardActionsListener;
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingInfoVM;

public abstract class MeetingCardEditGeneralInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetingAttachmentsIcon;

  @NonNull
  public final TextView meetingDate;

  @NonNull
  public final SbisEditText meetingDescription;

  @NonNull
  public final TextView meetingDurationPeriod;

  @NonNull
  public final TextView meetingDurationTime;

  @NonNull
  public final TextView meetingLocationIcon;

  @NonNull
  public final TextView meetingLocationRemoveIcon;

  @NonNull
  public final TextView meetingRoomName;

  @NonNull
  public final SbisEditText meetingTheme;

  /**
   * Null until setActionsHandler is called. getActionsHandler returns the stored reference without
   * any check.
   */
  @Bindable
  protected EditMeetingCardActionsListener mActionsHandler;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel. It may stay
   * null.
   */
  @Bindable
  protected EditMeetingInfoVM mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public MeetingCardEditGeneralInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView meetingAttachmentsIcon, TextView meetingDate,
      SbisEditText meetingDescription, TextView meetingDurationPeriod, TextView meetingDurationTime,
      TextView meetingLocationIcon, TextView meetingLocationRemoveIcon, TextView meetingRoomName,
      SbisEditText meetingTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAttachmentsIcon = meetingAttachmentsIcon;
    this.meetingDate = meetingDate;
    this.meetingDescription = meetingDescription;
    this.meetingDurationPeriod = meetingDurationPeriod;
    this.meetingDurationTime = meetingDurationTime;
    this.meetingLocationIcon = meetingLocationIcon;
    this.meetingLocationRemoveIcon = meetingLocationRemoveIcon;
    this.meetingRoomName = meetingRoomName;
    this.meetingTheme = meetingTheme;
  }

  /**
   * Implementations store the listener and schedule a rebind so view handlers can use it. Null is
   * accepted.
   */
  public abstract void setActionsHandler(@Nullable EditMeetingCardActionsListener actionsHandler);

  @Nullable
  public EditMeetingCardActionsListener getActionsHandler() {
    return mActionsHandler;
  }

  /**
   * Implementations store the view model and mark bindings dirty so the form views refresh on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable EditMeetingInfoVM viewModel);

  @Nullable
  public EditMeetingInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingCardEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the form is returned without being added to root, though root can
    // still supply its layout params.
    return ViewDataBinding.<MeetingCardEditGeneralInfoBinding>inflateInternal(inflater, R.layout.meeting_card_edit_general_info, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingCardEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root layout params unresolved against any
    // parent.
    return ViewDataBinding.<MeetingCardEditGeneralInfoBinding>inflateInternal(inflater, R.layout.meeting_card_edit_general_info, null, false, component);
  }

  public static MeetingCardEditGeneralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingCardEditGeneralInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a meeting_card_edit_general_info layout for this cast to yield
    // a binding of this type.
    return (MeetingCardEditGeneralInfoBinding)bind(component, view, R.layout.meeting_card_edit_general_info);
  }
}
