/*
 * Binds the three text views of the display-type item layout (image, mark and title) to typed
 * fields, so callers reach them without repeated lookups. Both inflate and bind end in bind;
 * inflate first attaches the layout's views straight into the given parent, and bind fails fast,
 * naming the first required view it cannot find.
 */
package ru.gardetra.sbis.calendar.display_type_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.display_type_view.R;

public final class CalendarDisplayTypeViewItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView calendarDisplayTypeViewItemImage;

  @NonNull
  public final TextView calendarDisplayTypeViewItemMark;

  @NonNull
  public final TextView calendarDisplayTypeViewItemTitle;

  private CalendarDisplayTypeViewItemBinding(@NonNull View rootView,
      @NonNull TextView calendarDisplayTypeViewItemImage,
      @NonNull TextView calendarDisplayTypeViewItemMark,
      @NonNull TextView calendarDisplayTypeViewItemTitle) {
    this.rootView = rootView;
    this.calendarDisplayTypeViewItemImage = calendarDisplayTypeViewItemImage;
    this.calendarDisplayTypeViewItemMark = calendarDisplayTypeViewItemMark;
    this.calendarDisplayTypeViewItemTitle = calendarDisplayTypeViewItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, not a separately created view.
    return rootView;
  }

  @NonNull
  public static CalendarDisplayTypeViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails with a named exception
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why parent itself is
    // bound next.
    inflater.inflate(R.layout.calendar_display_type_view_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarDisplayTypeViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the
    // missing view; checks run image, mark, then title, and only the first absent one is reported.
    missingId: {
      id = R.id.calendar_display_type_view_item_image;
      TextView calendarDisplayTypeViewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarDisplayTypeViewItemImage == null) {
        break missingId;
      }

      id = R.id.calendar_display_type_view_item_mark;
      TextView calendarDisplayTypeViewItemMark = ViewBindings.findChildViewById(rootView, id);
      if (calendarDisplayTypeViewItemMark == null) {
        break missingId;
      }

      id = R.id.calendar_display_type_view_item_title;
      TextView calendarDisplayTypeViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarDisplayTypeViewItemTitle == null) {
        break missingId;
      }

      return new CalendarDisplayTypeViewItemBinding(rootView, calendarDisplayTypeViewItemImage,
          calendarDisplayTypeViewItemMark, calendarDisplayTypeViewItemTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
