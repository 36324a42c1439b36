/*
 * Wraps a modal window panel layout: a LinearLayout root with two FrameLayout children, one for
 * content and one for a header. bind finds the content container first and then the header
 * container. It builds the instance only when both exist; otherwise it throws with the id of the
 * one it could not find. Both inflate overloads lead into bind.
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

public final class BusinessTripModalWindowMovablePanelContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the header container stay non-null for the instance's whole life, since bind
   * throws rather than build an instance with either one missing.
   */
  @NonNull
  public final FrameLayout businessTripSelectionModalWindowContentContainer;

  @NonNull
  public final FrameLayout businessTripSelectionModalWindowHeaderContainer;

  private BusinessTripModalWindowMovablePanelContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout businessTripSelectionModalWindowContentContainer,
      @NonNull FrameLayout businessTripSelectionModalWindowHeaderContainer) {
    this.rootView = rootView;
    this.businessTripSelectionModalWindowContentContainer = businessTripSelectionModalWindowContentContainer;
    this.businessTripSelectionModalWindowHeaderContainer = businessTripSelectionModalWindowHeaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTripModalWindowMovablePanelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTripModalWindowMovablePanelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_trip_modal_window_movable_panel_container, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTripModalWindowMovablePanelContainerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      // Example: a layout that lacks only the header container passes this check and fails the
      // next one, and the exception names the header container id.
      id = R.id.business_trip_selection_modal_window_content_container;
      FrameLayout businessTripSelectionModalWindowContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessTripSelectionModalWindowContentContainer == null) {
        break missingId;
      }

      id = R.id.business_trip_selection_modal_window_header_container;
      FrameLayout businessTripSelectionModalWindowHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessTripSelectionModalWindowHeaderContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new BusinessTripModalWindowMovablePanelContainerBinding((LinearLayout) rootView,
          businessTripSelectionModalWindowContentContainer,
          businessTripSelectionModalWindowHeaderContainer);
    }
    // Only a break reaches this point, with id holding the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
