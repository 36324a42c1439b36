/*
 * Wraps the requisites screen layout's views: a LinearLayout root holding a RecyclerView and an
 * SbisTopNavigationView, so callers get typed fields instead of repeated lookups. Both inflate
 * overloads inflate the layout unattached and hand the root to bind. bind resolves each child by
 * id and builds the instance, and getRoot returns that same root.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class ClientDetailsRequisitesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clientDetailsRequisitesList;

  @NonNull
  public final SbisTopNavigationView clientDetailsRequisitesToolbar;

  /**
   * Private, so every instance comes through bind, which has already checked that both children
   * are non-null.
   */
  private ClientDetailsRequisitesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clientDetailsRequisitesList,
      @NonNull SbisTopNavigationView clientDetailsRequisitesToolbar) {
    this.rootView = rootView;
    this.clientDetailsRequisitesList = clientDetailsRequisitesList;
    this.clientDetailsRequisitesToolbar = clientDetailsRequisitesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDetailsRequisitesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDetailsRequisitesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.client_details_requisites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDetailsRequisitesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when one fails and breaks out of the
    // block, id still names the missing view for the error message.
    missingId: {
      id = R.id.client_details_requisites_list;
      RecyclerView clientDetailsRequisitesList = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsRequisitesList == null) {
        break missingId;
      }

      id = R.id.client_details_requisites_toolbar;
      SbisTopNavigationView clientDetailsRequisitesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsRequisitesToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ClientDetailsRequisitesFragmentBinding((LinearLayout) rootView,
          clientDetailsRequisitesList, clientDetailsRequisitesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
