/*
 * Wraps the root FrameLayout of the calendar_statistics_item_footer_time_sheet layout. The layout
 * has no child views looked up by ID, so getRoot is the only view this binding exposes. Both
 * inflate overloads end in bind, which checks for null and then casts.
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

public final class CalendarStatisticsItemFooterTimeSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CalendarStatisticsItemFooterTimeSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemFooterTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemFooterTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attachToRoot stays false.
    // Any attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_statistics_item_footer_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemFooterTimeSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new CalendarStatisticsItemFooterTimeSheetBinding((FrameLayout) rootView);
  }
}
