package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.saby_maps.R;

/**
 * View binding for saby_maps_map_ui_overlay. The overlay root is the FrameLayout that view pins are added to.
 */
public final class SabyMapsMapUiOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout sabyMapsUiOverlay;

  @NonNull
  public final View sabyMapsTopAnchor;

  @NonNull
  public final View sabyMapsBottomAnchor;

  @NonNull
  public final LinearLayout sabyMapsTopUiOverlay;

  @NonNull
  public final LinearLayout sabyMapsTopLeftUiOverlay;

  @NonNull
  public final LinearLayout sabyMapsTopRightUiOverlay;

  @NonNull
  public final LinearLayout sabyMapsLeftUiOverlay;

  @NonNull
  public final LinearLayout sabyMapsRightUiOverlay;

  @NonNull
  public final LinearLayout sabyMapsBottomUiOverlay;

  @NonNull
  public final LinearLayout sabyMapsBottomLeftUiOverlay;

  @NonNull
  public final LinearLayout sabyMapsBottomRightUiOverlay;

  @NonNull
  public final TextView mapCopyright;

  @NonNull
  public final FrameLayout sabyMapsBottomSheetUiOverlay;

  private SabyMapsMapUiOverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout sabyMapsUiOverlay, @NonNull View sabyMapsTopAnchor, @NonNull View sabyMapsBottomAnchor, @NonNull LinearLayout sabyMapsTopUiOverlay, @NonNull LinearLayout sabyMapsTopLeftUiOverlay, @NonNull LinearLayout sabyMapsTopRightUiOverlay, @NonNull LinearLayout sabyMapsLeftUiOverlay, @NonNull LinearLayout sabyMapsRightUiOverlay, @NonNull LinearLayout sabyMapsBottomUiOverlay, @NonNull LinearLayout sabyMapsBottomLeftUiOverlay, @NonNull LinearLayout sabyMapsBottomRightUiOverlay, @NonNull TextView mapCopyright, @NonNull FrameLayout sabyMapsBottomSheetUiOverlay) {
    this.rootView = rootView;
    this.sabyMapsUiOverlay = sabyMapsUiOverlay;
    this.sabyMapsTopAnchor = sabyMapsTopAnchor;
    this.sabyMapsBottomAnchor = sabyMapsBottomAnchor;
    this.sabyMapsTopUiOverlay = sabyMapsTopUiOverlay;
    this.sabyMapsTopLeftUiOverlay = sabyMapsTopLeftUiOverlay;
    this.sabyMapsTopRightUiOverlay = sabyMapsTopRightUiOverlay;
    this.sabyMapsLeftUiOverlay = sabyMapsLeftUiOverlay;
    this.sabyMapsRightUiOverlay = sabyMapsRightUiOverlay;
    this.sabyMapsBottomUiOverlay = sabyMapsBottomUiOverlay;
    this.sabyMapsBottomLeftUiOverlay = sabyMapsBottomLeftUiOverlay;
    this.sabyMapsBottomRightUiOverlay = sabyMapsBottomRightUiOverlay;
    this.mapCopyright = mapCopyright;
    this.sabyMapsBottomSheetUiOverlay = sabyMapsBottomSheetUiOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the overlay frame typed as FrameLayout, narrowing the View return type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static SabyMapsMapUiOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyMapsMapUiOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; the root is attached afterwards only
    // if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyMapsMapUiOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup leaves this block early with id set to that child's resource, which the
    // code after the block reports.
    missingId: {
    // The root is not looked up but cast, so a root that is not a FrameLayout throws
    // ClassCastException before any child is checked.
    FrameLayout sabyMapsUiOverlay = (FrameLayout) rootView;
    // Lookups run in declaration order and stop at the first absent id. For example, if only
    // map_copyright is missing, the ten lookups before it succeed, the exception names
    // map_copyright, and the bottom-sheet lookup never runs.
    id = R.id.saby_maps_top_anchor;
    View sabyMapsTopAnchor = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsTopAnchor == null) {
      break missingId;
    }
    id = R.id.saby_maps_bottom_anchor;
    View sabyMapsBottomAnchor = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsBottomAnchor == null) {
      break missingId;
    }
    id = R.id.saby_maps_top_ui_overlay;
    // The lookup result is cast to the variable's type, so a view of another class under this id
    // throws ClassCastException instead of being reported as missing.
    LinearLayout sabyMapsTopUiOverlay = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsTopUiOverlay == null) {
      break missingId;
    }
    id = R.id.saby_maps_top_left_ui_overlay;
    LinearLayout sabyMapsTopLeftUiOverlay = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsTopLeftUiOverlay == null) {
      break missingId;
    }
    id = R.id.saby_maps_top_right_ui_overlay;
    LinearLayout sabyMapsTopRightUiOverlay = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsTopRightUiOverlay == null) {
      break missingId;
    }
    id = R.id.saby_maps_left_ui_overlay;
    LinearLayout sabyMapsLeftUiOverlay = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsLeftUiOverlay == null) {
      break missingId;
    }
    id = R.id.saby_maps_right_ui_overlay;
    LinearLayout sabyMapsRightUiOverlay = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsRightUiOverlay == null) {
      break missingId;
    }
    id = R.id.saby_maps_bottom_ui_overlay;
    LinearLayout sabyMapsBottomUiOverlay = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsBottomUiOverlay == null) {
      break missingId;
    }
    id = R.id.saby_maps_bottom_left_ui_overlay;
    LinearLayout sabyMapsBottomLeftUiOverlay = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsBottomLeftUiOverlay == null) {
      break missingId;
    }
    id = R.id.saby_maps_bottom_right_ui_overlay;
    LinearLayout sabyMapsBottomRightUiOverlay = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsBottomRightUiOverlay == null) {
      break missingId;
    }
    id = R.id.map_copyright;
    TextView mapCopyright = ViewBindings.findChildViewById(rootView, id);
    if (mapCopyright == null) {
      break missingId;
    }
    id = R.id.saby_maps_bottom_sheet_ui_overlay;
    FrameLayout sabyMapsBottomSheetUiOverlay = ViewBindings.findChildViewById(rootView, id);
    if (sabyMapsBottomSheetUiOverlay == null) {
      break missingId;
    }
      return new SabyMapsMapUiOverlayBinding((FrameLayout) rootView, sabyMapsUiOverlay, sabyMapsTopAnchor, sabyMapsBottomAnchor, sabyMapsTopUiOverlay, sabyMapsTopLeftUiOverlay, sabyMapsTopRightUiOverlay, sabyMapsLeftUiOverlay, sabyMapsRightUiOverlay, sabyMapsBottomUiOverlay, sabyMapsBottomLeftUiOverlay, sabyMapsBottomRightUiOverlay, mapCopyright, sabyMapsBottomSheetUiOverlay);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
