/*
 * Binds the selected-calendars layout's root and its three child views (an arrow text, a color
 * image and a type label) into one object with typed fields. Each inflate overload ends in bind,
 * which finds the children by id in a fixed order. It then builds the binding or throws with the
 * resource name of the first child it could not find. The private constructor stores each view
 * once in a final field, and getRoot hands back the root as a ConstraintLayout.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.calendarsselection.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

public final class CalendarSelectionSelectedCalendarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowRight;

  @NonNull
  public final ImageView calendarColorImage;

  @NonNull
  public final EdgeTextView calendarTypeLabel;

  private CalendarSelectionSelectedCalendarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowRight, @NonNull ImageView calendarColorImage,
      @NonNull EdgeTextView calendarTypeLabel) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.calendarColorImage = calendarColorImage;
    this.calendarTypeLabel = calendarTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSelectionSelectedCalendarsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSelectionSelectedCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens below, and when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.calendar_selection_selected_calendars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSelectionSelectedCalendarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order arrow, color image, label; a layout missing both the arrow and the
      // label reports the arrow.
      id = R.id.arrow_right;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches.
      TextView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.calendar_color_image;
      ImageView calendarColorImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarColorImage == null) {
        break missingId;
      }

      id = R.id.calendar_type_label;
      EdgeTextView calendarTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarTypeLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new CalendarSelectionSelectedCalendarsBinding((ConstraintLayout) rootView, arrowRight,
          calendarColorImage, calendarTypeLabel);
    }
    // Example: a missing calendar_type_label leaves id equal to R.id.calendar_type_label, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
