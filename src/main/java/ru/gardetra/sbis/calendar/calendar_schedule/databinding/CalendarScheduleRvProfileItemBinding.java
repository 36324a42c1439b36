/*
 * Binds the views of one profile row layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads create the layout detached and then pass its root to
 * bind. bind finds each child by id and either builds the holder or throws, naming the first
 * required view that is absent. The root view serves as both the returned root and the profile
 * background.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_schedule.R;
import ru.gardetra.sbis.design.profile.person.PersonView;

/**
 * Every field is final and set once, in bind, through the private constructor.
 */
public final class CalendarScheduleRvProfileItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView calendarScheduleDayItemPersonFirstName;

  @NonNull
  public final TextView calendarScheduleDayItemPersonLastName;

  /**
   * Nullable because bind never requires this guideline; it stays null when the layout has no view
   * with that id.
   */
  @Nullable
  public final Guideline calendarScheduleGuideline;

  /**
   * Always the same object as rootView, because bind passes the root for this parameter.
   */
  @NonNull
  public final View calendarScheduleProfileBackground;

  @NonNull
  public final PersonView calendarScheduleProfileImage;

  private CalendarScheduleRvProfileItemBinding(@NonNull View rootView,
      @NonNull TextView calendarScheduleDayItemPersonFirstName,
      @NonNull TextView calendarScheduleDayItemPersonLastName, @Nullable Guideline calendarScheduleGuideline,
      @NonNull View calendarScheduleProfileBackground, @NonNull PersonView calendarScheduleProfileImage) {
    this.rootView = rootView;
    this.calendarScheduleDayItemPersonFirstName = calendarScheduleDayItemPersonFirstName;
    this.calendarScheduleDayItemPersonLastName = calendarScheduleDayItemPersonLastName;
    this.calendarScheduleGuideline = calendarScheduleGuideline;
    this.calendarScheduleProfileBackground = calendarScheduleProfileBackground;
    this.calendarScheduleProfileImage = calendarScheduleProfileImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScheduleRvProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarScheduleRvProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; the add happens below, and only when asked.
    View root = inflater.inflate(R.layout.calendar_schedule_rv_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarScheduleRvProfileItemBinding bind(@NonNull View rootView) {
    // Resolves each required child view; on the first missing one, breaks out with its id.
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

      id = R.id.calendar_schedule_guideline;
      // No null check here, so a missing guideline is allowed and yields a null field.
      Guideline calendarScheduleGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calendar_schedule_profile_image;
      PersonView calendarScheduleProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarScheduleProfileImage == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as the profile background.
      return new CalendarScheduleRvProfileItemBinding(rootView, calendarScheduleDayItemPersonFirstName,
          calendarScheduleDayItemPersonLastName, calendarScheduleGuideline, rootView,
          calendarScheduleProfileImage);
    }
    // Reached only through a break, with id holding the last lookup tried; if the first name is
    // found but the last name is not, this resolves the last-name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
