/*
 * Binds the two CalendarDisplayTypeItemView children of the display-type root layout, found by the
 * by_dynamic and by_hours ids, to typed fields. Callers either inflate the layout into a parent,
 * whose views are then bound with parent as the root, or bind an existing tree directly. Both
 * paths go through bind, which stops at the first missing view and reports its resource name.
 */
package ru.gardetra.sbis.calendar.display_type_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.display_type_view.CalendarDisplayTypeItemView;
import ru.gardetra.sbis.calendar.display_type_view.R;

public final class CalendarDisplayTypeViewRootBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarDisplayTypeItemView calendarDisplayTypeViewDisplayTypeByDynamic;

  @NonNull
  public final CalendarDisplayTypeItemView calendarDisplayTypeViewDisplayTypeByHours;

  private CalendarDisplayTypeViewRootBinding(@NonNull View rootView,
      @NonNull CalendarDisplayTypeItemView calendarDisplayTypeViewDisplayTypeByDynamic,
      @NonNull CalendarDisplayTypeItemView calendarDisplayTypeViewDisplayTypeByHours) {
    this.rootView = rootView;
    this.calendarDisplayTypeViewDisplayTypeByDynamic = calendarDisplayTypeViewDisplayTypeByDynamic;
    this.calendarDisplayTypeViewDisplayTypeByHours = calendarDisplayTypeViewDisplayTypeByHours;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDisplayTypeViewRootBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a named exception before inflating, even though the parameter is annotated
    // non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated views are attached to parent rather than returned as a new root, so getRoot later
    // returns parent.
    inflater.inflate(R.layout.calendar_display_type_view_root, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarDisplayTypeViewRootBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after this labelled block know which lookup
    // failed; the dynamic view is checked before the hours view.
    missingId: {
      id = R.id.calendar_display_type_view_display_type_by_dynamic;
      // The generic lookup result is cast to CalendarDisplayTypeItemView on assignment, so a view
      // of another class under this id throws ClassCastException.
      CalendarDisplayTypeItemView calendarDisplayTypeViewDisplayTypeByDynamic = ViewBindings.findChildViewById(rootView, id);
      if (calendarDisplayTypeViewDisplayTypeByDynamic == null) {
        break missingId;
      }

      id = R.id.calendar_display_type_view_display_type_by_hours;
      CalendarDisplayTypeItemView calendarDisplayTypeViewDisplayTypeByHours = ViewBindings.findChildViewById(rootView, id);
      if (calendarDisplayTypeViewDisplayTypeByHours == null) {
        break missingId;
      }

      return new CalendarDisplayTypeViewRootBinding(rootView,
          calendarDisplayTypeViewDisplayTypeByDynamic, calendarDisplayTypeViewDisplayTypeByHours);
    }
    // Resolves the failed id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
