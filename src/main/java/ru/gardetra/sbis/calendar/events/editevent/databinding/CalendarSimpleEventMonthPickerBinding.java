/*
 * Wraps a layout whose root is itself a HidableMonthPicker, so the binding has no child fields and
 * getRoot is the only way to reach the picker. inflate creates the view and passes it to bind,
 * which only checks it and casts it.
 */
package ru.gardetra.sbis.calendar.events.editevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.date.view.month.HidableMonthPicker;
import ru.gardetra.sbis.calendar.events.editevent.R;

public final class CalendarSimpleEventMonthPickerBinding implements ViewBinding {
  @NonNull
  private final HidableMonthPicker rootView;

  private CalendarSimpleEventMonthPickerBinding(@NonNull HidableMonthPicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HidableMonthPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSimpleEventMonthPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSimpleEventMonthPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_simple_event_month_picker, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSimpleEventMonthPickerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView; casting null succeeds, so this
    // check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new CalendarSimpleEventMonthPickerBinding((HidableMonthPicker) rootView);
  }
}
