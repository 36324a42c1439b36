/*
 * Binds the auth_entry_fragment layout to typed fields: a custom content frame, the included
 * fields layout, a gradient, a header, a view stub for the search container and two optional
 * guidelines. inflate creates the root unattached, adds it to the parent on request and passes it
 * to bind. bind looks up each required child by id and wraps the fields layout in its own binding.
 * It then either returns the full binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.login.R;

/**
 * Разметка {@code auth_entry_fragment}.
 */
public final class AuthEntryFragmentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout authCustomContent;

  /**
   * The root itself cast to ConstraintLayout, not a child found by id; it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout authEntryRoot;

  /**
   * Binding of the nested fields layout, built by AuthFieldsLayoutBinding.bind, so that layout's
   * views are bound during this call as well.
   */
  @NonNull
  public final AuthFieldsLayoutBinding authFieldsLayout;

  @NonNull
  public final View authGradient;

  @NonNull
  public final SbisTopNavigationView authHeader;

  /**
   * Holds the stub itself, not its content; inflating a ViewStub replaces it in the hierarchy,
   * after which this reference no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub authSearchContainerStub;

  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  private AuthEntryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout authCustomContent, @NonNull ConstraintLayout authEntryRoot,
      @NonNull AuthFieldsLayoutBinding authFieldsLayout, @NonNull View authGradient,
      @NonNull SbisTopNavigationView authHeader, @NonNull ViewStub authSearchContainerStub,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authCustomContent = authCustomContent;
    this.authEntryRoot = authEntryRoot;
    this.authFieldsLayout = authFieldsLayout;
    this.authGradient = authGradient;
    this.authHeader = authHeader;
    this.authSearchContainerStub = authSearchContainerStub;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so adding to the parent happens only in the branch below; passing the
    // parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.auth_entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthEntryFragmentBinding bind(@NonNull View rootView) {
    // Exits with the id of the first required view that is missing.
    int id;
    // Lookups that can fail set id first, so a break leaves id naming the view not found.
    missingId: {
      id = R.id.auth_custom_content;
      FrameLayout authCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (authCustomContent == null) {
        break missingId;
      }

      // No lookup for the root: it is the view passed in, so this step cannot fail and does not
      // change id.
      ConstraintLayout authEntryRoot = (ConstraintLayout) rootView;

      id = R.id.auth_fields_layout;
      View authFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (authFieldsLayout == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any failure it raises comes before the gradient,
      // header and stub are checked.
      AuthFieldsLayoutBinding binding = AuthFieldsLayoutBinding.bind(authFieldsLayout);

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_header;
      SbisTopNavigationView authHeader = ViewBindings.findChildViewById(rootView, id);
      if (authHeader == null) {
        break missingId;
      }

      id = R.id.auth_search_container_stub;
      ViewStub authSearchContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (authSearchContainerStub == null) {
        break missingId;
      }

      // Optional guidelines: these lookups never break, so null goes to the constructor unchanged.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthEntryFragmentBinding((ConstraintLayout) rootView, authCustomContent,
          authEntryRoot, binding, authGradient, authHeader, authSearchContainerStub,
          authTabletLeftGuide, authTabletRightGuide);
    }
    // Example: with every view present except auth_search_container_stub, id holds that stub's id
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
