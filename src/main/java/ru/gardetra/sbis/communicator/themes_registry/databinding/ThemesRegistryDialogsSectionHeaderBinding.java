/*
 * Holds the views of a section header: a LinearLayout root with a separator view and a text view.
 * inflate creates the layout and forwards its root to bind, which finds the separator and then the
 * text by id and throws a NullPointerException naming the first id that is not found.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class ThemesRegistryDialogsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View themesRegistryContentContainerSeparator;

  @NonNull
  public final SbisTextView themesRegistryContentContainerText;

  private ThemesRegistryDialogsSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View themesRegistryContentContainerSeparator,
      @NonNull SbisTextView themesRegistryContentContainerText) {
    this.rootView = rootView;
    this.themesRegistryContentContainerSeparator = themesRegistryContentContainerSeparator;
    this.themesRegistryContentContainerText = themesRegistryContentContainerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesRegistryDialogsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the header root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryDialogsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header root is returned; when attachToParent is true it is
    // added to parent by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.themes_registry_dialogs_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesRegistryDialogsSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this block leaves it pointing at the
    // missing view; a missing separator stops the search before the text is looked up.
    missingId: {
      id = R.id.themes_registry_content_container_separator;
      View themesRegistryContentContainerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryContentContainerSeparator == null) {
        break missingId;
      }

      id = R.id.themes_registry_content_container_text;
      SbisTextView themesRegistryContentContainerText = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryContentContainerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ThemesRegistryDialogsSectionHeaderBinding((LinearLayout) rootView,
          themesRegistryContentContainerSeparator, themesRegistryContentContainerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
