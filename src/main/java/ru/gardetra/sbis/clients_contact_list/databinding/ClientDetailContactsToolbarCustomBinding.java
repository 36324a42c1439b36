/*
 * Holds typed references to the custom toolbar layout, a ConstraintLayout root with a title
 * TextView and a round done button. inflate builds the layout without attaching it and adds it to
 * the parent only when asked. It then passes the tree to bind, which looks up each required child
 * by ID. If any lookup returns null, bind throws with the resource name of the missing view.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.clients_contact_list.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

public final class ClientDetailContactsToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clientsContactListClientToolbarTitle;

  @NonNull
  public final SbisRoundButton clientsContactListToolbarIconDone;

  private ClientDetailContactsToolbarCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clientsContactListClientToolbarTitle,
      @NonNull SbisRoundButton clientsContactListToolbarIconDone) {
    this.rootView = rootView;
    this.clientsContactListClientToolbarTitle = clientsContactListClientToolbarTitle;
    this.clientsContactListToolbarIconDone = clientsContactListToolbarIconDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDetailContactsToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDetailContactsToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent supplies layout params while addView below
    // attaches the view at most once. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.client_detail_contacts_toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDetailContactsToolbarCustomBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with the ID of that view for the error below.
    int id;
    missingId: {
      id = R.id.clients_contact_list_client_toolbar_title;
      TextView clientsContactListClientToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientsContactListClientToolbarTitle == null) {
        break missingId;
      }

      id = R.id.clients_contact_list_toolbar_icon_done;
      SbisRoundButton clientsContactListToolbarIconDone = ViewBindings.findChildViewById(rootView, id);
      if (clientsContactListToolbarIconDone == null) {
        break missingId;
      }

      // The cast expects the bound tree's root to be a ConstraintLayout, and any other root type
      // throws a ClassCastException.
      return new ClientDetailContactsToolbarCustomBinding((ConstraintLayout) rootView,
          clientsContactListClientToolbarTitle, clientsContactListToolbarIconDone);
    }
    // id still holds the last ID tried, so the message names the first view not found; with both
    // views missing it names the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
