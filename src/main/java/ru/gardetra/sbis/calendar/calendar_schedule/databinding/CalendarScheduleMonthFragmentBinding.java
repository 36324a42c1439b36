/*
 * Holds typed references to the views of the month-schedule fragment layout: an app bar, a
 * collapsing toolbar layout, a back icon, a month date header, a month schedule view, a search
 * panel, a stub view and a pull-to-refresh wrapper, all found under a CoordinatorLayout root.
 * Callers inflate the layout, optionally attaching it to a parent, or bind an existing tree. Both
 * go through bind, which resolves every view by id in a fixed order and throws naming the first
 * one it cannot find. Every field is required and set once, so a built binding has no null views.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.calendar.calendar_schedule.R;
import ru.gardetra.sbis.calendar.schedule.view.ScheduleView;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public final class CalendarScheduleMonthFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to CoordinatorLayout so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout calendarScheduleAppBar;

  @NonNull
  public final CollapsingToolbarLayout calendarScheduleCollapsingToolbarLayout;

  @NonNull
  public final TextView calendarScheduleHeaderBackIcon;

  @NonNull
  public final TextView calendarScheduleMonthDateHeader;

  @NonNull
  public final ScheduleView calendarScheduleScheduleViewMonth;

  @NonNull
  public final SearchInput calendarScheduleSearchFilterPanel;

  @NonNull
  public final StubView calendarScheduleStubViewMonthHolder;

  @NonNull
  public final SbisPullToRefresh calendarScheduleSwipeRefresh;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private CalendarScheduleMonthFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout calendarScheduleAppBar,
      @NonNull CollapsingToolbarLayout calendarScheduleCollapsingToolbarLayout,
      @NonNull TextView calendarScheduleHeaderBackIcon, @NonNull TextView calendarScheduleMonthDateHeader,
      @NonNull ScheduleView calendarScheduleScheduleViewMonth,
      @NonNull SearchInput calendarScheduleSearchFilterPanel,
      @NonNull StubView calendarScheduleStubViewMonthHolder, @NonNull SbisPullToRefresh calendarScheduleSwipeRefresh) {
    this.rootView = rootView;
    this.calendarScheduleAppBar = calendarScheduleAppBar;
    this.calendarScheduleCollapsingToolbarLayout = calendarScheduleCollapsingToolbarLayout;
    this.calendarScheduleHeaderBackIcon = calendarScheduleHeaderBackIcon;
    this.calendarScheduleMonthDateHeader = calendarScheduleMonthDateHeader;
    this.calendarScheduleScheduleViewMonth = calendarScheduleScheduleViewMonth;
    this.calendarScheduleSearchFilterPanel = calendarScheduleSearchFilterPanel;
    this.calendarScheduleStubViewMonthHolder = calendarScheduleStubViewMonthHolder;
    this.calendarScheduleSwipeRefresh = calendarScheduleSwipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScheduleMonthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarScheduleMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root, while passing parent still lets
    // layout params for that root be built from it. Attaching happens by hand next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_schedule_month_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same root view is bound.
    return bind(root);
  }

  @NonNull
  public static CalendarScheduleMonthFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path below can report it.
    int id;
    // Any break skips the return and lands on the error path. For example, if the layout lacks
    // calendar_schedule_stub_view_month_holder, the six earlier lookups pass, id stays at the stub
    // view's id, and the refresh lookup never runs.
    missingId: {
      id = R.id.calendar_schedule_app_bar;
      AppBarLayout calendarScheduleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleAppBar == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_collapsing_toolbar_layout;
      CollapsingToolbarLayout calendarScheduleCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_header_back_icon;
      TextView calendarScheduleHeaderBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleHeaderBackIcon == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_month_date_header;
      TextView calendarScheduleMonthDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleMonthDateHeader == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_schedule_view_month;
      ScheduleView calendarScheduleScheduleViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleScheduleViewMonth == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_search_filter_panel;
      SearchInput calendarScheduleSearchFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleSearchFilterPanel == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_stub_view_month_holder;
      StubView calendarScheduleStubViewMonthHolder = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleStubViewMonthHolder == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_swipe_refresh;
      SbisPullToRefresh calendarScheduleSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleSwipeRefresh == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; binding any other root type throws
      // ClassCastException here even when every child was found.
      return new CalendarScheduleMonthFragmentBinding((CoordinatorLayout) rootView, calendarScheduleAppBar,
          calendarScheduleCollapsingToolbarLayout, calendarScheduleHeaderBackIcon, calendarScheduleMonthDateHeader,
          calendarScheduleScheduleViewMonth, calendarScheduleSearchFilterPanel, calendarScheduleStubViewMonthHolder,
          calendarScheduleSwipeRefresh);
    }
    // Turns the failing id into its resource name so the NullPointerException message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
