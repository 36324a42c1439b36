/*
 * Binds the double-button overlay layout. `inflate` builds the view tree from the layout resource.
 * `bind` looks up both round buttons by ID and wraps them together with the `LinearLayout` root.
 * Callers keep the binding and reach the buttons through `button0` and `button1`, and the root
 * through `getRoot`.
 */
package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.saby_maps.R;

/**
 * View binding for saby_maps_map_ui_overlay_double_button. The root background is the border stroke that a border color recolors.
 */
public final class SabyMapsMapUiOverlayDoubleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisRoundButton button0;

  @NonNull
  public final SbisRoundButton button1;

  private SabyMapsMapUiOverlayDoubleButtonBinding(@NonNull LinearLayout rootView, @NonNull SbisRoundButton button0, @NonNull SbisRoundButton button1) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapsMapUiOverlayDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapsMapUiOverlayDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so `parent` only supplies layout params and the adding
    // happens below. When `attachToParent` is true, `parent` must be non-null, or `addView` fails.
    View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay_double_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapsMapUiOverlayDoubleButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump past the constructor call. `id` still holds
    // the last ID tried, so the exception names the view that was absent.
    missingId: {
    id = R.id.button0;
    SbisRoundButton button0 = ViewBindings.findChildViewById(rootView, id);
    if (button0 == null) {
      break missingId;
    }
    id = R.id.button1;
    SbisRoundButton button1 = ViewBindings.findChildViewById(rootView, id);
    if (button1 == null) {
      break missingId;
    }
      // The cast requires the layout's root to be a `LinearLayout`; any other root type throws
      // `ClassCastException` here.
      return new SabyMapsMapUiOverlayDoubleButtonBinding((LinearLayout) rootView, button0, button1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
