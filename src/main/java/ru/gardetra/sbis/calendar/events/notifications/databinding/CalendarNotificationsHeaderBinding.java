/*
 * Binds a header layout that consists of a single TextView, so the binding only wraps the root and
 * performs no child lookups. inflate creates the view, and bind casts it.
 */
package ru.gardetra.sbis.calendar.events.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.notifications.R;

/**
 * Класс моста представления для viewbinding.
 */
public final class CalendarNotificationsHeaderBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  private CalendarNotificationsHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.calendar_notifications_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNotificationsHeaderBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one has no child ID to report, so a null root is
    // rejected directly with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view makes this cast throw ClassCastException.
    return new CalendarNotificationsHeaderBinding((TextView) rootView);
  }
}
