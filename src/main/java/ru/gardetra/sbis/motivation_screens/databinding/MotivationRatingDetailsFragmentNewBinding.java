/*
 * Binds the newer rating details layout, whose FrameLayout root holds a coordinator layout, a list
 * component and a top navigation view. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up the three required children in a fixed order and builds the binding only if
 * all are found. The first missing child makes bind throw a NullPointerException carrying that
 * view's resource name. Unlike the older details binding, every field here is non-null once an
 * instance exists.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.motivation_screens.R;

public final class MotivationRatingDetailsFragmentNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout motivationRatingCoordinatorLayout;

  @NonNull
  public final ListComponentView motivationRatingDetailsList;

  /**
   * Same object as rootView, exposed under the root's own layout ID.
   */
  @NonNull
  public final FrameLayout motivationRatingDetailsRoot;

  @NonNull
  public final SbisTopNavigationView motivationRatingDetailsTopNavigation;

  private MotivationRatingDetailsFragmentNewBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout motivationRatingCoordinatorLayout,
      @NonNull ListComponentView motivationRatingDetailsList,
      @NonNull FrameLayout motivationRatingDetailsRoot,
      @NonNull SbisTopNavigationView motivationRatingDetailsTopNavigation) {
    this.rootView = rootView;
    this.motivationRatingCoordinatorLayout = motivationRatingCoordinatorLayout;
    this.motivationRatingDetailsList = motivationRatingDetailsList;
    this.motivationRatingDetailsRoot = motivationRatingDetailsRoot;
    this.motivationRatingDetailsTopNavigation = motivationRatingDetailsTopNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationRatingDetailsFragmentNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationRatingDetailsFragmentNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout parameters; addView below
    // attaches the view when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.motivation_rating_details_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationRatingDetailsFragmentNewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labelled block can report which view was
    // absent.
    int id;
    // Each failed lookup breaks out of this labelled block; leaving it through the return means
    // all views were found.
    missingId: {
      id = R.id.motivation_rating_coordinator_layout;
      CoordinatorLayout motivationRatingCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.motivation_rating_details_list;
      ListComponentView motivationRatingDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsList == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout throws ClassCastException here instead of
      // the missing-view error.
      FrameLayout motivationRatingDetailsRoot = (FrameLayout) rootView;

      id = R.id.motivation_rating_details_top_navigation;
      SbisTopNavigationView motivationRatingDetailsTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsTopNavigation == null) {
        break missingId;
      }

      return new MotivationRatingDetailsFragmentNewBinding((FrameLayout) rootView,
          motivationRatingCoordinatorLayout, motivationRatingDetailsList,
          motivationRatingDetailsRoot, motivationRatingDetailsTopNavigation);
    }
    // getResourceName turns the last attempted ID into a full resource name. For example, if the
    // coordinator is found but the list is not, id still holds the list's ID and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
