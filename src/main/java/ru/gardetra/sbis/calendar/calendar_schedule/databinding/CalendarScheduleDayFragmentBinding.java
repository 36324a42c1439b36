/*
 * Holds typed references to the views of the day-schedule fragment layout: an app bar, an app bar
 * FrameLayout, a current-user shift row, a legend, a schedule list, a photo RecyclerView, a
 * pull-to-refresh wrapper and a search panel, all found under a CoordinatorLayout root. Callers
 * either inflate the layout, optionally adding it to a parent, or bind an existing view tree. Both
 * routes end in bind, which looks up each view by id and throws if any is absent. The fields are
 * final and set once, so a built binding always has every view resolved.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.calendar.calendar_schedule.R;
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.view.ScheduleListView;
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.view.ShiftItemView;
import ru.gardetra.sbis.calendar.date.view.day_legend.LegendView;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public final class CalendarScheduleDayFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout calendarScheduleAppBar;

  @NonNull
  public final FrameLayout calendarScheduleAppBarLayout;

  @NonNull
  public final ShiftItemView calendarScheduleCurrentUserShift;

  @NonNull
  public final LegendView calendarScheduleDayLegendView;

  @NonNull
  public final ScheduleListView calendarScheduleDayList;

  @NonNull
  public final RecyclerView calendarScheduleDayProgressPhotos;

  @NonNull
  public final SbisPullToRefresh calendarScheduleDaySwipeRefresh;

  @NonNull
  public final SearchInput calendarScheduleSearchFilterPanel;

  /**
   * Private so instances come only from bind, after every view has been found and checked
   * non-null.
   */
  private CalendarScheduleDayFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout calendarScheduleAppBar,
      @NonNull FrameLayout calendarScheduleAppBarLayout,
      @NonNull ShiftItemView calendarScheduleCurrentUserShift,
      @NonNull LegendView calendarScheduleDayLegendView,
      @NonNull ScheduleListView calendarScheduleDayList,
      @NonNull RecyclerView calendarScheduleDayProgressPhotos,
      @NonNull SbisPullToRefresh calendarScheduleDaySwipeRefresh,
      @NonNull SearchInput calendarScheduleSearchFilterPanel) {
    this.rootView = rootView;
    this.calendarScheduleAppBar = calendarScheduleAppBar;
    this.calendarScheduleAppBarLayout = calendarScheduleAppBarLayout;
    this.calendarScheduleCurrentUserShift = calendarScheduleCurrentUserShift;
    this.calendarScheduleDayLegendView = calendarScheduleDayLegendView;
    this.calendarScheduleDayList = calendarScheduleDayList;
    this.calendarScheduleDayProgressPhotos = calendarScheduleDayProgressPhotos;
    this.calendarScheduleDaySwipeRefresh = calendarScheduleDaySwipeRefresh;
    this.calendarScheduleSearchFilterPanel = calendarScheduleSearchFilterPanel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarScheduleDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachToRoot is false so
    // the layout's own root comes back instead of the parent. Attaching is done by hand below, and
    // with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.calendar_schedule_day_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarScheduleDayFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a check fails, the break leaves it pointing at
    // the missing view so the error path can name it.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so later views are never
    // checked. For example, if calendar_schedule_day_list is missing, the four earlier lookups
    // succeed, id is left at that list's id, and the exception names calendar_schedule_day_list.
    missingId: {
      id = R.id.calendar_schedule_app_bar;
      AppBarLayout calendarScheduleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleAppBar == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_app_bar_layout;
      FrameLayout calendarScheduleAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleAppBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_current_user_shift;
      ShiftItemView calendarScheduleCurrentUserShift = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleCurrentUserShift == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_day_legend_view;
      LegendView calendarScheduleDayLegendView = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleDayLegendView == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_day_list;
      ScheduleListView calendarScheduleDayList = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleDayList == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_day_progress_photos;
      RecyclerView calendarScheduleDayProgressPhotos = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleDayProgressPhotos == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_day_swipe_refresh;
      SbisPullToRefresh calendarScheduleDaySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleDaySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_search_filter_panel;
      SearchInput calendarScheduleSearchFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleSearchFilterPanel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the bound root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new CalendarScheduleDayFragmentBinding((CoordinatorLayout) rootView,
          calendarScheduleAppBar, calendarScheduleAppBarLayout, calendarScheduleCurrentUserShift,
          calendarScheduleDayLegendView, calendarScheduleDayList, calendarScheduleDayProgressPhotos,
          calendarScheduleDaySwipeRefresh, calendarScheduleSearchFilterPanel);
    }
    // Turns the last tried id back into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
