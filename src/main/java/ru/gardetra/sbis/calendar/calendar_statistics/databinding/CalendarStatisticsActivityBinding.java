/*
 * Wraps the statistics activity layout, whose root is also the only view it exposes. Both inflate
 * overloads end in bind, which checks the root for null and casts it to FrameLayout.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_statistics.R;

public final class CalendarStatisticsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarStatisticsActivityRoot;

  private CalendarStatisticsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarStatisticsActivityRoot) {
    this.rootView = rootView;
    this.calendarStatisticsActivityRoot = calendarStatisticsActivityRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, so bind always receives the root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.calendar_statistics_activity, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the exposed field are the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout calendarStatisticsActivityRoot = (FrameLayout) rootView;

    return new CalendarStatisticsActivityBinding((FrameLayout) rootView,
        calendarStatisticsActivityRoot);
  }
}
