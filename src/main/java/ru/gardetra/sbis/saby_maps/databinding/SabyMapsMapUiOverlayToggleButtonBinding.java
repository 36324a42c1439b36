/*
 * Binds the toggle-button overlay layout, whose only view is its root. `inflate` builds it from
 * the layout resource, and `bind` wraps it without any child lookup, so `getRoot` returns the
 * button itself.
 */
package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.buttons.SbisToggleRoundButton;
import ru.gardetra.sbis.saby_maps.R;

/**
 * View binding for saby_maps_map_ui_overlay_toggle_button. The root is the toggle button itself.
 */
public final class SabyMapsMapUiOverlayToggleButtonBinding implements ViewBinding {
  @NonNull
  private final SbisToggleRoundButton rootView;


  private SabyMapsMapUiOverlayToggleButtonBinding(@NonNull SbisToggleRoundButton rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public SbisToggleRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapsMapUiOverlayToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapsMapUiOverlayToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so `parent` only supplies layout params. When
    // `attachToParent` is true, the adding happens below and then needs a non-null `parent`.
    View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapsMapUiOverlayToggleButtonBinding bind(@NonNull View rootView) {
    {

      // No child IDs are looked up, so `bind` never throws the missing-view error. A root that is
      // not an `SbisToggleRoundButton` fails with `ClassCastException` instead.
      return new SabyMapsMapUiOverlayToggleButtonBinding((SbisToggleRoundButton) rootView);
    }
  }
}
