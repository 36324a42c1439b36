/*
 * Holds the views of a global settings item: a ConstraintLayout root with an arrow text view, a
 * divider and a title text view. inflate builds the layout and passes its root to bind. bind
 * checks the three children in the order arrow, divider, title and returns a binding only when all
 * are present; otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class ThemesRegistryDialogSettingsGlobalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView themesRegistryDialogSettingsGlobalArrow;

  @NonNull
  public final View themesRegistryDialogSettingsGlobalDivider;

  @NonNull
  public final SbisTextView themesRegistryDialogSettingsGlobalTitle;

  private ThemesRegistryDialogSettingsGlobalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView themesRegistryDialogSettingsGlobalArrow,
      @NonNull View themesRegistryDialogSettingsGlobalDivider,
      @NonNull SbisTextView themesRegistryDialogSettingsGlobalTitle) {
    this.rootView = rootView;
    this.themesRegistryDialogSettingsGlobalArrow = themesRegistryDialogSettingsGlobalArrow;
    this.themesRegistryDialogSettingsGlobalDivider = themesRegistryDialogSettingsGlobalDivider;
    this.themesRegistryDialogSettingsGlobalTitle = themesRegistryDialogSettingsGlobalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesRegistryDialogSettingsGlobalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root whose layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryDialogSettingsGlobalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item root; when attachToParent
    // is true the root is added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.themes_registry_dialog_settings_global_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesRegistryDialogSettingsGlobalItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // failing view, for example the divider's id if the arrow was found but the divider was not.
    missingId: {
      id = R.id.themes_registry_dialog_settings_global_arrow;
      SbisTextView themesRegistryDialogSettingsGlobalArrow = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogSettingsGlobalArrow == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_settings_global_divider;
      View themesRegistryDialogSettingsGlobalDivider = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogSettingsGlobalDivider == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_settings_global_title;
      SbisTextView themesRegistryDialogSettingsGlobalTitle = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogSettingsGlobalTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ThemesRegistryDialogSettingsGlobalItemBinding((ConstraintLayout) rootView,
          themesRegistryDialogSettingsGlobalArrow, themesRegistryDialogSettingsGlobalDivider,
          themesRegistryDialogSettingsGlobalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
