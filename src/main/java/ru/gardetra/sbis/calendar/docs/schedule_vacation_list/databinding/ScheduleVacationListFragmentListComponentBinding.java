/*
 * Wraps a layout whose root is a single ListComponentView. bind does no id lookups and simply
 * casts the root and stores it as both the root and scheduleVacationListView. The inflate
 * overloads funnel into bind, inflating the layout detached and attaching it only when asked.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.crud3.ListComponentView;

public final class ScheduleVacationListFragmentListComponentBinding implements ViewBinding {
  @NonNull
  private final ListComponentView rootView;

  @NonNull
  public final ListComponentView scheduleVacationListView;

  /**
   * Called only from bind, with the same view for both parameters.
   */
  private ScheduleVacationListFragmentListComponentBinding(@NonNull ListComponentView rootView,
      @NonNull ListComponentView scheduleVacationListView) {
    this.rootView = rootView;
    this.scheduleVacationListView = scheduleVacationListView;
  }

  @Override
  @NonNull
  public ListComponentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationListFragmentListComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationListFragmentListComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. With attachToParent true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.schedule_vacation_list_fragment_list_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationListFragmentListComponentBinding bind(@NonNull View rootView) {
    // A null root fails fast with a named NullPointerException, despite the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a ListComponentView, a ClassCastException is thrown before any binding
    // exists.
    ListComponentView scheduleVacationListView = (ListComponentView) rootView;

    return new ScheduleVacationListFragmentListComponentBinding((ListComponentView) rootView, scheduleVacationListView);
  }
}
