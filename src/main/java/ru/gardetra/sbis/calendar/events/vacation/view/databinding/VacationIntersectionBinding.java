/*
 * Holds typed references to the ten child views of the vacation_intersection layout and to its
 * LinearLayoutCompat root, so callers reach them through fields instead of repeated findViewById
 * calls. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * builds an instance only once all ten are found. A missing view stops construction with a
 * NullPointerException naming the first id that failed, so every public field of a constructed
 * instance is non-null. All references are final and set once, so the binding stays tied to the
 * view tree it was bound to.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;

public final class VacationIntersectionBinding implements ViewBinding {

  /**
   * Root of the inflated tree. It is exposed only through getRoot, which satisfies the ViewBinding
   * contract while returning the concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView scheduleVacationSingleDetailAdvance;

  @NonNull
  public final LinearLayout scheduleVacationSingleDetailAdvanceContainer;

  @NonNull
  public final TextView scheduleVacationSingleDetailAdvanceWarningIcon;

  /**
   * The only RecyclerView among the bound views. Nothing here gives it an adapter or layout
   * manager, so the caller must set those before it can show items.
   */
  @NonNull
  public final RecyclerView scheduleVacationSingleDetailCrossList;

  @NonNull
  public final TextView scheduleVacationSingleDetailCrossTitle;

  @NonNull
  public final TextView scheduleVacationSingleDetailHoliday;

  @NonNull
  public final LinearLayout scheduleVacationSingleDetailHolidayContainer;

  @NonNull
  public final TextView scheduleVacationSingleDetailUnwanted;

  @NonNull
  public final LinearLayout scheduleVacationSingleDetailUnwantedContainer;

  @NonNull
  public final AppCompatImageView scheduleVacationSingleDetailUnwantedIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores them.
   */
  private VacationIntersectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView scheduleVacationSingleDetailAdvance,
      @NonNull LinearLayout scheduleVacationSingleDetailAdvanceContainer,
      @NonNull TextView scheduleVacationSingleDetailAdvanceWarningIcon,
      @NonNull RecyclerView scheduleVacationSingleDetailCrossList,
      @NonNull TextView scheduleVacationSingleDetailCrossTitle,
      @NonNull TextView scheduleVacationSingleDetailHoliday,
      @NonNull LinearLayout scheduleVacationSingleDetailHolidayContainer,
      @NonNull TextView scheduleVacationSingleDetailUnwanted,
      @NonNull LinearLayout scheduleVacationSingleDetailUnwantedContainer,
      @NonNull AppCompatImageView scheduleVacationSingleDetailUnwantedIcon) {
    this.rootView = rootView;
    this.scheduleVacationSingleDetailAdvance = scheduleVacationSingleDetailAdvance;
    this.scheduleVacationSingleDetailAdvanceContainer = scheduleVacationSingleDetailAdvanceContainer;
    this.scheduleVacationSingleDetailAdvanceWarningIcon = scheduleVacationSingleDetailAdvanceWarningIcon;
    this.scheduleVacationSingleDetailCrossList = scheduleVacationSingleDetailCrossList;
    this.scheduleVacationSingleDetailCrossTitle = scheduleVacationSingleDetailCrossTitle;
    this.scheduleVacationSingleDetailHoliday = scheduleVacationSingleDetailHoliday;
    this.scheduleVacationSingleDetailHolidayContainer = scheduleVacationSingleDetailHolidayContainer;
    this.scheduleVacationSingleDetailUnwanted = scheduleVacationSingleDetailUnwanted;
    this.scheduleVacationSingleDetailUnwantedContainer = scheduleVacationSingleDetailUnwantedContainer;
    this.scheduleVacationSingleDetailUnwantedIcon = scheduleVacationSingleDetailUnwantedIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static VacationIntersectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationIntersectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false lets the inflater build layout params from the
    // parent without adding the view. The view is added separately below, so bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.vacation_intersection, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException, so
      // callers must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationIntersectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name
    // whichever view was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if the cross
    // list is absent, id still holds schedule_vacation_single_detail_cross_list and the error
    // names it. Lookups run in the order written, so only the first missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.schedule_vacation_single_detail_advance;
      // findChildViewById casts its result to the declared variable type. A view that has this id
      // but a different class raises ClassCastException instead of producing null.
      TextView scheduleVacationSingleDetailAdvance = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailAdvance == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_advance_container;
      LinearLayout scheduleVacationSingleDetailAdvanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailAdvanceContainer == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_advance_warning_icon;
      TextView scheduleVacationSingleDetailAdvanceWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailAdvanceWarningIcon == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_cross_list;
      RecyclerView scheduleVacationSingleDetailCrossList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailCrossList == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_cross_title;
      TextView scheduleVacationSingleDetailCrossTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailCrossTitle == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_holiday;
      TextView scheduleVacationSingleDetailHoliday = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailHoliday == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_holiday_container;
      LinearLayout scheduleVacationSingleDetailHolidayContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailHolidayContainer == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_unwanted;
      TextView scheduleVacationSingleDetailUnwanted = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailUnwanted == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_unwanted_container;
      LinearLayout scheduleVacationSingleDetailUnwantedContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailUnwantedContainer == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_detail_unwanted_icon;
      AppCompatImageView scheduleVacationSingleDetailUnwantedIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleDetailUnwantedIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new VacationIntersectionBinding((LinearLayoutCompat) rootView,
          scheduleVacationSingleDetailAdvance, scheduleVacationSingleDetailAdvanceContainer,
          scheduleVacationSingleDetailAdvanceWarningIcon, scheduleVacationSingleDetailCrossList,
          scheduleVacationSingleDetailCrossTitle, scheduleVacationSingleDetailHoliday,
          scheduleVacationSingleDetailHolidayContainer, scheduleVacationSingleDetailUnwanted,
          scheduleVacationSingleDetailUnwantedContainer, scheduleVacationSingleDetailUnwantedIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
