/*
 * Wraps the views of the lunch duration layout in typed, non-null fields so callers can reach them
 * without doing their own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind resolves each of the eight required children by ID and constructs the binding only
 * when all of them are found; otherwise it throws, naming the first missing ID. The instance keeps
 * only these references, and getRoot returns the layout's root LinearLayout.
 */
package ru.gardetra.sbis.calendar.events.lunch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.lunch.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

/**
 * Класс моста представления для viewbinding.
 */
public final class CalendarLunchDurationBinding implements ViewBinding {

  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout durationView;

  @NonNull
  public final EdgeTextView secondTimePeriod;

  @NonNull
  public final EdgeTextView shortDurationText;

  @NonNull
  public final EdgeTextView shortPeriod;

  @NonNull
  public final TextView shortTimeDelimiter;

  @NonNull
  public final EdgeTextView shortTimeEnd;

  @NonNull
  public final EdgeTextView shortTimeHint;

  @NonNull
  public final EdgeTextView shortTimeStart;

  private CalendarLunchDurationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout durationView, @NonNull EdgeTextView secondTimePeriod,
      @NonNull EdgeTextView shortDurationText, @NonNull EdgeTextView shortPeriod,
      @NonNull TextView shortTimeDelimiter, @NonNull EdgeTextView shortTimeEnd,
      @NonNull EdgeTextView shortTimeHint, @NonNull EdgeTextView shortTimeStart) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.secondTimePeriod = secondTimePeriod;
    this.shortDurationText = shortDurationText;
    this.shortPeriod = shortPeriod;
    this.shortTimeDelimiter = shortTimeDelimiter;
    this.shortTimeEnd = shortTimeEnd;
    this.shortTimeHint = shortTimeHint;
    this.shortTimeStart = shortTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLunchDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the result is detached, and its root gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLunchDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is always false
    // here, so the root is added exactly once, by the addView below. When attachToParent is true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.calendar_lunch_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLunchDurationBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break out of the block leaves it holding the ID that
    // was not found. Lookups run in the order shown and stop at the first miss. For example, if
    // duration_view is found but second_time_period is not, the message names second_time_period
    // even when later views are absent too.
    int id;
    missingId: {
      id = R.id.duration_view;
      ConstraintLayout durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.second_time_period;
      EdgeTextView secondTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (secondTimePeriod == null) {
        break missingId;
      }

      id = R.id.short_duration_text;
      EdgeTextView shortDurationText = ViewBindings.findChildViewById(rootView, id);
      if (shortDurationText == null) {
        break missingId;
      }

      id = R.id.short_period;
      EdgeTextView shortPeriod = ViewBindings.findChildViewById(rootView, id);
      if (shortPeriod == null) {
        break missingId;
      }

      id = R.id.short_time_delimiter;
      TextView shortTimeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (shortTimeDelimiter == null) {
        break missingId;
      }

      id = R.id.short_time_end;
      EdgeTextView shortTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (shortTimeEnd == null) {
        break missingId;
      }

      id = R.id.short_time_hint;
      EdgeTextView shortTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (shortTimeHint == null) {
        break missingId;
      }

      id = R.id.short_time_start;
      EdgeTextView shortTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (shortTimeStart == null) {
        break missingId;
      }

      return new CalendarLunchDurationBinding((LinearLayout) rootView, durationView,
          secondTimePeriod, shortDurationText, shortPeriod, shortTimeDelimiter, shortTimeEnd,
          shortTimeHint, shortTimeStart);
    }
    // Reached only through a break, since a full match returns from inside the block. It turns the
    // numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
