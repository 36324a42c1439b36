/*
 * Declares an abstract data-binding type for the auth_lock_item_linked layout: a PersonView, a
 * text view and a LinkedItemVm variable. The static inflate and bind overloads pass the layout id
 * to ViewDataBinding helpers, which create the concrete subclass for it. The non-deprecated
 * overloads supply DataBindingUtil's default component. The views show the model only after the
 * subclass's setViewModel has run and its bindings have executed.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.login.lock.screens.main.ui.list.LinkedItemVm;

/**
 * Объект с bind-методами view.
 */
public abstract class AuthLockItemLinkedBinding extends ViewDataBinding {
  @NonNull
  public final PersonView authLockAnotherPersonView;

  @NonNull
  public final SbisTextView authLockAnotherText;

  @Bindable
  protected LinkedItemVm mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes zero.
   */
  public AuthLockItemLinkedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonView authLockAnotherPersonView, SbisTextView authLockAnotherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLockAnotherPersonView = authLockAnotherPersonView;
    this.authLockAnotherText = authLockAnotherText;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LinkedItemVm viewModel);

  @Nullable
  public LinkedItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthLockItemLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with the default component and no parent; the delegate below does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthLockItemLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthLockItemLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<AuthLockItemLinkedBinding>inflateInternal(inflater, R.layout.auth_lock_item_linked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthLockItemLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthLockItemLinkedBinding>inflateInternal(inflater, R.layout.auth_lock_item_linked, null, false, component);
  }

  public static AuthLockItemLinkedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthLockItemLinkedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id, so the view is expected
    // to be the root of auth_lock_item_linked.
    return (AuthLockItemLinkedBinding)bind(component, view, R.layout.auth_lock_item_linked);
  }
}
