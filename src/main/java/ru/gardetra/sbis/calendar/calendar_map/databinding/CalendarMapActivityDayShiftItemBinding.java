/*
 * Binds the views of the calendar_map_activity_day_shift_item layout. The inflate methods build
 * the layout's view tree and pass its root to bind. bind finds the required ContainerShiftView
 * child and stores it with the root. The root must be a ConstraintLayout: it is cast to that type
 * and stored twice, as rootView and as calendarMapActivityDayShiftItem.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.activity_day.presentation.view.ContainerShiftView;
import ru.gardetra.sbis.calendar.calendar_map.R;

public final class CalendarMapActivityDayShiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainerShiftView calendarActivityDayContainerShift;

  @NonNull
  public final ConstraintLayout calendarMapActivityDayShiftItem;

  /**
   * Private, so instances come only from bind.
   */
  private CalendarMapActivityDayShiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerShiftView calendarActivityDayContainerShift,
      @NonNull ConstraintLayout calendarMapActivityDayShiftItem) {
    this.rootView = rootView;
    this.calendarActivityDayContainerShift = calendarActivityDayContainerShift;
    this.calendarMapActivityDayShiftItem = calendarMapActivityDayShiftItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMapActivityDayShiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMapActivityDayShiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards keeps root as the inflated view itself. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_map_activity_day_shift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMapActivityDayShiftItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.calendar_activity_day_container_shift;
      ContainerShiftView calendarActivityDayContainerShift = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityDayContainerShift == null) {
        break missingId;
      }

      // The root doubles as the item view, and a root of any other type makes this cast throw
      // ClassCastException.
      ConstraintLayout calendarMapActivityDayShiftItem = (ConstraintLayout) rootView;

      return new CalendarMapActivityDayShiftItemBinding((ConstraintLayout) rootView,
          calendarActivityDayContainerShift, calendarMapActivityDayShiftItem);
    }
    // getResourceName turns the int id into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
