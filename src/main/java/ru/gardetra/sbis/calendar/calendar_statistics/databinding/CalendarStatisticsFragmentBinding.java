/*
 * Binds the statistics fragment layout: a LinearLayout root holding a RecyclerView, a subtitle
 * TextView and a top navigation view. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and hand the root to bind. bind looks the three children up by
 * ID in a fixed order and stops at the first one not found. That ID stays in the id variable, so
 * the thrown NullPointerException names the missing view.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_statistics.R;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class CalendarStatisticsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarStatisticsRecyclerView;

  @NonNull
  public final TextView calendarStatisticsSubtitle;

  @NonNull
  public final SbisTopNavigationView calendarStatisticsTopNavigation;

  private CalendarStatisticsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarStatisticsRecyclerView,
      @NonNull TextView calendarStatisticsSubtitle,
      @NonNull SbisTopNavigationView calendarStatisticsTopNavigation) {
    this.rootView = rootView;
    this.calendarStatisticsRecyclerView = calendarStatisticsRecyclerView;
    this.calendarStatisticsSubtitle = calendarStatisticsSubtitle;
    this.calendarStatisticsTopNavigation = calendarStatisticsTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params from it, yet
    // still returns the layout root for bind.
    View root = inflater.inflate(R.layout.calendar_statistics_fragment, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path. Only when all
    // three lookups succeed is the return at its end reached.
    missingId: {
      id = R.id.calendar_statistics_recycler_view;
      RecyclerView calendarStatisticsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_subtitle;
      TextView calendarStatisticsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsSubtitle == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_top_navigation;
      SbisTopNavigationView calendarStatisticsTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsTopNavigation == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. A root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new CalendarStatisticsFragmentBinding((LinearLayout) rootView,
          calendarStatisticsRecyclerView, calendarStatisticsSubtitle, calendarStatisticsTopNavigation);
    }
    // Reached only by a break. For example, if the subtitle lookup fails, id holds
    // R.id.calendar_statistics_subtitle and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
