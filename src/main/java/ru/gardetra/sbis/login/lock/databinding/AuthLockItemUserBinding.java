/*
 * Declares an abstract data-binding type for the auth_lock_item_user layout: two text views, a
 * PersonView and a UserVm variable. The inflate and bind overloads hand the layout id to
 * ViewDataBinding helpers, which create the concrete subclass. The plain overloads supply
 * DataBindingUtil's default component. The views reflect the model once the subclass's
 * setViewModel has run and a binding pass has executed.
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
import ru.gardetra.sbis.login.lock.screens.main.ui.list.UserVm;

/**
 * Объект с bind-методами view.
 */
public abstract class AuthLockItemUserBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView authLockCompany;

  @NonNull
  public final PersonView authLockImage;

  @NonNull
  public final SbisTextView authLockName;

  @Bindable
  protected UserVm mViewModel;

  /**
   * The three views come from the subclass's mapBindings result, in the order company, image,
   * name.
   */
  public AuthLockItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView authLockCompany, PersonView authLockImage, SbisTextView authLockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLockCompany = authLockCompany;
    this.authLockImage = authLockImage;
    this.authLockName = authLockName;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthLockItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthLockItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthLockItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot behaves as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<AuthLockItemUserBinding>inflateInternal(inflater, R.layout.auth_lock_item_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthLockItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthLockItemUserBinding>inflateInternal(inflater, R.layout.auth_lock_item_user, null, false, component);
  }

  public static AuthLockItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthLockItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the layout id, so the view is expected to be the root of
    // auth_lock_item_user before the cast.
    return (AuthLockItemUserBinding)bind(component, view, R.layout.auth_lock_item_user);
  }
}
