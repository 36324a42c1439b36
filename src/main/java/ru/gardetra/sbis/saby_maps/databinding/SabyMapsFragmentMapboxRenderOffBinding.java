/*
 * Binds the render-off map layout: a FrameLayout root with a FrameLayout container for the map
 * view and the UI overlay. bind looks up the container, then the overlay, and stops at the first
 * one absent. The overlay view is then wrapped by SabyMapsMapUiOverlayBinding.bind, which checks
 * the overlay's own children in turn.
 */
package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.saby_maps.R;

/**
 * View binding for saby_maps_fragment_mapbox_render_off. The MapView is added to the map view container in code.
 */
public final class SabyMapsFragmentMapboxRenderOffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout sabyMapsMapViewContainer;

  @NonNull
  public final SabyMapsMapUiOverlayBinding sabyMapsUiOverlay;

  private SabyMapsFragmentMapboxRenderOffBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout sabyMapsMapViewContainer, @NonNull SabyMapsMapUiOverlayBinding sabyMapsUiOverlay) {
    this.rootView = rootView;
    this.sabyMapsMapViewContainer = sabyMapsMapViewContainer;
    this.sabyMapsUiOverlay = sabyMapsUiOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapsFragmentMapboxRenderOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapsFragmentMapboxRenderOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root joins parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.saby_maps_fragment_mapbox_render_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapsFragmentMapboxRenderOffBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups break out here on failure, leaving in id the resource of the view that was not
    // found for the exception below.
    missingId: {
    id = R.id.saby_maps_map_view_container;
    FrameLayout sabyMapsMapViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsMapViewContainer == null) {
      break missingId;
    }
    // id is reassigned before each lookup, so a missing overlay is reported by its own name, not
    // the container's.
    id = R.id.saby_maps_ui_overlay;
    View sabyMapsUiOverlayView = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsUiOverlayView == null) {
      break missingId;
    }
    SabyMapsMapUiOverlayBinding sabyMapsUiOverlay = SabyMapsMapUiOverlayBinding.bind(sabyMapsUiOverlayView);
      return new SabyMapsFragmentMapboxRenderOffBinding((FrameLayout) rootView, sabyMapsMapViewContainer, sabyMapsUiOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
