/*
 * Declares the typed binding for the creating-field item layout: the icon and title SbisTextView
 * children are exposed as final fields, and the bound CreatingFieldVM is kept in a @Bindable
 * field. The static bind and inflate methods without a component argument pass DataBindingUtil's
 * default component to deprecated overloads. Those overloads give the layout id to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. setViewModel is
 * abstract, so storing the model and scheduling the rebind fall to a concrete subclass.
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

import ru.gardetra.sbis.client_contact_utils.CreatingFieldVM;
import ru.gardetra.sbis.client_contact_utils.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ClientsContactsUtilsCreatingFieldItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView clientDetailsCreatingFieldIcon;

  @NonNull
  public final SbisTextView clientDetailsCreatingFieldTitle;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last, including null.
   */
  @Bindable
  protected CreatingFieldVM mViewModel;

  public ClientsContactsUtilsCreatingFieldItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView clientDetailsCreatingFieldIcon,
      SbisTextView clientDetailsCreatingFieldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientDetailsCreatingFieldIcon = clientDetailsCreatingFieldIcon;
    this.clientDetailsCreatingFieldTitle = clientDetailsCreatingFieldTitle;
  }

  public static ClientsContactsUtilsCreatingFieldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsContactsUtilsCreatingFieldItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsContactsUtilsCreatingFieldItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable CreatingFieldVM viewModel);

  @Nullable
  public CreatingFieldVM getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ClientsContactsUtilsCreatingFieldItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding class to build; the cast relies on that class
    // extending this one.
    return (ClientsContactsUtilsCreatingFieldItemBinding)bind(component, view, R.layout.clients_contacts_utils_creating_field_item);
  }

  @Deprecated
  @NonNull
  public static ClientsContactsUtilsCreatingFieldItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ClientsContactsUtilsCreatingFieldItemBinding)inflateInternal(inflater, R.layout.clients_contacts_utils_creating_field_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsContactsUtilsCreatingFieldItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return (ClientsContactsUtilsCreatingFieldItemBinding)inflateInternal(inflater, R.layout.clients_contacts_utils_creating_field_item, null, false, component);
  }
}
