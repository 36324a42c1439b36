/*
 * Declares the typed binding for the contact item layout: the three SbisTextView children are
 * exposed as final fields, and the bound ContactVM is kept in a @Bindable field. The static bind
 * and inflate methods without a component argument supply DataBindingUtil's default component and
 * delegate to deprecated overloads. Those overloads give the layout id to ViewDataBinding's bind
 * or inflateInternal and cast the result to this type. setViewModel is abstract, so a concrete
 * subclass must store the model and schedule the rebind that pushes it into the views.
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
import ru.gardetra.sbis.client_contact_utils.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ClientsContactsUtilsContactItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView clientsViewsContactComment;

  @NonNull
  public final SbisTextView clientsViewsContactIcon;

  @NonNull
  public final SbisTextView clientsViewsContactValue;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last, including null.
   */
  @Bindable
  protected ContactVM mViewModel;

  public ClientsContactsUtilsContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView clientsViewsContactComment,
      SbisTextView clientsViewsContactIcon, SbisTextView clientsViewsContactValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsViewsContactComment = clientsViewsContactComment;
    this.clientsViewsContactIcon = clientsViewsContactIcon;
    this.clientsViewsContactValue = clientsViewsContactValue;
  }

  public static ClientsContactsUtilsContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsContactsUtilsContactItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsContactsUtilsContactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ContactVM viewModel);

  @Nullable
  public ContactVM getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ClientsContactsUtilsContactItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which concrete class to build; the cast relies on
    // that class extending this one.
    return (ClientsContactsUtilsContactItemBinding)bind(component, view, R.layout.clients_contacts_utils_contact_item);
  }

  @Deprecated
  @NonNull
  public static ClientsContactsUtilsContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClientsContactsUtilsContactItemBinding)inflateInternal(inflater, R.layout.clients_contacts_utils_contact_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsContactsUtilsContactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return (ClientsContactsUtilsContactItemBinding)inflateInternal(inflater, R.layout.clients_contacts_utils_contact_item, null, false, component);
  }
}
