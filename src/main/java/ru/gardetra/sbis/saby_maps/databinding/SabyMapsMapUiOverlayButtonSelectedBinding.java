/*
 * Binds the selected variant of the icon-only overlay button, a FrameLayout root with a single
 * SbisRoundButton whose id is button. inflate creates the tree and bind resolves the button, so
 * both paths end in the same lookup and the same NullPointerException naming the id when it is
 * absent.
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
 * View binding for saby_maps_map_ui_overlay_button_selected. Icon button without text.
 */
public final class SabyMapsMapUiOverlayButtonSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisRoundButton button;

  private SabyMapsMapUiOverlayButtonSelectedBinding(@NonNull FrameLayout rootView, @NonNull SbisRoundButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapsMapUiOverlayButtonSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapsMapUiOverlayButtonSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand: inflate gets false, parent only sets layout params, and addView
    // runs when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay_button_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapsMapUiOverlayButtonSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.button;
    SbisRoundButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      break missingId;
    }
      // The root is cast to FrameLayout here, so a root of another class throws
      // ClassCastException.
      return new SabyMapsMapUiOverlayButtonSelectedBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
