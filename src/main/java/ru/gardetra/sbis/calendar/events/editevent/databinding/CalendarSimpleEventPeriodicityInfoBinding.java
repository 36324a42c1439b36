/*
 * Wraps a layout made of a single SbisTextView that shows the periodicity label. The inflate
 * overloads create the view and bind it; bind performs no lookups and stores the root twice, once
 * as the root and once as the label field, so both refer to one object.
 */
package ru.gardetra.sbis.calendar.events.editevent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.editevent.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarSimpleEventPeriodicityInfoBinding implements ViewBinding {
  @NonNull
  private final SbisTextView rootView;

  /**
   * Same instance as rootView, since the layout root is the label itself.
   */
  @NonNull
  public final SbisTextView fragmentSimpleEventPeriodicityLabel;

  private CalendarSimpleEventPeriodicityInfoBinding(@NonNull SbisTextView rootView,
      @NonNull SbisTextView fragmentSimpleEventPeriodicityLabel) {
    this.rootView = rootView;
    this.fragmentSimpleEventPeriodicityLabel = fragmentSimpleEventPeriodicityLabel;
  }

  @Override
  @NonNull
  public SbisTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSimpleEventPeriodicityInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSimpleEventPeriodicityInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_simple_event_periodicity_info, parent, false);
    // Attaching happens here rather than in inflate, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSimpleEventPeriodicityInfoBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root doubles as the label; a root of another type throws
    // ClassCastException here.
    SbisTextView fragmentSimpleEventPeriodicityLabel = (SbisTextView) rootView;

    return new CalendarSimpleEventPeriodicityInfoBinding((SbisTextView) rootView,
        fragmentSimpleEventPeriodicityLabel);
  }
}
