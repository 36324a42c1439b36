/*
 * Declares the typed binding for the draft contact item layout, whose only exposed child is a
 * ContactView, and keeps the bound ContactVM in a @Bindable field. The static bind and inflate
 * methods without a component argument supply DataBindingUtil's default component and delegate to
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. setViewModel is abstract, so a concrete
 * subclass must store the model and schedule the rebind.
 */
package ru.gardetra.sbis.client_contact_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_contact_utils.ContactVM;
import ru.gardetra.sbis.client_contact_utils.ContactView;
import ru.gardetra.sbis.client_contact_utils.R;

public abstract class ClientsContactsUtilsDraftContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ContactView clientDetailsContactView;

  /**
   * Null until setViewModel runs; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected ContactVM mViewModel;

  public ClientsContactsUtilsDraftContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactView clientDetailsContactView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientDetailsContactView = clientDetailsContactView;
  }

  public static ClientsContactsUtilsDraftContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsContactsUtilsDraftContactItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsContactsUtilsDraftContactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ContactVM viewModel);

  @Nullable
  public ContactVM getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ClientsContactsUtilsDraftContactItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding class to build; the cast relies on that class
    // extending this one.
    return (ClientsContactsUtilsDraftContactItemBinding)bind(component, view, R.layout.clients_contacts_utils_draft_contact_item);
  }

  @Deprecated
  @NonNull
  public static ClientsContactsUtilsDraftContactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ClientsContactsUtilsDraftContactItemBinding)inflateInternal(inflater, R.layout.clients_contacts_utils_draft_contact_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsContactsUtilsDraftContactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return (ClientsContactsUtilsDraftContactItemBinding)inflateInternal(inflater, R.layout.clients_contacts_utils_draft_contact_item, null, false, component);
  }
}
