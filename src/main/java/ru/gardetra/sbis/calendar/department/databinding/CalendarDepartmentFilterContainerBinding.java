/*
 * Gives typed access to a department filter container: a LinearLayout root with two FrameLayout
 * slots and a SearchInput panel. The two inflate overloads create the root and pass it to bind.
 * bind looks up the children in a fixed order and throws if any is missing, so a returned binding
 * always has all three references set.
 */
package ru.gardetra.sbis.calendar.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.department.R;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public final class CalendarDepartmentFilterContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout calendarDepartmentAppBarLayout;

  @NonNull
  public final FrameLayout calendarDepartmentFragmentContentContainer;

  @NonNull
  public final SearchInput calendarDepartmentSearchFilterPanel;

  private CalendarDepartmentFilterContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout calendarDepartmentAppBarLayout,
      @NonNull FrameLayout calendarDepartmentFragmentContentContainer,
      @NonNull SearchInput calendarDepartmentSearchFilterPanel) {
    this.rootView = rootView;
    this.calendarDepartmentAppBarLayout = calendarDepartmentAppBarLayout;
    this.calendarDepartmentFragmentContentContainer = calendarDepartmentFragmentContentContainer;
    this.calendarDepartmentSearchFilterPanel = calendarDepartmentSearchFilterPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDepartmentFilterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDepartmentFilterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a requested attach is done afterwards with
    // addView, which fails if the parent is null.
    View root = inflater.inflate(R.layout.calendar_department_filter_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDepartmentFilterContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves the ID of the
    // first missing child for the message below.
    missingId:
    {
      id = R.id.calendar_department_app_bar_layout;
      FrameLayout calendarDepartmentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentAppBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_department_fragment_content_container;
      FrameLayout calendarDepartmentFragmentContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentFragmentContentContainer == null) {
        break missingId;
      }

      id = R.id.calendar_department_search_filter_panel;
      SearchInput calendarDepartmentSearchFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentSearchFilterPanel == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after every child check has passed.
      return new CalendarDepartmentFilterContainerBinding((LinearLayout) rootView, calendarDepartmentAppBarLayout, calendarDepartmentFragmentContentContainer, calendarDepartmentSearchFilterPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
