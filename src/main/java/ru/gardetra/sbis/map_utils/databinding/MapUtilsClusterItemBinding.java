/*
 * Binds a layout whose root is a ConstraintLayout and exposes a counter text view and an icon
 * image as fields. Both inflate overloads end in bind, which resolves the two ids in order. It
 * builds the holder only when both are found, and otherwise throws an exception naming the first
 * missing id.
 */
package ru.gardetra.sbis.map_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.map_utils.R;

/**
 * @noinspection all
 */
public final class MapUtilsClusterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView mapDemoPinCounterText;

  @NonNull
  public final ImageView mapDemoPinIconBorder;

  private MapUtilsClusterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView mapDemoPinCounterText, @NonNull ImageView mapDemoPinIconBorder) {
    this.rootView = rootView;
    this.mapDemoPinCounterText = mapDemoPinCounterText;
    this.mapDemoPinIconBorder = mapDemoPinIconBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapUtilsClusterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapUtilsClusterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachment is done
    // explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_utils_cluster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapUtilsClusterItemBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so a break leaves it on the failed one: if the counter
    // text is found but the icon border is not, the message names map_demo_pin_icon_border.
    missingId: {
      id = R.id.map_demo_pin_counter_text;
      SbisTextView mapDemoPinCounterText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinCounterText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_icon_border;
      ImageView mapDemoPinIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIconBorder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new MapUtilsClusterItemBinding((ConstraintLayout) rootView, mapDemoPinCounterText,
          mapDemoPinIconBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
