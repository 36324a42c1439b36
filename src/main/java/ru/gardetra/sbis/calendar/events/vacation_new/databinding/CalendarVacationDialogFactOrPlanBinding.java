/*
 * Gives typed access to the calendar_vacation_dialog_fact_or_plan layout: a ConstraintLayout root
 * with two SbisTextViews and an SbisRadioGroupView. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the three children by id in the order desc, radio_group,
 * title. It returns a binding only when all three are found, and otherwise throws, naming the
 * first one missing.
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
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarVacationDialogFactOrPlanBinding implements ViewBinding {
  /**
   * Layout root exposed by getRoot, which bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView desc;

  @NonNull
  public final SbisRadioGroupView radioGroup;

  @NonNull
  public final SbisTextView title;

  private CalendarVacationDialogFactOrPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView desc, @NonNull SbisRadioGroupView radioGroup,
      @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationDialogFactOrPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationDialogFactOrPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater derive layout params even though attaching happens
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_vacation_dialog_fact_or_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationDialogFactOrPlanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // id is overwritten before each lookup and is never reset, so at the throw below it holds the
    // id of the child whose lookup returned null; for example, with desc found and radio_group
    // not, the message names radio_group.
    missingId: {
      id = R.id.desc;
      SbisTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.radio_group;
      SbisRadioGroupView radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, which backs the NonNull
      // fields.
      return new CalendarVacationDialogFactOrPlanBinding((ConstraintLayout) rootView, desc,
          radioGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
