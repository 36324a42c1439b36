/*
 * Holds typed references to the views of one day-schedule list item: two name texts, an optional
 * part-time text, a person photo, a guideline, a person holder, a shift background, an hours graph
 * and a sync icon. Unlike the fragment bindings, the layout is inflated straight into a
 * caller-supplied parent, and that parent becomes the binding's root, so bind finds the item's
 * views as children of the parent. bind checks the required views in order and throws on the first
 * absent one, while the part-time text may stay null.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_schedule.R;
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.view.ScheduleHoursView;
import ru.gardetra.sbis.design.profile.person.PersonView;

public final class CalendarScheduleDayItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was passed to bind; after inflate it is
   * the parent container itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView calendarScheduleDayItemPersonFirstName;

  @NonNull
  public final TextView calendarScheduleDayItemPersonLastName;

  /**
   * The only nullable field; readers must check it before use, since bind stores whatever the
   * lookup returned.
   */
  @Nullable
  public final TextView calendarScheduleDayItemPersonPartTime;

  @NonNull
  public final PersonView calendarScheduleDayItemPersonPhoto;

  @NonNull
  public final Guideline calendarScheduleGuideline;

  @NonNull
  public final ConstraintLayout calendarSchedulePersonHolder;

  @NonNull
  public final View calendarScheduleShiftBackground;

  @NonNull
  public final ScheduleHoursView calendarScheduleShiftGraph;

  @NonNull
  public final TextView calendarScheduleSyncIcon;

  private CalendarScheduleDayItemBinding(@NonNull View rootView,
      @NonNull TextView calendarScheduleDayItemPersonFirstName,
      @NonNull TextView calendarScheduleDayItemPersonLastName,
      @Nullable TextView calendarScheduleDayItemPersonPartTime,
      @NonNull PersonView calendarScheduleDayItemPersonPhoto, @NonNull Guideline calendarScheduleGuideline,
      @NonNull ConstraintLayout calendarSchedulePersonHolder, @NonNull View calendarScheduleShiftBackground,
      @NonNull ScheduleHoursView calendarScheduleShiftGraph, @NonNull TextView calendarScheduleSyncIcon) {
    this.rootView = rootView;
    this.calendarScheduleDayItemPersonFirstName = calendarScheduleDayItemPersonFirstName;
    this.calendarScheduleDayItemPersonLastName = calendarScheduleDayItemPersonLastName;
    this.calendarScheduleDayItemPersonPartTime = calendarScheduleDayItemPersonPartTime;
    this.calendarScheduleDayItemPersonPhoto = calendarScheduleDayItemPersonPhoto;
    this.calendarScheduleGuideline = calendarScheduleGuideline;
    this.calendarSchedulePersonHolder = calendarSchedulePersonHolder;
    this.calendarScheduleShiftBackground = calendarScheduleShiftBackground;
    this.calendarScheduleShiftGraph = calendarScheduleShiftGraph;
    this.calendarScheduleSyncIcon = calendarScheduleSyncIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but this explicit check makes a null parent fail here
    // with the message parent instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent and returns parent, so the
    // result is not kept; the item's views now live under parent.
    inflater.inflate(R.layout.calendar_schedule_day_item, parent);
    // Binds against parent rather than the inflated content, which is why getRoot later returns
    // the container the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static CalendarScheduleDayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_schedule_day_item_person_first_name;
      TextView calendarScheduleDayItemPersonFirstName = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleDayItemPersonFirstName == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_day_item_person_last_name;
      TextView calendarScheduleDayItemPersonLastName = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleDayItemPersonLastName == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      id = R.id.calendar_schedule_day_item_person_part_time;
      // No null check follows, so a missing view here never triggers the missing-id error; id
      // still changes, but the next assignment overwrites it before any break can use it.
      TextView calendarScheduleDayItemPersonPartTime = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendar_schedule_day_item_person_photo;
      PersonView calendarScheduleDayItemPersonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleDayItemPersonPhoto == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_guideline;
      Guideline calendarScheduleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleGuideline == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_person_holder;
      ConstraintLayout calendarSchedulePersonHolder = ViewBindings.findChildViewById(rootView, id);
      if (calendarSchedulePersonHolder == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_shift_background;
      View calendarScheduleShiftBackground = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleShiftBackground == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_shift_graph;
      ScheduleHoursView calendarScheduleShiftGraph = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleShiftGraph == null) {
        break missingId;
      }

      id = R.id.calendar_schedule_sync_icon;
      TextView calendarScheduleSyncIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleSyncIcon == null) {
        break missingId;
      }

      // Reached only when the eight required lookups succeeded; no cast is needed because the root
      // is kept as a plain View.
      return new CalendarScheduleDayItemBinding(rootView, calendarScheduleDayItemPersonFirstName,
          calendarScheduleDayItemPersonLastName, calendarScheduleDayItemPersonPartTime,
          calendarScheduleDayItemPersonPhoto, calendarScheduleGuideline, calendarSchedulePersonHolder,
          calendarScheduleShiftBackground, calendarScheduleShiftGraph, calendarScheduleSyncIcon);
    }
    // id names the first required view that was absent, for example calendar_schedule_shift_graph
    // when the item has every view up to the shift background but no hours graph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
