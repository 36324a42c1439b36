/*
 * Binds the calendar event regulations list layout to typed fields: a FrameLayout root holding a
 * progress bar and a RecyclerView. The inflate overloads build the view tree and pass it to bind,
 * which finds both children by ID and throws if either is absent.
 */
package ru.gardetra.sbis.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.R;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;

/**
 * A view binding class for the layout file calendar_event_regulations_list_fragment.xml.
 */
public final class CalendarEventRegulationsListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisProgressBar calendarProgressBar;

  @NonNull
  public final RecyclerView calendarRegulationsList;

  private CalendarEventRegulationsListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SbisProgressBar calendarProgressBar, @NonNull RecyclerView calendarRegulationsList) {
    this.rootView = rootView;
    this.calendarProgressBar = calendarProgressBar;
    this.calendarRegulationsList = calendarRegulationsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventRegulationsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventRegulationsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params; attachment happens
    // explicitly below.
    View root = inflater.inflate(R.layout.calendar_event_regulations_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventRegulationsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the break leaves id holding the ID that was not found, so the error names
    // that view. A missing progress bar is reported before the list is checked.
    missingId: {
      id = R.id.calendar_progress_bar;
      SbisProgressBar calendarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarProgressBar == null) {
        break missingId;
      }

      id = R.id.calendar_regulations_list;
      RecyclerView calendarRegulationsList = ViewBindings.findChildViewById(rootView, id);
      if (calendarRegulationsList == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other view type throws
      // ClassCastException.
      return new CalendarEventRegulationsListFragmentBinding((FrameLayout) rootView, calendarProgressBar, calendarRegulationsList);
    }
    // Turns the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
