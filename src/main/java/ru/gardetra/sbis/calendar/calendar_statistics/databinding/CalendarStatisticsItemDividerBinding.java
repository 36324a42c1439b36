/*
 * Binds the divider row: a FrameLayout root with one child found by the time sheet background ID.
 * Both inflate overloads inflate the row detached, optionally attach it, and call bind. bind
 * returns the binding if the child exists and otherwise throws a NullPointerException naming that
 * ID.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_statistics.R;

public final class CalendarStatisticsItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID satisfies the binding without a cast
   * failure.
   */
  @NonNull
  public final View calendarStatisticsItemTimeSheetBkg;

  private CalendarStatisticsItemDividerBinding(@NonNull FrameLayout rootView,
      @NonNull View calendarStatisticsItemTimeSheetBkg) {
    this.rootView = rootView;
    this.calendarStatisticsItemTimeSheetBkg = calendarStatisticsItemTimeSheetBkg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the FrameLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.calendar_statistics_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports this ID.
      id = R.id.calendar_statistics_item_time_sheet_bkg;
      View calendarStatisticsItemTimeSheetBkg = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemTimeSheetBkg == null) {
        break missingId;
      }

      // The root cast runs only after the child was found. A non-FrameLayout root fails here with
      // ClassCastException.
      return new CalendarStatisticsItemDividerBinding((FrameLayout) rootView,
          calendarStatisticsItemTimeSheetBkg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
