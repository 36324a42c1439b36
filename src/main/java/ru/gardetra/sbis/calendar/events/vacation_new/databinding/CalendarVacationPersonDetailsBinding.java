/*
 * Gives typed access to the calendar_vacation_person_details layout: a ConstraintLayout root with
 * three SbisTextViews and a PersonView. The inflate overloads inflate the layout and pass the root
 * to bind. bind exposes the root again as commonInfoCell and looks up department, full_name, photo
 * and position in that order. It returns only a complete binding, and otherwise throws with the
 * resource name of the first child not found.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarVacationPersonDetailsBinding implements ViewBinding {
  /**
   * Layout root, which bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final ConstraintLayout commonInfoCell;

  @NonNull
  public final SbisTextView department;

  @NonNull
  public final SbisTextView fullName;

  @NonNull
  public final PersonView photo;

  @NonNull
  public final SbisTextView position;

  private CalendarVacationPersonDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonInfoCell, @NonNull SbisTextView department,
      @NonNull SbisTextView fullName, @NonNull PersonView photo, @NonNull SbisTextView position) {
    this.rootView = rootView;
    this.commonInfoCell = commonInfoCell;
    this.department = department;
    this.fullName = fullName;
    this.photo = photo;
    this.position = position;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params while attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_vacation_person_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationPersonDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Bound by cast, so this step never sets id or breaks. A root of another type throws
      // ClassCastException instead.
      ConstraintLayout commonInfoCell = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported; for example, with department and full_name
      // present and both photo and position absent, the loop stops at photo and the message names
      // photo.
      id = R.id.department;
      SbisTextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.full_name;
      SbisTextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.photo;
      PersonView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.position;
      SbisTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      return new CalendarVacationPersonDetailsBinding((ConstraintLayout) rootView, commonInfoCell,
          department, fullName, photo, position);
    }
    // Reached only after a break, so id is one of the four looked-up child ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
