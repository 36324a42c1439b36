/*
 * Holds the views of the edolinkeddocs_fragment layout: list, pull-to-refresh, loading indicator,
 * stub view and top navigation. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id and throws as soon as one is absent. The constructor is private and
 * reached only from bind, so any instance has all five views non-null.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.edo.linked_docs.R;
import ru.gardetra.sbis.list.view.SbisList;

public final class EdolinkeddocsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisList linkedDocsList;

  @NonNull
  public final SbisPullToRefresh listRefresher;

  @NonNull
  public final SbisLoadingIndicator progress;

  @NonNull
  public final StubView stubView;

  @NonNull
  public final SbisTopNavigationView topNavigation;

  private EdolinkeddocsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisList linkedDocsList, @NonNull SbisPullToRefresh listRefresher,
      @NonNull SbisLoadingIndicator progress, @NonNull StubView stubView,
      @NonNull SbisTopNavigationView topNavigation) {
    this.rootView = rootView;
    this.linkedDocsList = linkedDocsList;
    this.listRefresher = listRefresher;
    this.progress = progress;
    this.stubView = stubView;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdolinkeddocsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdolinkeddocsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then adds the
    // view by hand. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.edolinkeddocs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdolinkeddocsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.linked_docs_list;
      SbisList linkedDocsList = ViewBindings.findChildViewById(rootView, id);
      if (linkedDocsList == null) {
        break missingId;
      }

      id = R.id.list_refresher;
      SbisPullToRefresh listRefresher = ViewBindings.findChildViewById(rootView, id);
      if (listRefresher == null) {
        break missingId;
      }

      id = R.id.progress;
      SbisLoadingIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stubView;
      StubView stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.topNavigation;
      SbisTopNavigationView topNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new EdolinkeddocsFragmentBinding((ConstraintLayout) rootView, linkedDocsList,
          listRefresher, progress, stubView, topNavigation);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
