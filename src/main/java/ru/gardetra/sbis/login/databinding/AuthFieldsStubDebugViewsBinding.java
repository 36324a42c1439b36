/*
 * Gives typed access to the views of the auth_fields_stub_debug_views layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and only then calls the private constructor, so every public field is non-null once an instance
 * exists. A missing child stops bind with an exception naming the id it was looking for. The root
 * is cast rather than looked up, and it is reachable both through getRoot and as
 * authDebugContainer.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.AccountListView;

/**
 * The root view is also exposed as authDebugContainer, so rootView and authDebugContainer are the
 * same object.
 */
public final class AuthFieldsStubDebugViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountListView authDebugAccountList;

  @NonNull
  public final ConstraintLayout authDebugContainer;

  @NonNull
  public final TextInputView authDomainTextInput;

  @NonNull
  public final SbisButton authSelectAccount;

  @NonNull
  public final SbisButton authSendLogs;

  @NonNull
  public final TextView authStand;

  @NonNull
  public final TextView authStandSpinner;

  @NonNull
  public final TextView authVersion;

  @NonNull
  public final TextView authVersionNumber;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores the references.
   */
  private AuthFieldsStubDebugViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountListView authDebugAccountList, @NonNull ConstraintLayout authDebugContainer,
      @NonNull TextInputView authDomainTextInput, @NonNull SbisButton authSelectAccount,
      @NonNull SbisButton authSendLogs, @NonNull TextView authStand,
      @NonNull TextView authStandSpinner, @NonNull TextView authVersion,
      @NonNull TextView authVersionNumber) {
    this.rootView = rootView;
    this.authDebugAccountList = authDebugAccountList;
    this.authDebugContainer = authDebugContainer;
    this.authDomainTextInput = authDomainTextInput;
    this.authSelectAccount = authSelectAccount;
    this.authSendLogs = authSendLogs;
    this.authStand = authStand;
    this.authStandSpinner = authStandSpinner;
    this.authVersion = authVersion;
    this.authVersionNumber = authVersionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFieldsStubDebugViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFieldsStubDebugViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root rather than the
    // parent; attaching is done by hand below. Passing attachToParent as true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.auth_fields_stub_debug_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFieldsStubDebugViewsBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so that after a break the error can name the
    // first child that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the end of
    // the block returns the finished binding instead.
    missingId: {
      id = R.id.auth_debug_account_list;
      AccountListView authDebugAccountList = ViewBindings.findChildViewById(rootView, id);
      if (authDebugAccountList == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for; a root of any other type
      // throws ClassCastException here.
      ConstraintLayout authDebugContainer = (ConstraintLayout) rootView;

      id = R.id.auth_domain_text_input;
      TextInputView authDomainTextInput = ViewBindings.findChildViewById(rootView, id);
      if (authDomainTextInput == null) {
        break missingId;
      }

      id = R.id.auth_select_account;
      SbisButton authSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (authSelectAccount == null) {
        break missingId;
      }

      id = R.id.auth_send_logs;
      SbisButton authSendLogs = ViewBindings.findChildViewById(rootView, id);
      if (authSendLogs == null) {
        break missingId;
      }

      id = R.id.auth_stand;
      TextView authStand = ViewBindings.findChildViewById(rootView, id);
      if (authStand == null) {
        break missingId;
      }

      id = R.id.auth_stand_spinner;
      TextView authStandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (authStandSpinner == null) {
        break missingId;
      }

      id = R.id.auth_version;
      TextView authVersion = ViewBindings.findChildViewById(rootView, id);
      if (authVersion == null) {
        break missingId;
      }

      id = R.id.auth_version_number;
      TextView authVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (authVersionNumber == null) {
        break missingId;
      }

      return new AuthFieldsStubDebugViewsBinding((ConstraintLayout) rootView, authDebugAccountList,
          authDebugContainer, authDomainTextInput, authSelectAccount, authSendLogs, authStand,
          authStandSpinner, authVersion, authVersionNumber);
    }
    // Example: if auth_send_logs is absent, id still holds R.id.auth_send_logs, and
    // getResourceName turns it into the full package:id/auth_send_logs form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
