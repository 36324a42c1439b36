/*
 * Binds the head item layout of calendar statistics: it inflates the layout, finds the two arrow
 * text views, the hired text view and the pie chart by id, and keeps them as final fields next to
 * the ConstraintLayout root. Both inflate overloads end in bind, the single place where views are
 * resolved. bind throws on the first id it cannot find, naming that id, so a binding it returns
 * has every field set.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.calendar.calendar_statistics.R;
import ru.gardetra.sbis.design.pie_chart_view.PieChartView;

/**
 * Binding for R.layout.calendar_statistics_item_head.
 */
public final class CalendarStatisticsItemHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarStatisticsArrowLeftIcon;

  @NonNull
  public final TextView calendarStatisticsArrowRightIcon;

  @NonNull
  public final TextView calendarStatisticsHired;

  @NonNull
  public final PieChartView calendarStatisticsPieChart;

  /**
   * Private so that instances come only from bind, after every child view was found.
   */
  private CalendarStatisticsItemHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calendarStatisticsArrowLeftIcon, @NonNull TextView calendarStatisticsArrowRightIcon, @NonNull TextView calendarStatisticsHired, @NonNull PieChartView calendarStatisticsPieChart) {
    this.rootView = rootView;
    this.calendarStatisticsArrowLeftIcon = calendarStatisticsArrowLeftIcon;
    this.calendarStatisticsArrowRightIcon = calendarStatisticsArrowRightIcon;
    this.calendarStatisticsHired = calendarStatisticsHired;
    this.calendarStatisticsPieChart = calendarStatisticsPieChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarStatisticsItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarStatisticsItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself rather than
    // the parent, which bind needs; the parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.calendar_statistics_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarStatisticsItemHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this block, and success returns from inside it, so code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.calendar_statistics_arrow_left_icon;
      TextView calendarStatisticsArrowLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsArrowLeftIcon == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_arrow_right_icon;
      TextView calendarStatisticsArrowRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsArrowRightIcon == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_hired;
      TextView calendarStatisticsHired = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsHired == null) {
        break missingId;
      }

      id = R.id.calendar_statistics_pie_chart;
      PieChartView calendarStatisticsPieChart = ViewBindings.findChildViewById(rootView, id);
      if (calendarStatisticsPieChart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new CalendarStatisticsItemHeadBinding((ConstraintLayout) rootView, calendarStatisticsArrowLeftIcon, calendarStatisticsArrowRightIcon, calendarStatisticsHired, calendarStatisticsPieChart);
    }
    // getResourceName turns the numeric id into its readable "package:id/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
