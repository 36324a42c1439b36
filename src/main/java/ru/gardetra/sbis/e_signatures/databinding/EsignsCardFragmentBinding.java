/*
 * Keeps typed references to five views of the esigns_card_fragment layout so callers read fields
 * instead of repeating lookups. Both inflate overloads build the tree and pass its root to bind.
 * bind finds each child by id and constructs the binding only once all five are found. The first
 * absent child stops bind with a NullPointerException naming that id, and a root that is not a
 * ConstraintLayout fails at the cast.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding for esigns_card_fragment: a ConstraintLayout root with the toolbar, refresher with
 * the list, stub and action button.
 */
public final class EsignsCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton esignsCardActionButton;

  @NonNull
  public final SbisList esignsCardList;

  @NonNull
  public final SbisPullToRefresh esignsCardRefresher;

  @NonNull
  public final StubView esignsCardStub;

  @NonNull
  public final SbisTopNavigationView esignsCardToolbar;

  /**
   * Private, so an instance exists only after bind has found every view. The parameters follow the
   * alphabetical order of the view ids, which is also the order bind checks them in.
   */
  private EsignsCardFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SbisButton esignsCardActionButton, @NonNull SbisList esignsCardList, @NonNull SbisPullToRefresh esignsCardRefresher, @NonNull StubView esignsCardStub, @NonNull SbisTopNavigationView esignsCardToolbar) {
    this.rootView = rootView;
    this.esignsCardActionButton = esignsCardActionButton;
    this.esignsCardList = esignsCardList;
    this.esignsCardRefresher = esignsCardRefresher;
    this.esignsCardStub = esignsCardStub;
    this.esignsCardToolbar = esignsCardToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsignsCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignsCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build layout params from the
    // root's layout attributes, and the attaching is then done by hand. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.esigns_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsignsCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.esignsCardActionButton;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and yields null when nothing matches.
      SbisButton esignsCardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (esignsCardActionButton == null) {
        break missingId;
      }

      id = R.id.esignsCardList;
      SbisList esignsCardList = ViewBindings.findChildViewById(rootView, id);
      if (esignsCardList == null) {
        break missingId;
      }

      id = R.id.esignsCardRefresher;
      SbisPullToRefresh esignsCardRefresher = ViewBindings.findChildViewById(rootView, id);
      if (esignsCardRefresher == null) {
        break missingId;
      }

      id = R.id.esignsCardStub;
      StubView esignsCardStub = ViewBindings.findChildViewById(rootView, id);
      if (esignsCardStub == null) {
        break missingId;
      }

      id = R.id.esignsCardToolbar;
      SbisTopNavigationView esignsCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (esignsCardToolbar == null) {
        break missingId;
      }

      return new EsignsCardFragmentBinding((ConstraintLayout) rootView, esignsCardActionButton, esignsCardList, esignsCardRefresher, esignsCardStub, esignsCardToolbar);
    }
    // Example: with the list absent, id is R.id.esignsCardList and the message ends in the
    // package:id/esignsCardList resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
