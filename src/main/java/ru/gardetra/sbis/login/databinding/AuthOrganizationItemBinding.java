package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore;

/**
 * Binding for organization item view model [AuthOrganization]
 */
public abstract class AuthOrganizationItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView authLocation;

  /**
   * Each INN and KPP title is toggled together with its value view, driven by whether that value
   * is null.
   */
  @NonNull
  public final SbisTextView authOrgInnTitle;

  @NonNull
  public final SbisTextView authOrgInnValue;

  @NonNull
  public final SbisTextView authOrgKppTitle;

  @NonNull
  public final SbisTextView authOrgKppValue;

  @NonNull
  public final SbisTextView authOrgName;

  /**
   * Stays null until setViewModel is called on an implementation, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected SelectOrgStore.AuthOrganization mViewModel;

  public AuthOrganizationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView authLocation, SbisTextView authOrgInnTitle, SbisTextView authOrgInnValue,
      SbisTextView authOrgKppTitle, SbisTextView authOrgKppValue, SbisTextView authOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLocation = authLocation;
    this.authOrgInnTitle = authOrgInnTitle;
    this.authOrgInnValue = authOrgInnValue;
    this.authOrgKppTitle = authOrgKppTitle;
    this.authOrgKppValue = authOrgKppValue;
    this.authOrgName = authOrgName;
  }

  /**
   * Implementations store the organization and schedule a rebind. Null empties every text and
   * hides both INN and KPP rows.
   */
  public abstract void setViewModel(@Nullable SelectOrgStore.AuthOrganization viewModel);

  @Nullable
  public SelectOrgStore.AuthOrganization getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The preferred overloads pass DataBindingUtil's default binding component to the deprecated
    // variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthOrganizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthOrganizationItemBinding bind(@NonNull View view) {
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
   * @return The AuthOrganizationItemBinding for the given inflater, parent, and attachment flag.
   */
  @Deprecated
  @NonNull
  public static AuthOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while every configuration of auth_organization_item maps to a subclass
    // of this type, including the sw600dp variant.
    return (AuthOrganizationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auth_organization_item, root, attachToRoot, bindingComponent);
  }

  /**
   * This routine is deprecated and should be replaced by calls to {@link #inflate(LayoutInflater)}.
   *
   * @param inflater The LayoutInflater.  Its Context will be used to inflate the Views.
   * @param bindingComponent The DataBindingComponent to use with this layout.
   * @return The AuthOrganizationItemBinding for the given inflater.
   */
  @Deprecated
  @NonNull
  public static AuthOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AuthOrganizationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auth_organization_item, null, false, bindingComponent);
  }

  /**
   * This routine is deprecated and should be replaced by calls to {@link #bind(View)}.
   *
   * @param view The View that the binding is for.
   * @param bindingComponent The DataBindingComponent to use with this layout.
   * @return The AuthOrganizationItemBinding that is bound to the given View.
   */
  @Deprecated
  @NonNull
  public static AuthOrganizationItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated auth_organization_item for the cast to succeed.
    return (AuthOrganizationItemBinding)bind(bindingComponent, view, R.layout.auth_organization_item);
  }
}
