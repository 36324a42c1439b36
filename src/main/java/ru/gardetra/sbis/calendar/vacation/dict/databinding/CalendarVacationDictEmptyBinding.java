/*
 * Wraps the root of the calendar_vacation_dict_empty layout, which exposes no child views, so
 * binding only checks the root for null and keeps it. The single-argument inflate defers to the
 * three-argument one, which inflates, optionally attaches, then binds.
 */
package ru.gardetra.sbis.calendar.vacation.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.vacation.dict.R;

public final class CalendarVacationDictEmptyBinding implements ViewBinding {
  private final @NonNull View rootView;

  private CalendarVacationDictEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  public static @NonNull CalendarVacationDictEmptyBinding bind(@NonNull View rootView) {
    // The parameter annotation is not enforced at run time, so a null root is rejected here with
    // an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CalendarVacationDictEmptyBinding(rootView);
  }

  public static @NonNull CalendarVacationDictEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull CalendarVacationDictEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_vacation_dict_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }
}
