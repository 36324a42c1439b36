/*
 * Wraps a panel header layout: a LinearLayout root holding a round accept button and a FrameLayout
 * for custom content. bind looks up the button and then the content frame, and returns a binding
 * only when both are found. Otherwise it throws a NullPointerException naming the missing
 * resource. Both inflate overloads inflate the layout unattached, optionally add it to parent, and
 * then call bind.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

public final class BusinessTripModalWindowMovablePanelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisRoundButton businessTripEntityHeaderAcceptButton;

  /**
   * Never null after construction, since bind never builds an instance without it.
   */
  @NonNull
  public final FrameLayout businessTripEntityHeaderCustomContent;

  private BusinessTripModalWindowMovablePanelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SbisRoundButton businessTripEntityHeaderAcceptButton,
      @NonNull FrameLayout businessTripEntityHeaderCustomContent) {
    this.rootView = rootView;
    this.businessTripEntityHeaderAcceptButton = businessTripEntityHeaderAcceptButton;
    this.businessTripEntityHeaderCustomContent = businessTripEntityHeaderCustomContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTripModalWindowMovablePanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTripModalWindowMovablePanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.business_trip_modal_window_movable_panel_header, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTripModalWindowMovablePanelHeaderBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // If the accept button is missing, id keeps the button's id and the custom content frame is
    // never looked up.
    missingId: {
      id = R.id.business_trip_entity_header_accept_button;
      SbisRoundButton businessTripEntityHeaderAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (businessTripEntityHeaderAcceptButton == null) {
        break missingId;
      }

      id = R.id.business_trip_entity_header_custom_content;
      FrameLayout businessTripEntityHeaderCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (businessTripEntityHeaderCustomContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new BusinessTripModalWindowMovablePanelHeaderBinding((LinearLayout) rootView,
          businessTripEntityHeaderAcceptButton, businessTripEntityHeaderCustomContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
