/*
 * Declares the typed binding for one row of the account-merge list. It holds two child views as
 * final fields and a bindable view-model slot that a concrete subclass fills in setViewModel.
 * Every inflate and bind overload ends in the base class's inflateInternal or bind with the
 * auth_invite_merge_account_item layout and casts the result to this type. Overloads without a
 * component use DataBindingUtil's default component.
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

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.invite.merge.ui.list.InviteMergeVm;

public abstract class AuthInviteMergeAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final PersonView authAvatar;

  @NonNull
  public final SbisTextView authSbistextview;

  /**
   * Holds the row's current view model. Only subclasses write it, and getViewModel returns it as
   * is, which is null until one is set.
   */
  @Bindable
  protected InviteMergeVm mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public AuthInviteMergeAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonView authAvatar, SbisTextView authSbistextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authAvatar = authAvatar;
    this.authSbistextview = authSbistextview;
  }

  public abstract void setViewModel(@Nullable InviteMergeVm viewModel);

  @Nullable
  public InviteMergeVm getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches a binding to a view already inflated from the row layout, using the default
   * component.
   */
  public static AuthInviteMergeAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthInviteMergeAccountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuthInviteMergeAccountItemBinding)bind(component, view, R.layout.auth_invite_merge_account_item);
  }

  @NonNull
  public static AuthInviteMergeAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthInviteMergeAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthInviteMergeAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AuthInviteMergeAccountItemBinding)inflateInternal(inflater, R.layout.auth_invite_merge_account_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthInviteMergeAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return (AuthInviteMergeAccountItemBinding)inflateInternal(inflater, R.layout.auth_invite_merge_account_item, null, false, component);
  }
}
