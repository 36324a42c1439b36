/*
 * Binds the beauty salon order screen layout: a LinearLayout root holding a month picker, a scroll
 * view, a top navigation toolbar and three included sub-layouts for details, duration and service.
 * bind finds each direct view by ID and, for each included sub-layout, finds its root and wraps it
 * in that sub-layout's own binding, so callers reach nested views through
 * calendarBeautySalonOrderDetails and the other two binding fields. The inflate overloads create
 * the view tree and pass its root to bind; every field of the result is final.
 */
package ru.gardetra.sbis.calendar.events.beautysalonorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.view.month.HidableMonthPicker;
import ru.gardetra.sbis.calendar.events.beautysalonorder.R;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class CalendarBeautySalonOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HidableMonthPicker beautySalonOrderFragmentMasterMonthPicker;

  @NonNull
  public final NestedScrollView beautySalonOrderFragmentMasterScrollView;

  @NonNull
  public final SbisTopNavigationView beautySalonOrderFragmentMasterToolbar;

  /**
   * Nested binding for the details section, built from the view found under the include's ID; its
   * own fields reach the customer and comment views.
   */
  @NonNull
  public final CalendarBeautySalonOrderDetailsBinding calendarBeautySalonOrderDetails;

  @NonNull
  public final CalendarBeautySalonOrderDurationBinding calendarBeautySalonOrderDuration;

  @NonNull
  public final CalendarBeautySalonOrderServiceBinding calendarBeautySalonOrderService;

  private CalendarBeautySalonOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HidableMonthPicker beautySalonOrderFragmentMasterMonthPicker,
      @NonNull NestedScrollView beautySalonOrderFragmentMasterScrollView,
      @NonNull SbisTopNavigationView beautySalonOrderFragmentMasterToolbar,
      @NonNull CalendarBeautySalonOrderDetailsBinding calendarBeautySalonOrderDetails,
      @NonNull CalendarBeautySalonOrderDurationBinding calendarBeautySalonOrderDuration,
      @NonNull CalendarBeautySalonOrderServiceBinding calendarBeautySalonOrderService) {
    this.rootView = rootView;
    this.beautySalonOrderFragmentMasterMonthPicker = beautySalonOrderFragmentMasterMonthPicker;
    this.beautySalonOrderFragmentMasterScrollView = beautySalonOrderFragmentMasterScrollView;
    this.beautySalonOrderFragmentMasterToolbar = beautySalonOrderFragmentMasterToolbar;
    this.calendarBeautySalonOrderDetails = calendarBeautySalonOrderDetails;
    this.calendarBeautySalonOrderDuration = calendarBeautySalonOrderDuration;
    this.calendarBeautySalonOrderService = calendarBeautySalonOrderService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBeautySalonOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBeautySalonOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the inflated root, not the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_beauty_salon_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBeautySalonOrderFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are searched in a fixed order and id is updated before each search, so the first view
    // not found decides the ID named in the exception; the views after it are not searched.
    missingId: {
      id = R.id.beauty_salon_order_fragment_master_month_picker;
      HidableMonthPicker beautySalonOrderFragmentMasterMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderFragmentMasterMonthPicker == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_fragment_master_scroll_view;
      NestedScrollView beautySalonOrderFragmentMasterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderFragmentMasterScrollView == null) {
        break missingId;
      }

      id = R.id.beauty_salon_order_fragment_master_toolbar;
      SbisTopNavigationView beautySalonOrderFragmentMasterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (beautySalonOrderFragmentMasterToolbar == null) {
        break missingId;
      }

      // The included layout is looked up by its include ID as a plain View, because only the
      // nested binding that wraps it needs its type.
      id = R.id.calendar_beauty_salon_order_details;
      View calendarBeautySalonOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (calendarBeautySalonOrderDetails == null) {
        break missingId;
      }
      // Runs the nested bind right away, before the duration and service views are searched; if a
      // view inside the details layout is missing, the exception comes from that nested bind and
      // names the inner ID, not one of this layout's.
      CalendarBeautySalonOrderDetailsBinding binding_calendarBeautySalonOrderDetails = CalendarBeautySalonOrderDetailsBinding.bind(calendarBeautySalonOrderDetails);

      id = R.id.calendar_beauty_salon_order_duration;
      View calendarBeautySalonOrderDuration = ViewBindings.findChildViewById(rootView, id);
      if (calendarBeautySalonOrderDuration == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, in the same order as the fields, so a failure here leaves
      // the service section unsearched.
      CalendarBeautySalonOrderDurationBinding binding_calendarBeautySalonOrderDuration = CalendarBeautySalonOrderDurationBinding.bind(calendarBeautySalonOrderDuration);

      id = R.id.calendar_beauty_salon_order_service;
      View calendarBeautySalonOrderService = ViewBindings.findChildViewById(rootView, id);
      if (calendarBeautySalonOrderService == null) {
        break missingId;
      }
      CalendarBeautySalonOrderServiceBinding binding_calendarBeautySalonOrderService = CalendarBeautySalonOrderServiceBinding.bind(calendarBeautySalonOrderService);

      // Reached only after all six lookups and the three nested binds succeeded; the root must be
      // a LinearLayout or the cast throws ClassCastException.
      return new CalendarBeautySalonOrderFragmentBinding((LinearLayout) rootView,
          beautySalonOrderFragmentMasterMonthPicker, beautySalonOrderFragmentMasterScrollView,
          beautySalonOrderFragmentMasterToolbar, binding_calendarBeautySalonOrderDetails,
          binding_calendarBeautySalonOrderDuration, binding_calendarBeautySalonOrderService);
    }
    // id holds the last ID assigned before the break, which belongs to the missing view, and is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
