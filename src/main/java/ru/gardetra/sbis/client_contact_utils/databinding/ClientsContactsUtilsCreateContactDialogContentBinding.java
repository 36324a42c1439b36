/*
 * Binds the create-contact dialog content without a view model. inflate loads the layout,
 * optionally adds it to a parent and passes the root to bind. bind looks up each required child by
 * id and builds an instance holding them as final fields. When any child is missing, bind throws
 * instead of returning a partial object, and the message names the first absent id in lookup
 * order.
 */
package ru.gardetra.sbis.client_contact_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.client_contact_utils.R;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

public final class ClientsContactsUtilsCreateContactDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clientsDetailsVerticalSeparator;

  @NonNull
  public final SbisButton clientsViewsContactAccept;

  @NonNull
  public final SbisButton clientsViewsContactCancelButton;

  @NonNull
  public final MultilineInputView clientsViewsContactComment;

  @NonNull
  public final MultilineInputView clientsViewsContactText;

  @NonNull
  public final TextView clientsViewsTitle;

  private ClientsContactsUtilsCreateContactDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clientsDetailsVerticalSeparator, @NonNull SbisButton clientsViewsContactAccept,
      @NonNull SbisButton clientsViewsContactCancelButton,
      @NonNull MultilineInputView clientsViewsContactComment,
      @NonNull MultilineInputView clientsViewsContactText, @NonNull TextView clientsViewsTitle) {
    this.rootView = rootView;
    this.clientsDetailsVerticalSeparator = clientsDetailsVerticalSeparator;
    this.clientsViewsContactAccept = clientsViewsContactAccept;
    this.clientsViewsContactCancelButton = clientsViewsContactCancelButton;
    this.clientsViewsContactComment = clientsViewsContactComment;
    this.clientsViewsContactText = clientsViewsContactText;
    this.clientsViewsTitle = clientsViewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ClientsContactsUtilsCreateContactDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientsContactsUtilsCreateContactDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added to the parent by hand,
    // so the returned root is the inflated view rather than the parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.clients_contacts_utils_create_contact_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientsContactsUtilsCreateContactDialogContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Each lookup sets id before searching, and a break jumps past the return straight to the
    // error code, so the order of these lookups decides which id is reported when several views
    // are missing.
    missingId: {
      id = R.id.clients_details_vertical_separator;
      View clientsDetailsVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (clientsDetailsVerticalSeparator == null) {
        break missingId;
      }

      id = R.id.clients_views_contact_accept;
      SbisButton clientsViewsContactAccept = ViewBindings.findChildViewById(rootView, id);
      if (clientsViewsContactAccept == null) {
        break missingId;
      }

      id = R.id.clients_views_contact_cancel_button;
      SbisButton clientsViewsContactCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (clientsViewsContactCancelButton == null) {
        break missingId;
      }

      id = R.id.clients_views_contact_comment;
      MultilineInputView clientsViewsContactComment = ViewBindings.findChildViewById(rootView, id);
      if (clientsViewsContactComment == null) {
        break missingId;
      }

      id = R.id.clients_views_contact_text;
      MultilineInputView clientsViewsContactText = ViewBindings.findChildViewById(rootView, id);
      if (clientsViewsContactText == null) {
        break missingId;
      }

      id = R.id.clients_views_title;
      TextView clientsViewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientsViewsTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ClientsContactsUtilsCreateContactDialogContentBinding((ConstraintLayout) rootView,
          clientsDetailsVerticalSeparator, clientsViewsContactAccept, clientsViewsContactCancelButton,
          clientsViewsContactComment, clientsViewsContactText, clientsViewsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
