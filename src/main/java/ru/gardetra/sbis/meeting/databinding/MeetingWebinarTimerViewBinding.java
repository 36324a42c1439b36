/*
 * Typed holder for the full timer layout, whose hours, minutes and seconds parts are each a nested
 * two-cell timer binding rather than a plain view. Those three child bindings are final fields set
 * once in the constructor, so callers reach each part's text cells through them. Inflation and
 * binding follow the usual path: the short overloads supply the library's default binding
 * component. The overloads that take a component give this layout's resource to ViewDataBinding to
 * build the concrete binding.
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
 * Abstract binding for the meeting_webinar_timer_view layout.
 */
public abstract class MeetingWebinarTimerViewBinding extends ViewDataBinding {
  /**
   * Child binding for the hours part. Its two text views are reached as
   * meetingTranslationTimerHours.meetingTimerOneCell and meetingTimerTwoCell.
   */
  @NonNull
  public final ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding meetingTranslationTimerHours;

  @NonNull
  public final ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding meetingTranslationTimerMinutes;

  @NonNull
  public final ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding meetingTranslationTimerSeconds;

  /**
   * The subclass creates the three child bindings from the included layouts before this
   * constructor runs.
   */
  protected MeetingWebinarTimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding meetingTranslationTimerHours, ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding meetingTranslationTimerMinutes, ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding meetingTranslationTimerSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingTranslationTimerHours = meetingTranslationTimerHours;
    this.meetingTranslationTimerMinutes = meetingTranslationTimerMinutes;
    this.meetingTranslationTimerSeconds = meetingTranslationTimerSeconds;
  }

  @NonNull
  public static MeetingWebinarTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarTimerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned view is not added to root and must be added by the
    // caller.
    return ViewDataBinding.<MeetingWebinarTimerViewBinding>inflateInternal(inflater, R.layout.meeting_webinar_timer_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached root.
    return ViewDataBinding.<MeetingWebinarTimerViewBinding>inflateInternal(inflater, R.layout.meeting_webinar_timer_view, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarTimerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingWebinarTimerViewBinding)bind(component, view, R.layout.meeting_webinar_timer_view);
  }
}
