/*
 * Binds the work info layout, whose views are merged straight into a parent the caller supplies
 * rather than placed under a root of their own. inflate puts the layout's children into parent and
 * binds parent itself, so getRoot returns that parent. bind looks up eight views by id in a fixed
 * order and returns a binding only when all are found. Otherwise it throws, naming the first id
 * that failed.
 */
package ru.gardetra.sbis.employee_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.employee_common.R;

/**
 * View binding for employee_common_view_work_info. Its root is a merge: the parent passed to inflate becomes the root.
 */
public final class EmployeeCommonViewWorkInfoBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView blockedStateText;

  @NonNull
  public final View personCardClickableArea;

  @NonNull
  public final TextView personCardDepartmentItem;

  @NonNull
  public final TextView personCardExperienceItemPeriod;

  @NonNull
  public final TextView personCardWorkPositionEmplRecordbookArrow;

  @NonNull
  public final TextView personCardWorkPositionItem;

  @NonNull
  public final TextView unavailabilityState;

  @NonNull
  public final LinearLayout workInfoContainer;

  private EmployeeCommonViewWorkInfoBinding(@NonNull View rootView, @NonNull TextView blockedStateText, @NonNull View personCardClickableArea, @NonNull TextView personCardDepartmentItem, @NonNull TextView personCardExperienceItemPeriod, @NonNull TextView personCardWorkPositionEmplRecordbookArrow, @NonNull TextView personCardWorkPositionItem, @NonNull TextView unavailabilityState, @NonNull LinearLayout workInfoContainer) {
    this.rootView = rootView;
    this.blockedStateText = blockedStateText;
    this.personCardClickableArea = personCardClickableArea;
    this.personCardDepartmentItem = personCardDepartmentItem;
    this.personCardExperienceItemPeriod = personCardExperienceItemPeriod;
    this.personCardWorkPositionEmplRecordbookArrow = personCardWorkPositionEmplRecordbookArrow;
    this.personCardWorkPositionItem = personCardWorkPositionItem;
    this.unavailabilityState = unavailabilityState;
    this.workInfoContainer = workInfoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Java callers can still pass null despite the annotation, so the explicit check fails with the
   * message "parent" before any inflation happens.
   */
  @NonNull
  public static EmployeeCommonViewWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload inflates attached to parent, which is the only way a merge root can be
    // inflated.
    inflater.inflate(R.layout.employee_common_view_work_info, parent);
    // bind searches the whole parent, so views the parent held before this call are searched too.
    return bind(parent);
  }

  @NonNull
  public static EmployeeCommonViewWorkInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, with id still holding it. If
    // person_card_department_item is absent, the two earlier views are found, the later ones are
    // not tried, and the message names that id.
    missingId: {
      id = R.id.blocked_state_text;
      TextView blockedStateText = ViewBindings.findChildViewById(rootView, id);
      if (blockedStateText == null) {
        break missingId;
      }

      id = R.id.person_card_clickable_area;
      // This is typed as a plain View, so any view class with this id is accepted; the other
      // lookups assign to TextView or LinearLayout and fail with ClassCastException on another
      // class.
      View personCardClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (personCardClickableArea == null) {
        break missingId;
      }

      id = R.id.person_card_department_item;
      TextView personCardDepartmentItem = ViewBindings.findChildViewById(rootView, id);
      if (personCardDepartmentItem == null) {
        break missingId;
      }

      id = R.id.person_card_experience_item_period;
      TextView personCardExperienceItemPeriod = ViewBindings.findChildViewById(rootView, id);
      if (personCardExperienceItemPeriod == null) {
        break missingId;
      }

      id = R.id.person_card_work_position_empl_recordbook_arrow;
      TextView personCardWorkPositionEmplRecordbookArrow = ViewBindings.findChildViewById(rootView, id);
      if (personCardWorkPositionEmplRecordbookArrow == null) {
        break missingId;
      }

      id = R.id.person_card_work_position_item;
      TextView personCardWorkPositionItem = ViewBindings.findChildViewById(rootView, id);
      if (personCardWorkPositionItem == null) {
        break missingId;
      }

      id = R.id.unavailability_state;
      TextView unavailabilityState = ViewBindings.findChildViewById(rootView, id);
      if (unavailabilityState == null) {
        break missingId;
      }

      id = R.id.work_info_container;
      LinearLayout workInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (workInfoContainer == null) {
        break missingId;
      }

      return new EmployeeCommonViewWorkInfoBinding(rootView, blockedStateText, personCardClickableArea, personCardDepartmentItem, personCardExperienceItemPeriod, personCardWorkPositionEmplRecordbookArrow, personCardWorkPositionItem, unavailabilityState, workInfoContainer);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

