/*
 * Gives typed access to the views of the settings layout: a toolbar, two text inputs, four text
 * views and a button inside a LinearLayout root. inflate builds
 * R.layout.v_checker_settings_fragment and passes the root to bind. bind looks up all eight
 * children by ID in a fixed order, and only a complete set produces a binding. Callers then reach
 * each view through the public final fields, which are assigned once in the private constructor
 * and never change.
 */
package ru.gardetra.sbis.v_checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.v_checker.R;

public final class VCheckerSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single button in this layout. Any click handling is attached by callers, not here.
   */
  @NonNull
  public final SbisButton vCheckerBtn;

  /**
   * One of two text inputs. This one and vCheckerVersionNumber are the only editable fields the
   * binding exposes.
   */
  @NonNull
  public final TextInputView vCheckerBundleId;

  /**
   * vCheckerMinVer and vCheckerType are paired with the matching Value views below, and each of
   * the four is looked up separately.
   */
  @NonNull
  public final SbisTextView vCheckerMinVer;

  @NonNull
  public final SbisTextView vCheckerMinVerValue;

  @NonNull
  public final SbisTopNavigationView vCheckerSbisToolbar;

  @NonNull
  public final SbisTextView vCheckerType;

  @NonNull
  public final SbisTextView vCheckerTypeValue;

  @NonNull
  public final TextInputView vCheckerVersionNumber;

  private VCheckerSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisButton vCheckerBtn, @NonNull TextInputView vCheckerBundleId,
      @NonNull SbisTextView vCheckerMinVer, @NonNull SbisTextView vCheckerMinVerValue,
      @NonNull SbisTopNavigationView vCheckerSbisToolbar, @NonNull SbisTextView vCheckerType,
      @NonNull SbisTextView vCheckerTypeValue, @NonNull TextInputView vCheckerVersionNumber) {
    this.rootView = rootView;
    this.vCheckerBtn = vCheckerBtn;
    this.vCheckerBundleId = vCheckerBundleId;
    this.vCheckerMinVer = vCheckerMinVer;
    this.vCheckerMinVerValue = vCheckerMinVerValue;
    this.vCheckerSbisToolbar = vCheckerSbisToolbar;
    this.vCheckerType = vCheckerType;
    this.vCheckerTypeValue = vCheckerTypeValue;
    this.vCheckerVersionNumber = vCheckerVersionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCheckerSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCheckerSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When a parent is given it only provides layout params, and with
    // attachToParent true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v_checker_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCheckerSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first null breaks out. For
    // example, if the toolbar is absent, the button, bundle input and both min-version views are
    // found first, then id is left at R.id.v_checker_sbis_toolbar.
    missingId: {
      id = R.id.v_checker_btn;
      SbisButton vCheckerBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerBtn == null) {
        break missingId;
      }

      id = R.id.v_checker_bundle_id;
      TextInputView vCheckerBundleId = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerBundleId == null) {
        break missingId;
      }

      id = R.id.v_checker_min_ver;
      SbisTextView vCheckerMinVer = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerMinVer == null) {
        break missingId;
      }

      id = R.id.v_checker_min_ver_value;
      SbisTextView vCheckerMinVerValue = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerMinVerValue == null) {
        break missingId;
      }

      id = R.id.v_checker_sbis_toolbar;
      // findChildViewById searches the whole subtree under the root, so the toolbar need not be a
      // direct child of the LinearLayout.
      SbisTopNavigationView vCheckerSbisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerSbisToolbar == null) {
        break missingId;
      }

      id = R.id.v_checker_type;
      SbisTextView vCheckerType = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerType == null) {
        break missingId;
      }

      id = R.id.v_checker_type_value;
      SbisTextView vCheckerTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerTypeValue == null) {
        break missingId;
      }

      id = R.id.v_checker_version_number;
      TextInputView vCheckerVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (vCheckerVersionNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found. Another root
      // type fails here with ClassCastException.
      return new VCheckerSettingsFragmentBinding((LinearLayout) rootView, vCheckerBtn,
          vCheckerBundleId, vCheckerMinVer, vCheckerMinVerValue, vCheckerSbisToolbar, vCheckerType,
          vCheckerTypeValue, vCheckerVersionNumber);
    }
    // The numeric ID is turned into its resource name so the message says which view was not
    // found, and a NullPointerException is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
