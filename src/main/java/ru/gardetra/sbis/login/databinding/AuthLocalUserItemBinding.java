package ru.gardetra.sbis.login.databinding;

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
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.LocalUserVm;

/**
 * Binding for local user item view model [LocalUserVm]
 */
public abstract class AuthLocalUserItemBinding extends ViewDataBinding {
  @NonNull
  public final PersonView authLockImage;

  @NonNull
  public final SbisTextView authLoginOrPhone;

  @NonNull
  public final SbisTextView authName;

  /**
   * Stays null until setViewModel is called on the implementation, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected LocalUserVm mViewModel;

  public AuthLocalUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonView authLockImage, SbisTextView authLoginOrPhone, SbisTextView authName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLockImage = authLockImage;
    this.authLoginOrPhone = authLoginOrPhone;
    this.authName = authName;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null clears the bound views
   * rather than leaving the old values on screen.
   */
  public abstract void setViewModel(@Nullable LocalUserVm viewModel);

  @Nullable
  public LocalUserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthLocalUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The preferred overloads all pass the default binding component from DataBindingUtil to the
    // deprecated variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthLocalUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthLocalUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and should be replaced by calls to {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * or {@link #inflate(LayoutInflater)}.
   *
   * @param inflater The LayoutInflater.  Its Context will be used to inflate the Views.
   * @param root A View to be used as the parent of the inflated views.
   * @param attachToRoot True if {@code root} should be the parent of the inflated views;
   *        false if {@code root} should only be used to create LayoutParams for the views obtained from {@code inflater}.
   * @param bindingComponent The DataBindingComponent to use with this layout.
   * @return The AuthLocalUserItemBinding for the given inflater, parent, and attachment flag.
   */
  @Deprecated
  @NonNull
  public static AuthLocalUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while auth_local_user_item is mapped to an AuthLocalUserItemBinding
    // implementation.
    return (AuthLocalUserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auth_local_user_item, root, attachToRoot, bindingComponent);
  }

  /**
   * This routine is deprecated and should be replaced by calls to {@link #inflate(LayoutInflater)}.
   *
   * @param inflater The LayoutInflater.  Its Context will be used to inflate the Views.
   * @param bindingComponent The DataBindingComponent to use with this layout.
   * @return The AuthLocalUserItemBinding for the given inflater.
   */
  @Deprecated
  @NonNull
  public static AuthLocalUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AuthLocalUserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auth_local_user_item, null, false, bindingComponent);
  }

  /**
   * This routine is deprecated and should be replaced by calls to {@link #bind(View)}.
   *
   * @param view The View that the binding is for.
   * @param bindingComponent The DataBindingComponent to use with this layout.
   * @return The AuthLocalUserItemBinding that is bound to the given View.
   */
  @Deprecated
  @NonNull
  public static AuthLocalUserItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated auth_local_user_item, or the returned binding will
    // not match this type.
    return (AuthLocalUserItemBinding)bind(bindingComponent, view, R.layout.auth_local_user_item);
  }
}
