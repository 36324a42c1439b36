/*
 * Binds the filter layout. inflate creates the root LinearLayout from its resource, and bind finds
 * the filter RecyclerView under it by id. If that view is absent, bind throws with the id's name,
 * so a returned binding always holds both views.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;

public final class ScheduleVacationListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scheduleVacationListFilterList;

  private ScheduleVacationListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scheduleVacationListFilterList) {
    this.rootView = rootView;
    this.scheduleVacationListFilterList = scheduleVacationListFilterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_vacation_list_filter, parent, false);
    // If attachToParent is true and parent is null, this call fails, so callers asking for
    // attachment must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationListFilterBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id on leaving this block can only be the filter list id.
    missingId: {
      id = R.id.schedule_vacation_list_filter_list;
      RecyclerView scheduleVacationListFilterList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFilterList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if the inflated or passed root is of another type.
      return new ScheduleVacationListFilterBinding((LinearLayout) rootView,
          scheduleVacationListFilterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
