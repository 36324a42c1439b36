/*
 * Connects the slider screen's layout to typed view fields. Both inflate overloads end in bind,
 * which looks up the three child views by id and builds the binding only when all are found;
 * otherwise it throws with the name of the first missing id. getRoot returns the same view that
 * was passed to bind.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.viewer.R;

/**
 * View binding for the viewer_slider_activity layout: a FrameLayout root with the pager, the
 * thumbnail list and the toolbar.
 */
public final class ViewerSliderActivityBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 slider;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final SbisTopNavigationView toolbar;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private ViewerSliderActivityBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 slider,
      @NonNull RecyclerView thumbnailList, @NonNull SbisTopNavigationView toolbar) {
    this.rootView = rootView;
    this.slider = slider;
    this.thumbnailList = thumbnailList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerSliderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerSliderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // explicit addView below, so with attachToParent false the caller must add the view itself.
    View root = inflater.inflate(R.layout.viewer_slider_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerSliderActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, in the order slider, thumbnailList, toolbar; after a break it still
    // holds the id that was not found, and the error message is built from it.
    int id;
    missingId: {
      id = R.id.slider;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.thumbnailList;
      RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SbisTopNavigationView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type fails this cast with
      // ClassCastException.
      return new ViewerSliderActivityBinding((FrameLayout) rootView, slider, thumbnailList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
