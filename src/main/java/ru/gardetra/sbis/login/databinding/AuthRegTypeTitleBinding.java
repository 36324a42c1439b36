/*
 * Defines the data-binding holder for the auth_reg_type_title layout, with a ConstraintLayout, an
 * SbisTextView and a bindable AccountGroupTitleVm. Like the item holder, it is abstract: a
 * subclass supplies setViewModel, and getViewModel reads the protected field. The four inflate
 * overloads and two bind overloads all end in ViewDataBinding with R.layout.auth_reg_type_title.
 * The overloads without a component fill in DataBindingUtil's default component first.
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
 * Binding for R.layout.auth_reg_type_title.
 */
public abstract class AuthRegTypeTitleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout authRegistrationCompanyButton;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView authTypeGroupTitle;

  /**
   * Holds the current group-title model; it stays null until assigned, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountGroupTitleVm mViewModel;

  /**
   * Protected so that only a subclass can build the holder, passing views it has already located
   * along with the binding component and root.
   */
  protected AuthRegTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout authRegistrationCompanyButton,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView authTypeGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authRegistrationCompanyButton = authRegistrationCompanyButton;
    this.authTypeGroupTitle = authTypeGroupTitle;
  }

  /**
   * Assigning the model and applying it to the views is the subclass's job.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountGroupTitleVm viewModel);

  @Nullable
  public ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountGroupTitleVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthRegTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthRegTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthRegTypeTitleBinding>inflateInternal(inflater, R.layout.auth_reg_type_title, root, attachToRoot, component);
  }

  @NonNull
  public static AuthRegTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which inflates without a parent and leaves the
    // view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthRegTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // parent is null and attachToRoot is false, so any layout parameters must be set by whoever
    // adds the root.
    return ViewDataBinding.<AuthRegTypeTitleBinding>inflateInternal(inflater, R.layout.auth_reg_type_title, null, false, component);
  }

  public static AuthRegTypeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthRegTypeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result from ViewDataBinding.bind. The view must have been inflated from
    // auth_reg_type_title.
    return (AuthRegTypeTitleBinding)bind(component, view, R.layout.auth_reg_type_title);
  }
}
