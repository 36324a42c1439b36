/*
 * Binds a pin layout with a LinearLayout root that holds two image views: a counter image and an
 * icon. Inflating through either overload, or calling bind on an existing view, yields the same
 * object. bind finds both children by id and throws, naming the first missing id, when either is
 * absent.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.R;

/**
 * @noinspection all
 */
public final class SabyMapDesignPointsPinImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapDemoPinCounterImage;

  @NonNull
  public final ImageView mapDemoPinIcon;

  /**
   * Reachable only through bind, so both image fields always refer to views that were found.
   */
  private SabyMapDesignPointsPinImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mapDemoPinCounterImage,
      @NonNull ImageView mapDemoPinIcon) {
    this.rootView = rootView;
    this.mapDemoPinCounterImage = mapDemoPinCounterImage;
    this.mapDemoPinIcon = mapDemoPinIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapDesignPointsPinImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapDesignPointsPinImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done manually
    // afterwards, so attachToParent as true requires a parent.
    View root = inflater.inflate(R.layout.saby_map_design_points_pin_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapDesignPointsPinImageBinding bind(@NonNull View rootView) {
    // The id of the view last searched for; after a break it identifies the missing child, for
    // example map_demo_pin_counter_image when the counter image is absent.
    int id;
    missingId: {
      id = R.id.map_demo_pin_counter_image;
      ImageView mapDemoPinCounterImage = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinCounterImage == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_icon;
      ImageView mapDemoPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIcon == null) {
        break missingId;
      }

      // Casts the bound view to LinearLayout, which throws if its root has another type.
      return new SabyMapDesignPointsPinImageBinding((LinearLayout) rootView, mapDemoPinCounterImage, mapDemoPinIcon);
    }
    // Looks up the resource name of the missing id so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
