/*
 * Holds typed references into the calendar_year_picker_fragment layout: its FrameLayout root and
 * the YearPicker child with id fragment_calendar_year_picker. inflate builds the view tree and
 * passes it to bind. bind looks the child up by id and throws if it is absent, so a caller gets
 * either a complete binding or an exception.
 */
package ru.gardetra.sbis.calendar.yearpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.year.YearPicker;
import ru.gardetra.sbis.calendar.yearpicker.R;

public final class CalendarYearPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YearPicker fragmentCalendarYearPicker;

  private CalendarYearPickerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull YearPicker fragmentCalendarYearPicker) {
    this.rootView = rootView;
    this.fragmentCalendarYearPicker = fragmentCalendarYearPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarYearPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarYearPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root and not the parent;
    // attaching is then done by hand, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_year_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarYearPickerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.fragment_calendar_year_picker;
      YearPicker fragmentCalendarYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalendarYearPicker == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a root of any other type throws
      // ClassCastException here.
      return new CalendarYearPickerFragmentBinding((FrameLayout) rootView, fragmentCalendarYearPicker);
    }
    // The message uses the resource name of the id rather than its number, so the failure says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
