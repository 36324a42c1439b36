/*
 * Declares the data-binding holder for the auth_reg_type_item layout: a LinearLayout, an
 * SbisTextView and a bindable AccountTypeVm. The class is abstract, and setViewModel is left to a
 * subclass. Each inflate and bind overload funnels into ViewDataBinding's inflateInternal or
 * static bind with this layout id. Overloads that take no component use DataBindingUtil's default
 * component.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.R;

/**
 * Binding for R.layout.auth_reg_type_item.
 */
public abstract class AuthRegTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout authRegistrationCompanyButton;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView authTypeTitle;

  /**
   * getViewModel returns this field as it stands, so it reads null until something assigns it.
   */
  @Bindable
  protected ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountTypeVm mViewModel;

  /**
   * Receives views that were already found and passes the component, root and _localFieldCount
   * unchanged to ViewDataBinding.
   */
  protected AuthRegTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout authRegistrationCompanyButton,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView authTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authRegistrationCompanyButton = authRegistrationCompanyButton;
    this.authTypeTitle = authTypeTitle;
  }

  /**
   * Abstract: storing the model and refreshing the views it drives is up to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountTypeVm viewModel);

  @Nullable
  public ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountTypeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthRegTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this gives the same result as the
    // deprecated four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthRegTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthRegTypeItemBinding>inflateInternal(inflater, R.layout.auth_reg_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuthRegTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthRegTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<AuthRegTypeItemBinding>inflateInternal(inflater, R.layout.auth_reg_type_item, null, false, component);
  }

  public static AuthRegTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthRegTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base binding type, hence the cast. The view
    // passed in should come from auth_reg_type_item.
    return (AuthRegTypeItemBinding)bind(component, view, R.layout.auth_reg_type_item);
  }
}
