/*
 * Gives typed access to the calendar_vacation_detail_person layout: a LinearLayoutCompat root with
 * a TextView and a PersonView inside it. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up both children by id and either returns a complete binding or throws
 * with the name of the first child it could not find. Callers hold the binding and reach the views
 * through its public final fields.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.design.profile.person.PersonView;

public final class CalendarVacationDetailPersonBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the given view to LinearLayoutCompat, so a layout
   * with another root type fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView scheduleVacationSingleDetailPersonCross;

  @NonNull
  public final PersonView scheduleVacationSingleDetailPersonView;

  private CalendarVacationDetailPersonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView scheduleVacationSingleDetailPersonCross,
      @NonNull PersonView scheduleVacationSingleDetailPersonView) {
    this.rootView = rootView;
    this.scheduleVacationSingleDetailPersonCross = scheduleVacationSingleDetailPersonCross;
    this.scheduleVacationSingleDetailPersonView = scheduleVacationSingleDetailPersonView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the add is done by hand, so with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_vacation_detail_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationDetailPersonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // The cross text is looked up before the person view, so when both are absent the error names
    // only the cross's id.
    missingId: {
      id = R.id.schedule_vacation_single_detail_person_cross;
      TextView scheduleVacationSingleDetailPersonCross = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailPersonCross == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_person_view;
      PersonView scheduleVacationSingleDetailPersonView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailPersonView == null) {
        break missingId;
      }

      return new CalendarVacationDetailPersonBinding((LinearLayoutCompat) rootView,
          scheduleVacationSingleDetailPersonCross, scheduleVacationSingleDetailPersonView);
    }
    // getResourceName turns the integer id into its package:id/name form for the message, and this
    // point is reached only after a break, so id is always one of the two ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
