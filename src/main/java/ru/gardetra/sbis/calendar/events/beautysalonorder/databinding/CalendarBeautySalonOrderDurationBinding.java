/*
 * Binds the order duration layout: a nested duration container and four texts for the period, the
 * start and end times and a hint. The inflate calls end in bind, which resolves the five children
 * by id and throws an exception naming the first id it cannot find. The binding keeps the root and
 * the children it was built with.
 */
package ru.gardetra.sbis.calendar.events.beautysalonorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.beautysalonorder.R;

public final class CalendarBeautySalonOrderDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beautySalonOrderDurationView;

  @NonNull
  public final TextView beautySalonOrderShortPeriod;

  @NonNull
  public final TextView beautySalonOrderShortTimeEnd;

  @NonNull
  public final TextView beautySalonOrderShortTimeHint;

  @NonNull
  public final TextView beautySalonOrderShortTimeStart;

  private CalendarBeautySalonOrderDurationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beautySalonOrderDurationView,
      @NonNull TextView beautySalonOrderShortPeriod,
      @NonNull TextView beautySalonOrderShortTimeEnd,
      @NonNull TextView beautySalonOrderShortTimeHint,
      @NonNull TextView beautySalonOrderShortTimeStart) {
    this.rootView = rootView;
    this.beautySalonOrderDurationView = beautySalonOrderDurationView;
    this.beautySalonOrderShortPeriod = beautySalonOrderShortPeriod;
    this.beautySalonOrderShortTimeEnd = beautySalonOrderShortTimeEnd;
    this.beautySalonOrderShortTimeHint = beautySalonOrderShortTimeHint;
    this.beautySalonOrderShortTimeStart = beautySalonOrderShortTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBeautySalonOrderDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBeautySalonOrderDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the inflater returns the duration root itself. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.calendar_beauty_salon_order_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBeautySalonOrderDurationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. A break therefore leaves id
    // on the first missing view: if both the end and the hint texts are missing, the message names
    // the end text.
    missingId: {
      id = R.id.beauty_salon_order_duration_view;
      // This lookup searches below rootView, so the root layout itself is not returned here even
      // though both are LinearLayouts.
      LinearLayout beautySalonOrderDurationView = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderDurationView == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_short_period;
      TextView beautySalonOrderShortPeriod = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderShortPeriod == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_short_time_end;
      TextView beautySalonOrderShortTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderShortTimeEnd == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_short_time_hint;
      TextView beautySalonOrderShortTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderShortTimeHint == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_short_time_start;
      TextView beautySalonOrderShortTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderShortTimeStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CalendarBeautySalonOrderDurationBinding((LinearLayout) rootView, beautySalonOrderDurationView, beautySalonOrderShortPeriod, beautySalonOrderShortTimeEnd, beautySalonOrderShortTimeHint, beautySalonOrderShortTimeStart);
    }
    // The failing id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
