/*
 * Gives typed access to the views of the client_detail_contacts_fragment layout: a
 * ConstraintLayout root holding the app bar, collapsing toolbar, list component and search input.
 * Both inflate overloads end in bind, which finds each required child by id in a fixed order and
 * builds the holder only if all four exist. The first missing view raises a NullPointerException
 * naming its id. The holder keeps only view references and has no bindable variables.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.clients_contact_list.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public final class ClientDetailContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout clientDetailContactsAppBar;

  @NonNull
  public final CollapsingToolbarLayout clientDetailContactsCollapsingToolbarLayout;

  @NonNull
  public final ListComponentView clientsContactListView;

  @NonNull
  public final SearchInput clientsContactListViewSearchInput;

  private ClientDetailContactsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout clientDetailContactsAppBar,
      @NonNull CollapsingToolbarLayout clientDetailContactsCollapsingToolbarLayout,
      @NonNull ListComponentView clientsContactListView,
      @NonNull SearchInput clientsContactListViewSearchInput) {
    this.rootView = rootView;
    this.clientDetailContactsAppBar = clientDetailContactsAppBar;
    this.clientDetailContactsCollapsingToolbarLayout = clientDetailContactsCollapsingToolbarLayout;
    this.clientsContactListView = clientsContactListView;
    this.clientsContactListViewSearchInput = clientsContactListViewSearchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDetailContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDetailContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand means the returned view is always the
    // layout root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.client_detail_contacts_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDetailContactsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing
    // resource id, so a single error path can report it.
    missingId: {
      id = R.id.client_detail_contacts_app_bar;
      AppBarLayout clientDetailContactsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailContactsAppBar == null) {
        break missingId;
      }

      id = R.id.client_detail_contacts_collapsing_toolbar_layout;
      CollapsingToolbarLayout clientDetailContactsCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailContactsCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.clients_contact_list_view;
      ListComponentView clientsContactListView = ViewBindings.findChildViewById(rootView, id);
      if (clientsContactListView == null) {
        break missingId;
      }

      id = R.id.clients_contact_list_view_search_input;
      SearchInput clientsContactListViewSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (clientsContactListViewSearchInput == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ClientDetailContactsFragmentBinding((ConstraintLayout) rootView,
          clientDetailContactsAppBar, clientDetailContactsCollapsingToolbarLayout,
          clientsContactListView, clientsContactListViewSearchInput);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
