/*
 * Declares the typed view holder for the client_detail_contacts_host_fragment layout: a round plus
 * button, a floating button panel, a fragment container and a toolbar. It has no bindable
 * variables, and the fields are filled by the concrete ViewDataBinding subclass that the library
 * creates for this layout id. Every inflate and bind overload delegates to ViewDataBinding with
 * that layout id, substituting the default binding component when none is given.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.clients_contact_list.R;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public abstract class ClientDetailContactsHostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton clientsContactListButtonPlus;

  @NonNull
  public final SbisFloatingButtonPanel clientsContactListFloatingPanel;

  @NonNull
  public final FragmentContainerView clientsContactListFragmentContainerView;

  @NonNull
  public final Toolbar clientsContactListToolbar;

  /**
   * The views arrive already looked up, and the final fields keep pointing to them for the
   * binding's lifetime.
   */
  public ClientDetailContactsHostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton clientsContactListButtonPlus,
      SbisFloatingButtonPanel clientsContactListFloatingPanel,
      FragmentContainerView clientsContactListFragmentContainerView,
      Toolbar clientsContactListToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsContactListButtonPlus = clientsContactListButtonPlus;
    this.clientsContactListFloatingPanel = clientsContactListFloatingPanel;
    this.clientsContactListFragmentContainerView = clientsContactListFragmentContainerView;
    this.clientsContactListToolbar = clientsContactListToolbar;
  }

  @NonNull
  public static ClientDetailContactsHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientDetailContactsHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientDetailContactsHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no container layout params until it is added.
    return ViewDataBinding.<ClientDetailContactsHostFragmentBinding>inflateInternal(inflater, R.layout.client_detail_contacts_host_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ClientDetailContactsHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientDetailContactsHostFragmentBinding>inflateInternal(inflater, R.layout.client_detail_contacts_host_fragment, root, attachToRoot, component);
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, which is null unless the app
   * has set one.
   */
  public static ClientDetailContactsHostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientDetailContactsHostFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so view should be the root of that layout for
    // the cast to hold.
    return (ClientDetailContactsHostFragmentBinding)bind(component, view, R.layout.client_detail_contacts_host_fragment);
  }
}
