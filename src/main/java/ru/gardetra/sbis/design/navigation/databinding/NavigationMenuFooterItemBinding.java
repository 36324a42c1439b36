/*
 * Gives typed access to the three child views of the navigation menu footer item layout. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then
 * passes the root to bind. bind looks up each child in turn and fails on the first one that is
 * missing.
 */
package ru.gardetra.sbis.design.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.navigation.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class NavigationMenuFooterItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView icon;

  @NonNull
  public final View marker;

  @NonNull
  public final SbisTextView title;

  private NavigationMenuFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView icon, @NonNull View marker, @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.marker = marker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.navigation_menu_footer_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuFooterItemBinding bind(@NonNull View rootView) {
    // Each missing child leaves its id in "id" for the error message below.
    int id;
    // Any break skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.icon;
      SbisTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.marker;
      View marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new NavigationMenuFooterItemBinding((ConstraintLayout) rootView, icon, marker, title);
    }
    // getResourceName turns the integer id into its full package:type/entry name for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
