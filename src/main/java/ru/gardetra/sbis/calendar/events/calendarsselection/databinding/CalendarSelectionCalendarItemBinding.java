/*
 * Binds the calendar item layout's root and its three child views (a label, a toggle checkbox and
 * a color image) into one object, so callers use typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. It then either
 * builds the binding or throws with the name of the first absent view. All fields are final and
 * set once in the private constructor.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.calendarsselection.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;

public final class CalendarSelectionCalendarItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdgeTextView calendarTypeListItemLabel;

  @NonNull
  public final ToggleCheckbox checkbox;

  @NonNull
  public final ImageView colorImage;

  private CalendarSelectionCalendarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdgeTextView calendarTypeListItemLabel, @NonNull ToggleCheckbox checkbox,
      @NonNull ImageView colorImage) {
    this.rootView = rootView;
    this.calendarTypeListItemLabel = calendarTypeListItemLabel;
    this.checkbox = checkbox;
    this.colorImage = colorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSelectionCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSelectionCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can build the root's layout params, while
    // attaching is done separately just below; when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.calendar_selection_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSelectionCalendarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is label, checkbox, color image, so if several are absent the error names the
      // label first.
      id = R.id.calendar_type_list_item_label;
      EdgeTextView calendarTypeListItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarTypeListItemLabel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ToggleCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.color_image;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three children were found.
      return new CalendarSelectionCalendarItemBinding((ConstraintLayout) rootView,
          calendarTypeListItemLabel, checkbox, colorImage);
    }
    // Example: if the label is found but the checkbox is not, id still holds R.id.checkbox at the
    // break, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
