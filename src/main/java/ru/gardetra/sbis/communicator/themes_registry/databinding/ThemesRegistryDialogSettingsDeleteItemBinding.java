/*
 * Holds the views of a settings delete item: a ConstraintLayout root with a divider and a title
 * text view. inflate creates the layout and passes it to bind, which finds both children by id in
 * turn and throws a NullPointerException naming the first one it cannot find.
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

public final class ThemesRegistryDialogSettingsDeleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View themesRegistryDialogSettingsDeleteDivider;

  @NonNull
  public final SbisTextView themesRegistryDialogSettingsDeleteTitle;

  private ThemesRegistryDialogSettingsDeleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View themesRegistryDialogSettingsDeleteDivider,
      @NonNull SbisTextView themesRegistryDialogSettingsDeleteTitle) {
    this.rootView = rootView;
    this.themesRegistryDialogSettingsDeleteDivider = themesRegistryDialogSettingsDeleteDivider;
    this.themesRegistryDialogSettingsDeleteTitle = themesRegistryDialogSettingsDeleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesRegistryDialogSettingsDeleteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the item root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryDialogSettingsDeleteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root itself; attaching is done by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.themes_registry_dialog_settings_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesRegistryDialogSettingsDeleteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the view
    // that was missing; a missing divider stops the search before the title is looked up.
    missingId: {
      id = R.id.themes_registry_dialog_settings_delete_divider;
      View themesRegistryDialogSettingsDeleteDivider = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogSettingsDeleteDivider == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_settings_delete_title;
      SbisTextView themesRegistryDialogSettingsDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogSettingsDeleteTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new ThemesRegistryDialogSettingsDeleteItemBinding((ConstraintLayout) rootView,
          themesRegistryDialogSettingsDeleteDivider, themesRegistryDialogSettingsDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
