/*
 * Gives typed access to the two pickers of the meeting_time_minute_picker layout: an hours picker
 * and a separate custom minutes picker. It also offers the static inflate and bind entry points
 * for that layout. A subclass passes both pickers to the protected constructor, hours first. The
 * short overloads fill the component from DataBindingUtil.getDefaultComponent(). The
 * component-taking overloads call ViewDataBinding.inflateInternal or the base bind lookup with
 * R.layout.meeting_time_minute_picker.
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
 * Abstract binding for the meeting_time_minute_picker layout.
 */
public abstract class MeetingTimeMinutePickerBinding extends ViewDataBinding {
  /**
   * Hours picker. It has a different view type from the minutes picker below.
   */
  @NonNull
  public final ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers meetingNumberPickerHours;

  /**
   * Minutes picker with its own type, so it does not share the hours picker's class.
   */
  @NonNull
  public final ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker.CustomWheelsMinutePicker meetingNumberPickerMinutes;

  /**
   * The pickers have different types, so a swapped argument order would not compile. Each field is
   * assigned once.
   */
  protected MeetingTimeMinutePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers meetingNumberPickerHours, ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker.CustomWheelsMinutePicker meetingNumberPickerMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingNumberPickerHours = meetingNumberPickerHours;
    this.meetingNumberPickerMinutes = meetingNumberPickerMinutes;
  }

  @NonNull
  public static MeetingTimeMinutePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingTimeMinutePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingTimeMinutePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingTimeMinutePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload resolves to this layout id, keeping inflate and bind consistent.
    return ViewDataBinding.<MeetingTimeMinutePickerBinding>inflateInternal(inflater, R.layout.meeting_time_minute_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingTimeMinutePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingTimeMinutePickerBinding>inflateInternal(inflater, R.layout.meeting_time_minute_picker, null, false, component);
  }

  @Deprecated
  public static MeetingTimeMinutePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of this layout and casts it to this type.
    return (MeetingTimeMinutePickerBinding)bind(component, view, R.layout.meeting_time_minute_picker);
  }
}
