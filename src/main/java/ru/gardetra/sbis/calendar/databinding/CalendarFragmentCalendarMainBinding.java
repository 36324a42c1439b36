/*
 * Typed access to the calendar_fragment_calendar_main layout, with a LinearLayout root that holds
 * a top navigation toolbar and a fragment container. The inflate methods create the view tree and
 * then always go through bind. bind finds both children by ID and stores them in final fields. If
 * either child is missing it throws at once, naming the missing ID, rather than returning a
 * partial binding.
 */
package ru.gardetra.sbis.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.common.R;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class CalendarFragmentCalendarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTopNavigationView calendarCommonHostFragmentToolbar;

  @NonNull
  public final FragmentContainerView calendarHostFragmentContainer;

  private CalendarFragmentCalendarMainBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTopNavigationView calendarCommonHostFragmentToolbar,
      @NonNull FragmentContainerView calendarHostFragmentContainer) {
    this.rootView = rootView;
    this.calendarCommonHostFragmentToolbar = calendarCommonHostFragmentToolbar;
    this.calendarHostFragmentContainer = calendarHostFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentCalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, Android ignores the layout_* attributes on the root element of the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentCalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added afterwards, so bind always receives
    // the root itself. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(ru.gardetra.sbis.calendar.R.layout.calendar_fragment_calendar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentCalendarMainBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. For example, if the toolbar is found but
    // the container is not, id holds the container ID when the throw is reached.
    int id;
    // A break leaves this labelled block, skips the return and goes on to the exception below.
    missingId: {
      // The toolbar ID comes from the common module's R, and the container ID comes from the
      // calendar module's R.
      id = R.id.calendar_common_host_fragment_toolbar;
      SbisTopNavigationView calendarCommonHostFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarCommonHostFragmentToolbar == null) {
        break missingId;
      }

      id = ru.gardetra.sbis.calendar.R.id.calendar_host_fragment_container;
      FragmentContainerView calendarHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarHostFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CalendarFragmentCalendarMainBinding((LinearLayout) rootView,
          calendarCommonHostFragmentToolbar, calendarHostFragmentContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
