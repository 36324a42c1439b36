/*
 * Binds the map-disabled layout, a FrameLayout root holding only the UI overlay. inflate builds
 * the tree and passes it to bind, which finds the overlay child and wraps it with
 * SabyMapsMapUiOverlayBinding.bind, so a view missing inside the overlay also fails this bind.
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
 * View binding for saby_maps_fragment_mapbox_disabled. The map is disabled: only the UI overlay is shown.
 */
public final class SabyMapsFragmentMapboxDisabledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SabyMapsMapUiOverlayBinding sabyMapsUiOverlay;

  private SabyMapsFragmentMapboxDisabledBinding(@NonNull FrameLayout rootView, @NonNull SabyMapsMapUiOverlayBinding sabyMapsUiOverlay) {
    this.rootView = rootView;
    this.sabyMapsUiOverlay = sabyMapsUiOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapsFragmentMapboxDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapsFragmentMapboxDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still takes layout params from parent; the root is added
    // to parent afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.saby_maps_fragment_mapbox_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapsFragmentMapboxDisabledBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, which the
    // lines after it report in a NullPointerException.
    missingId: {
    id = R.id.saby_maps_ui_overlay;
    View sabyMapsUiOverlayView = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsUiOverlayView == null) {
      break missingId;
    }
    SabyMapsMapUiOverlayBinding sabyMapsUiOverlay = SabyMapsMapUiOverlayBinding.bind(sabyMapsUiOverlayView);
      // The root is cast here, so a root of any other class throws ClassCastException.
      return new SabyMapsFragmentMapboxDisabledBinding((FrameLayout) rootView, sabyMapsUiOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
