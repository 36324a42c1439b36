/*
 * Binds the notification selection layout: a constraint container holding a cylinder picker, two
 * gradient views and an oval view. inflate creates the layout and passes its root to bind. bind
 * finds four required children in order and reuses the root as the container field. If a child is
 * missing, bind throws with that view's resource name; otherwise the returned binding holds fixed
 * references and no other state.
 */
package ru.gardetra.sbis.calendar.events.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.notifications.R;
import ru.gardetra.sbis.design.cylinder.picker.value.CylinderTypePicker;

/**
 * Класс моста представления для viewbinding.
 */
public final class CalendarNotificationSelectionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final View calendarNotificationSelectionSingleOval;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout notificationSelectionContainerView;

  @NonNull
  public final CylinderTypePicker notificationSelectionPicker;

  @NonNull
  public final View topGradient;

  private CalendarNotificationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomGradient, @NonNull View calendarNotificationSelectionSingleOval,
      @NonNull ConstraintLayout notificationSelectionContainerView,
      @NonNull CylinderTypePicker notificationSelectionPicker, @NonNull View topGradient) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.calendarNotificationSelectionSingleOval = calendarNotificationSelectionSingleOval;
    this.notificationSelectionContainerView = notificationSelectionContainerView;
    this.notificationSelectionPicker = notificationSelectionPicker;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNotificationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that leaves the layout detached, with no parent layout params applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNotificationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the addView below does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_notification_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNotificationSelectionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a break reports the right name. The container needs no
    // lookup and cannot cause a failure, so only four IDs can appear in the message.
    int id;
    missingId: {
      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.calendar_notification_selection_single_oval;
      View calendarNotificationSelectionSingleOval = ViewBindings.findChildViewById(rootView, id);
      if (calendarNotificationSelectionSingleOval == null) {
        break missingId;
      }

      // The container view is the root itself
      ConstraintLayout notificationSelectionContainerView = (ConstraintLayout) rootView;

      id = R.id.notification_selection_picker;
      // The generic lookup is checked against CylinderTypePicker at this assignment, so a view
      // with this ID but another type would throw ClassCastException here.
      CylinderTypePicker notificationSelectionPicker = ViewBindings.findChildViewById(rootView, id);
      if (notificationSelectionPicker == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. This cast acts on the same object already
      // cast for the container, so it cannot fail at this point.
      return new CalendarNotificationSelectionBinding((ConstraintLayout) rootView, bottomGradient,
          calendarNotificationSelectionSingleOval, notificationSelectionContainerView,
          notificationSelectionPicker, topGradient);
    }
    // Runs only after a break, with id holding the first ID not found. For example, it is
    // top_gradient when the three earlier views were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
