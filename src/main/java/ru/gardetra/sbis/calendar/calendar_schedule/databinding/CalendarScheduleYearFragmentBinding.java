/*
 * Binds the views of the year schedule screen, whose root is a coordinator layout, to typed
 * fields. inflate builds the layout without attaching it, optionally adds it to the parent, then
 * calls bind. bind looks up eight children in a fixed order and requires every one of them. The
 * first one not found ends the lookup, and the call throws with that view's resource name. The
 * root must be a CoordinatorLayout, since bind casts it.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * All fields are final and non-null once bind returns, so callers can use them without checks.
 */
public final class CalendarScheduleYearFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout calendarScheduleAppBar;

  @NonNull
  public final CollapsingToolbarLayout calendarScheduleCollapsingToolbarLayout;

  @NonNull
  public final TextView calendarScheduleMonthDateHeader;

  @NonNull
  public final ScheduleView calendarScheduleScheduleViewYear;

  @NonNull
  public final SearchInput calendarScheduleSearchFilterPanel;

  @NonNull
  public final StubView calendarScheduleStubViewMonthHolder;

  @NonNull
  public final SbisPullToRefresh calendarScheduleSwipeRefresh;

  @NonNull
  public final ConstraintLayout calendarScheduleViewmonthDateHeaderContainer;

  private CalendarScheduleYearFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout calendarScheduleAppBar,
      @NonNull CollapsingToolbarLayout calendarScheduleCollapsingToolbarLayout,
      @NonNull TextView calendarScheduleMonthDateHeader, @NonNull ScheduleView calendarScheduleScheduleViewYear,
      @NonNull SearchInput calendarScheduleSearchFilterPanel,
      @NonNull StubView calendarScheduleStubViewMonthHolder,
      @NonNull SbisPullToRefresh calendarScheduleSwipeRefresh,
      @NonNull ConstraintLayout calendarScheduleViewmonthDateHeaderContainer) {
    this.rootView = rootView;
    this.calendarScheduleAppBar = calendarScheduleAppBar;
    this.calendarScheduleCollapsingToolbarLayout = calendarScheduleCollapsingToolbarLayout;
    this.calendarScheduleMonthDateHeader = calendarScheduleMonthDateHeader;
    this.calendarScheduleScheduleViewYear = calendarScheduleScheduleViewYear;
    this.calendarScheduleSearchFilterPanel = calendarScheduleSearchFilterPanel;
    this.calendarScheduleStubViewMonthHolder = calendarScheduleStubViewMonthHolder;
    this.calendarScheduleSwipeRefresh = calendarScheduleSwipeRefresh;
    this.calendarScheduleViewmonthDateHeaderContainer = calendarScheduleViewmonthDateHeaderContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScheduleYearFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarScheduleYearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater builds layout params from the parent without adding
    // the view; the add happens below, and only when requested.
    View root = inflater.inflate(R.layout.calendar_schedule_year_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarScheduleYearFragmentBinding bind(@NonNull View rootView) {
    // Resolves each required child view; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in declaration order, so if both the app bar and the toolbar layout are absent,
    // the exception names the app bar.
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

      id = R.id.calendar_schedule_month_date_header;
      TextView calendarScheduleMonthDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleMonthDateHeader == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_schedule_view_year;
      ScheduleView calendarScheduleScheduleViewYear = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleScheduleViewYear == null) {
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

      id = R.id.calendar_schedule_viewmonth_date_header_container;
      ConstraintLayout calendarScheduleViewmonthDateHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleViewmonthDateHeaderContainer == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a CoordinatorLayout; with any other root
      // type it throws ClassCastException, after all eight children have been found.
      return new CalendarScheduleYearFragmentBinding((CoordinatorLayout) rootView, calendarScheduleAppBar,
          calendarScheduleCollapsingToolbarLayout, calendarScheduleMonthDateHeader,
          calendarScheduleScheduleViewYear, calendarScheduleSearchFilterPanel,
          calendarScheduleStubViewMonthHolder, calendarScheduleSwipeRefresh,
          calendarScheduleViewmonthDateHeaderContainer);
    }
    // getResourceName turns the numeric id into its full package:type/name form; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, so it ends in something like
    // id/calendar_schedule_app_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
