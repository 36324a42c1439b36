/*
 * Declares the binding type for the meeting time-selection layout: it holds the two
 * TimeMinutePicker views and their LinearLayout root, and provides static bind and inflate
 * factories. Every factory resolves to this layout's resource id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete instance comes from the
 * binding machinery; this class only declares the views and the entry points.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker.TimeMinutePicker;

public abstract class MeetingCardEditTimeSelectionContentBinding extends ViewDataBinding {
  @NonNull
  public final TimeMinutePicker meetingFromTimePicker;

  @NonNull
  public final LinearLayout meetingTimePickerRoot;

  @NonNull
  public final TimeMinutePicker meetingToTimePicker;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views are handed
   * in already located by the subclass's mapBindings call.
   */
  public MeetingCardEditTimeSelectionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimeMinutePicker meetingFromTimePicker, LinearLayout meetingTimePickerRoot,
      TimeMinutePicker meetingToTimePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingFromTimePicker = meetingFromTimePicker;
    this.meetingTimePickerRoot = meetingTimePickerRoot;
    this.meetingToTimePicker = meetingToTimePicker;
  }

  /**
   * Binds a view already inflated from meeting_card_edit_time_selection_content, using the default
   * binding component.
   */
  public static MeetingCardEditTimeSelectionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingCardEditTimeSelectionContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the generated binding for this layout id, and the result is cast to
    // this type.
    return (MeetingCardEditTimeSelectionContentBinding)bind(bindingComponent, view, R.layout.meeting_card_edit_time_selection_content);
  }

  @NonNull
  public static MeetingCardEditTimeSelectionContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default binding component; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardEditTimeSelectionContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MeetingCardEditTimeSelectionContentBinding)inflateInternal(inflater, R.layout.meeting_card_edit_time_selection_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MeetingCardEditTimeSelectionContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardEditTimeSelectionContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MeetingCardEditTimeSelectionContentBinding)inflateInternal(inflater, R.layout.meeting_card_edit_time_selection_content, null, false, bindingComponent);
  }
}
