/*
 * Binds a layout whose root is itself a RecyclerView, so the root and the calendarsList field hold
 * the same object. The inflate overloads inflate the layout, optionally attach it and then call
 * bind. There are no child views to look up, so bind fails only on a null root or on a root that
 * is not a RecyclerView.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.calendarsselection.R;

public final class CalendarSelectionEditEventContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView calendarsList;

  private CalendarSelectionEditEventContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView calendarsList) {
    this.rootView = rootView;
    this.calendarsList = calendarsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSelectionEditEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSelectionEditEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_selection_edit_event_content, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSelectionEditEventContentBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a binding with null
    // fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView calendarsList = (RecyclerView) rootView;

    // Both constructor arguments are the same view, once as the root and once as the list.
    return new CalendarSelectionEditEventContentBinding((RecyclerView) rootView, calendarsList);
  }
}
