/*
 * Wraps a layout whose root is itself a GridTableView. No child lookups are needed, so bind only
 * casts the given view and stores it under two names. The inflate overloads create the layout
 * detached and attach it only on request.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.view.GridTableView;

public final class ScheduleVacationListFragmentGridBinding implements ViewBinding {
  @NonNull
  private final GridTableView rootView;

  @NonNull
  public final GridTableView gridViewTable;

  /**
   * Both arguments are the same object when called from bind.
   */
  private ScheduleVacationListFragmentGridBinding(@NonNull GridTableView rootView,
      @NonNull GridTableView gridViewTable) {
    this.rootView = rootView;
    this.gridViewTable = gridViewTable;
  }

  @Override
  @NonNull
  public GridTableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationListFragmentGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationListFragmentGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.schedule_vacation_list_fragment_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationListFragmentGridBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with a clear message even though the
    // parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; nothing is looked up by id.
    GridTableView gridViewTable = (GridTableView) rootView;

    return new ScheduleVacationListFragmentGridBinding((GridTableView) rootView, gridViewTable);
  }
}
