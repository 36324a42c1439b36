/*
 * Binds the icon-only overlay button layout: a FrameLayout root wrapping one SbisRoundButton with
 * id button. inflate produces the tree and hands it to bind, which finds the button and fails with
 * a NullPointerException naming the id when it is absent.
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
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.saby_maps.R;

/**
 * View binding for saby_maps_map_ui_overlay_button. Icon button without text.
 */
public final class SabyMapsMapUiOverlayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisRoundButton button;

  private SabyMapsMapUiOverlayButtonBinding(@NonNull FrameLayout rootView, @NonNull SbisRoundButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapsMapUiOverlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapsMapUiOverlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; parent still shapes layout params, and the
    // root is added afterwards only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapsMapUiOverlayButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.button;
    SbisRoundButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      break missingId;
    }
      // Reached only after the button is found; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new SabyMapsMapUiOverlayButtonBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
