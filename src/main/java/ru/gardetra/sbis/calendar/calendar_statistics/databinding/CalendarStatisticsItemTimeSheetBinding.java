/*
 * Gives typed access to the calendar_statistics_item_time_sheet layout: a ConstraintLayout root
 * holding a RelativeLayout, a plain background View, two TextViews and a NoSpacingTextView.
 * inflate creates the tree and passes it to bind. bind resolves the five children by ID in a fixed
 * order and either returns a binding with all of them set, or throws naming the first one not
 * found. The fields are final, so a binding keeps pointing at the views it was built from.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_statistics.R;
import ru.gardetra.sbis.calendar.calendar_statistics.ui.NoSpacingTextView;

public final class CalendarStatisticsItemTimeSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calendarStatisticsBlank;

  @NonNull
  public final View calendarStatisticsItemTimeSheetBkg;

  @NonNull
  public final TextView calendarStatisticsItemTimeSheetDurationValue;

  /**
   * Typed as NoSpacingTextView, so the view with this ID must be of that class; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoSpacingTextView calendarStatisticsItemTimeSheetTitle;

  @NonNull
  public final TextView calendarStatisticsItemTimeSheetValue;

  private CalendarStatisticsItemTimeSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calendarStatisticsBlank, @NonNull View calendarStatisticsItemTimeSheetBkg,
      @NonNull TextView calendarStatisticsItemTimeSheetDurationValue,
      @NonNull NoSpacingTextView calendarStatisticsItemTimeSheetTitle,
      @NonNull TextView calendarStatisticsItemTimeSheetValue) {
    this.rootView = rootView;
    this.calendarStatisticsBlank = calendarStatisticsBlank;
    this.calendarStatisticsItemTimeSheetBkg = calendarStatisticsItemTimeSheetBkg;
    this.calendarStatisticsItemTimeSheetDurationValue = calendarStatisticsItemTimeSheetDurationValue;
    this.calendarStatisticsItemTimeSheetTitle = calendarStatisticsItemTimeSheetTitle;
    this.calendarStatisticsItemTimeSheetValue = calendarStatisticsItemTimeSheetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. The root is attached by
    // addView below when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.calendar_statistics_item_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemTimeSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it names the view that
    // was missing. For example, if the blank and background views are found but the duration value
    // is not, id holds R.id.calendar_statistics_item_time_sheet_duration_value and the message
    // names that resource. When several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.calendar_statistics_blank;
      RelativeLayout calendarStatisticsBlank = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsBlank == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_time_sheet_bkg;
      View calendarStatisticsItemTimeSheetBkg = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemTimeSheetBkg == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_time_sheet_duration_value;
      TextView calendarStatisticsItemTimeSheetDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemTimeSheetDurationValue == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_time_sheet_title;
      NoSpacingTextView calendarStatisticsItemTimeSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemTimeSheetTitle == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_item_time_sheet_value;
      TextView calendarStatisticsItemTimeSheetValue = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsItemTimeSheetValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires the inflated root to
      // be a ConstraintLayout.
      return new CalendarStatisticsItemTimeSheetBinding((ConstraintLayout) rootView,
          calendarStatisticsBlank, calendarStatisticsItemTimeSheetBkg,
          calendarStatisticsItemTimeSheetDurationValue, calendarStatisticsItemTimeSheetTitle,
          calendarStatisticsItemTimeSheetValue);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
