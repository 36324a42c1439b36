/*
 * Holds typed references to the views of the calendar settings fragment layout, whose root is a
 * LinearLayout containing a RecyclerView for the calendar list. Callers either inflate the layout
 * through inflate, which ends in bind, or call bind on an existing root view. bind looks up the
 * list by id and throws at once if it is absent.
 */
package ru.gardetra.sbis.calendar.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.settings.R;

public final class CalendarSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarSettingsCalendarsListView;

  private CalendarSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarSettingsCalendarsListView) {
    this.rootView = rootView;
    this.calendarSettingsCalendarsListView = calendarSettingsCalendarsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_settings_fragment, parent, false);
    // The layout is always inflated detached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path below. The root must
    // also be a LinearLayout, or the cast throws ClassCastException.
    missingId: {
      id = R.id.calendar_settings_calendars_list_view;
      RecyclerView calendarSettingsCalendarsListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarSettingsCalendarsListView == null) {
        break missingId;
      }

      return new CalendarSettingsFragmentBinding((LinearLayout) rootView,
          calendarSettingsCalendarsListView);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
