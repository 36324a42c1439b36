/*
 * Connects the duration block's layout to six views. A nested LinearLayout group holds the
 * duration, and five text views show the period, the start and end times, the delimiter between
 * them, and a hint. bind resolves every view by id in one pass and builds the holder only if all
 * six are found. Otherwise it throws an exception naming the first missing resource. Both inflate
 * overloads finish in bind, so the same checks apply whether the tree is freshly inflated or
 * supplied by the caller.
 */
package ru.gardetra.sbis.calendar.events.time_off.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.time_off.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

/**
 * Привязка представления к данным экрана, содержащего продолжительность отсутствия.
 */
public final class CalendarTimeOffDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout durationView;

  @NonNull
  public final EdgeTextView shortPeriod;

  @NonNull
  public final EdgeTextView shortTimeDelimiter;

  @NonNull
  public final EdgeTextView shortTimeEnd;

  @NonNull
  public final EdgeTextView shortTimeHint;

  @NonNull
  public final EdgeTextView shortTimeStart;

  private CalendarTimeOffDurationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout durationView, @NonNull EdgeTextView shortPeriod,
      @NonNull EdgeTextView shortTimeDelimiter, @NonNull EdgeTextView shortTimeEnd,
      @NonNull EdgeTextView shortTimeHint, @NonNull EdgeTextView shortTimeStart) {
    this.rootView = rootView;
    this.durationView = durationView;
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
  public static CalendarTimeOffDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeOffDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters. Attaching is done manually
    // afterwards when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_time_off_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeOffDurationBinding bind(@NonNull View rootView) {
    // The lookups go in a fixed order: duration_view, short_period, short_time_delimiter,
    // short_time_end, short_time_hint, short_time_start. For example, if both short_time_end and
    // short_time_hint were absent, id would still hold short_time_end when the block exits. The
    // message would name only that resource, and the hint check would never run.
    int id;
    missingId: {
      id = R.id.duration_view;
      LinearLayout durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.short_period;
      EdgeTextView shortPeriod = ViewBindings.findChildViewById(rootView, id);
      if (shortPeriod == null) {
        break missingId;
      }

      id = R.id.short_time_delimiter;
      EdgeTextView shortTimeDelimiter = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a LinearLayout for this cast. The six found views are passed in the same
      // order as the constructor parameters.
      return new CalendarTimeOffDurationBinding((LinearLayout) rootView, durationView, shortPeriod,
          shortTimeDelimiter, shortTimeEnd, shortTimeHint, shortTimeStart);
    }
    // getResourceName turns the numeric id back into its resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
