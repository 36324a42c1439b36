/*
 * Binds the disabled variant of the captioned overlay button, a LinearLayout root holding an
 * SbisRoundButton and a TextView. inflate hands the new tree to bind, which looks up the button,
 * then the caption, and raises a NullPointerException naming the first id it cannot find.
 */
package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.saby_maps.R;

/**
 * View binding for saby_maps_map_ui_overlay_button_with_text_disabled. Icon button with a caption.
 */
public final class SabyMapsMapUiOverlayButtonWithTextDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisRoundButton button;

  @NonNull
  public final TextView textView;

  private SabyMapsMapUiOverlayButtonWithTextDisabledBinding(@NonNull LinearLayout rootView, @NonNull SbisRoundButton button, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapsMapUiOverlayButtonWithTextDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapsMapUiOverlayButtonWithTextDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only shapes layout params; the root goes into parent
    // afterwards when attachToParent is true, a case that needs a non-null parent.
    View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay_button_with_text_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapsMapUiOverlayButtonWithTextDisabledBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block early, with id still holding the resource that failed,
    // which is used for the exception message after it.
    missingId: {
    id = R.id.button;
    SbisRoundButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      break missingId;
    }
    id = R.id.text_view;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      break missingId;
    }
      // Reached only when both children exist; a root other than LinearLayout throws
      // ClassCastException at this cast.
      return new SabyMapsMapUiOverlayButtonWithTextDisabledBinding((LinearLayout) rootView, button, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
