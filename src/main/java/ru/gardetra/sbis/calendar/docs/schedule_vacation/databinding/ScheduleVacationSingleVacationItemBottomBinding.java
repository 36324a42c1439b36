/*
 * Inflates or wraps the root View of the schedule_vacation_single_vacation_item_bottom layout and
 * hands it back through getRoot; no child views are looked up, so bind only rejects a null root.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;

public final class ScheduleVacationSingleVacationItemBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ScheduleVacationSingleVacationItemBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params and the layout's own
    // root is returned instead of parent; attaching then happens by hand, and attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.schedule_vacation_single_vacation_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScheduleVacationSingleVacationItemBottomBinding(rootView);
  }
}
