/*
 * Maps the custom slider toolbar layout to typed fields for its menu container and title. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds the two children by
 * id, menu container first and then title, and throws NullPointerException naming the first one
 * that is absent.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.viewer.R;
import ru.gardetra.sbis.viewer.slider.presentation.view.ViewerSliderToolbarMenuContainer;

/**
 * View binding for the viewer_slider_custom_toolbar layout: the title and the menu container in a
 * LinearLayout root.
 */
public final class ViewerSliderCustomToolbarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewerSliderToolbarMenuContainer toolbarMenuContainer;

  @NonNull
  public final SbisTextView toolbarTitle;

  /**
   * Reachable only through bind, so neither view field is ever null.
   */
  private ViewerSliderCustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewerSliderToolbarMenuContainer toolbarMenuContainer,
      @NonNull SbisTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarMenuContainer = toolbarMenuContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerSliderCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerSliderCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so layout params come from the parent, while the addView below
    // attaches only when asked. The one-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.viewer_slider_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerSliderCustomToolbarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after break it still holds the id that was not found, and
    // getResourceName turns it into the text of the exception.
    int id;
    missingId: {
      id = R.id.toolbarMenuContainer;
      ViewerSliderToolbarMenuContainer toolbarMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      SbisTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout.
      return new ViewerSliderCustomToolbarBinding((LinearLayout) rootView, toolbarMenuContainer, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
