/*
 * Binds the punishment list fragment layout, whose root view is a ConfigurableStubListView that is
 * also the list itself. Callers either inflate the layout through one of the two inflate overloads
 * or hand an existing root to bind; every path ends in bind, which performs the cast and builds
 * the instance holding that one view in both fields.
 */
package ru.gardetra.sbis.schedulecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView;
import ru.gardetra.sbis.schedulecontrol.R;

public final class ScheduleControlPunishmentListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConfigurableStubListView rootView;

  @NonNull
  public final ConfigurableStubListView scheduleControlPunishmentList;

  private ScheduleControlPunishmentListFragmentBinding(@NonNull ConfigurableStubListView rootView,
      @NonNull ConfigurableStubListView scheduleControlPunishmentList) {
    this.rootView = rootView;
    this.scheduleControlPunishmentList = scheduleControlPunishmentList;
  }

  @Override
  @NonNull
  public ConfigurableStubListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleControlPunishmentListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the returned root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleControlPunishmentListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_control_punishment_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleControlPunishmentListFragmentBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation alone does not stop a null at run time; the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; the cast fails with ClassCastException if the layout's
    // root is some other view type.
    ConfigurableStubListView scheduleControlPunishmentList = (ConfigurableStubListView) rootView;

    return new ScheduleControlPunishmentListFragmentBinding((ConfigurableStubListView) rootView,
        scheduleControlPunishmentList);
  }
}
