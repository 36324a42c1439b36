/*
 * Binds the vacation_intersection_person layout: a LinearLayoutCompat root holding one TextView
 * and one PersonView, reached through final fields. Both inflate overloads end in bind. bind finds
 * the two children by id, text view first, and throws NullPointerException naming the first
 * missing one, so a returned instance never has null fields.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.design.profile.person.PersonView;

public final class VacationIntersectionPersonBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView scheduleVacationSingleDetailPersonCross;

  @NonNull
  public final PersonView scheduleVacationSingleDetailPersonView;

  private VacationIntersectionPersonBinding(@NonNull LinearLayoutCompat rootView,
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
  public static VacationIntersectionPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params, but adds the view itself only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static VacationIntersectionPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vacation_intersection_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationIntersectionPersonBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to that child's id, and the code
    // below turns it into the error message.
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

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new VacationIntersectionPersonBinding((LinearLayoutCompat) rootView,
          scheduleVacationSingleDetailPersonCross, scheduleVacationSingleDetailPersonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
