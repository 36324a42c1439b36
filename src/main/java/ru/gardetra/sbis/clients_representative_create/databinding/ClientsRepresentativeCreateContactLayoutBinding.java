/*
 * Binds the contact-row layout R.layout.clients_representative_create_contact_layout to a
 * ContactDateUIModel and exposes the row's icon text view and edit field as public final fields.
 * Every static inflate and bind entry point ends in ViewDataBinding.inflateInternal or the
 * protected bind with that one layout id; the short forms pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel, and
 * getViewModel only reads back the stored field.
 */
package ru.gardetra.sbis.clients_representative_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_representative_create.R;
import ru.gardetra.sbis.clients_representative_create.model.ContactDateUIModel;

public abstract class ClientsRepresentativeCreateContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientsContactEditContactIcon;

  @NonNull
  public final AppCompatEditText clientsContactEditInput;

  /**
   * Null until setViewModel is called; the subclass then falls back to a null icon, zero hint,
   * zero input type and null text.
   */
  @Bindable
  public ContactDateUIModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks, which is one for the text field.
   */
  public ClientsRepresentativeCreateContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clientsContactEditContactIcon,
      AppCompatEditText clientsContactEditInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsContactEditContactIcon = clientsContactEditContactIcon;
    this.clientsContactEditInput = clientsContactEditInput;
  }

  public abstract void setViewModel(@Nullable ContactDateUIModel viewModel);

  @Nullable
  public ContactDateUIModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form below with the default binding component.
   */
  @NonNull
  public static ClientsRepresentativeCreateContactLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsRepresentativeCreateContactLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, because the cast further down fails otherwise.
   */
  public static ClientsRepresentativeCreateContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsRepresentativeCreateContactLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated row is
    // added to it.
    return ViewDataBinding.<ClientsRepresentativeCreateContactLayoutBinding>inflateInternal(inflater, R.layout.clients_representative_create_contact_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsRepresentativeCreateContactLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means the caller must attach the returned root view itself.
    return ViewDataBinding.<ClientsRepresentativeCreateContactLayoutBinding>inflateInternal(inflater, R.layout.clients_representative_create_contact_layout, null, false, component);
  }

  @Deprecated
  public static ClientsRepresentativeCreateContactLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientsRepresentativeCreateContactLayoutBinding)bind(component, view, R.layout.clients_representative_create_contact_layout);
  }
}
