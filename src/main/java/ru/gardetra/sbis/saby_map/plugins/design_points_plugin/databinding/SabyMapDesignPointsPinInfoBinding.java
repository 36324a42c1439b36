/*
 * Binds the richest pin layout: a LinearLayout root with an icon, a text with its own icon and
 * background image, and a sub text with its own icon. Either inflate overload inflates the layout
 * and passes it to bind, and bind also accepts a view the caller already has. bind fetches six
 * children by id in a fixed order. It aborts at the first missing one with a NullPointerException
 * naming that id, so a partly matching layout never produces an object.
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
public final class SabyMapDesignPointsPinInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapDemoPinIcon;

  @NonNull
  public final SbisTextView mapDemoPinSubText;

  @NonNull
  public final SbisTextView mapDemoPinSubTextIcon;

  @NonNull
  public final SbisTextView mapDemoPinText;

  @NonNull
  public final ImageView mapDemoPinTextBg;

  @NonNull
  public final SbisTextView mapDemoPinTextIcon;

  /**
   * Instances come only from bind after all six lookups succeed, so no field is ever null.
   */
  private SabyMapDesignPointsPinInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mapDemoPinIcon,
      @NonNull SbisTextView mapDemoPinSubText,
      @NonNull SbisTextView mapDemoPinSubTextIcon,
      @NonNull SbisTextView mapDemoPinText,
      @NonNull ImageView mapDemoPinTextBg,
      @NonNull SbisTextView mapDemoPinTextIcon) {
    this.rootView = rootView;
    this.mapDemoPinIcon = mapDemoPinIcon;
    this.mapDemoPinSubText = mapDemoPinSubText;
    this.mapDemoPinSubTextIcon = mapDemoPinSubTextIcon;
    this.mapDemoPinText = mapDemoPinText;
    this.mapDemoPinTextBg = mapDemoPinTextBg;
    this.mapDemoPinTextIcon = mapDemoPinTextIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyMapDesignPointsPinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapDesignPointsPinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives its layout parameters; nothing is attached
    // here. With attachToParent true, the view is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.saby_map_design_points_pin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapDesignPointsPinInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the child that was not found. If
    // everything but the text background is present, it is map_demo_pin_text_bg.
    int id;
    missingId: {
      id = R.id.map_demo_pin_icon;
      ImageView mapDemoPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIcon == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_sub_text;
      SbisTextView mapDemoPinSubText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinSubText == null) {
        break missingId;
      }

      // The sub text icon is a text view rather than an ImageView, so it is bound as SbisTextView.
      id = R.id.map_demo_pin_sub_text_icon;
      SbisTextView mapDemoPinSubTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinSubTextIcon == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text;
      SbisTextView mapDemoPinText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinText == null) {
        break missingId;
      }

      // The text background is the only child besides the pin icon bound as an ImageView.
      id = R.id.map_demo_pin_text_bg;
      ImageView mapDemoPinTextBg = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinTextBg == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text_icon;
      SbisTextView mapDemoPinTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinTextIcon == null) {
        break missingId;
      }

      // All six children were found; this cast throws if the bound view is not a LinearLayout.
      return new SabyMapDesignPointsPinInfoBinding((LinearLayout) rootView, mapDemoPinIcon, mapDemoPinSubText, mapDemoPinSubTextIcon, mapDemoPinText, mapDemoPinTextBg, mapDemoPinTextIcon);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
