/*
 * Connects the date block's layout to its two text views, the end date and the end time, with a
 * FrameLayout as the root. Inflating goes through bind, which finds both children and stops with
 * an exception that names the first missing resource. The returned holder keeps these references
 * unchanged, so callers set text on them directly.
 */
package ru.gardetra.sbis.calendar.events.time_off.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.time_off.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

/**
 * Привязка представления к данным экрана, содержащего дату и время отсутствия.
 */
public final class CalendarTimeOffDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EdgeTextView fragmentTimeOffMonthEndDate;

  @NonNull
  public final EdgeTextView fragmentTimeOffMonthEndTime;

  private CalendarTimeOffDateBinding(@NonNull FrameLayout rootView,
      @NonNull EdgeTextView fragmentTimeOffMonthEndDate,
      @NonNull EdgeTextView fragmentTimeOffMonthEndTime) {
    this.rootView = rootView;
    this.fragmentTimeOffMonthEndDate = fragmentTimeOffMonthEndDate;
    this.fragmentTimeOffMonthEndTime = fragmentTimeOffMonthEndTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimeOffDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeOffDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false while still supplying the parent gives the root its layout parameters
    // without inserting it. Insertion happens on the next line only on request, and a null parent
    // is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.calendar_time_off_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeOffDateBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order, date first and then time. If both views were missing, the
    // message would name only the date resource, because the block exits at the first failure.
    int id;
    missingId: {
      id = R.id.fragment_time_off_month_end_date;
      EdgeTextView fragmentTimeOffMonthEndDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffMonthEndDate == null) {
        break missingId;
      }

      id = R.id.fragment_time_off_month_end_time;
      EdgeTextView fragmentTimeOffMonthEndTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffMonthEndTime == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a FrameLayout.
      return new CalendarTimeOffDateBinding((FrameLayout) rootView, fragmentTimeOffMonthEndDate,
          fragmentTimeOffMonthEndTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
