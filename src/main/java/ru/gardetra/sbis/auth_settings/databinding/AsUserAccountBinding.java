/*
 * Declares the binding type for the as_user_account layout, holding the avatar, two text views and
 * a widget text view as final fields plus the bindable view model. setViewModel is left to a
 * subclass. The static inflate and bind helpers without a component argument take the default
 * component from DataBindingUtil. They forward to the deprecated overloads, which inflate or bind
 * R.layout.as_user_account through ViewDataBinding.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM;
import ru.gardetra.sbis.design.profile.person.PersonView;

public abstract class AsUserAccountBinding extends ViewDataBinding {
  @NonNull
  public final PersonView authSettingsUserAccountAvatar;

  @NonNull
  public final TextView authSettingsUserAccountName;

  @NonNull
  public final TextView authSettingsUserAccountSurname;

  @NonNull
  public final TextView authSettingsUserAccountWidget;

  /**
   * Protected so the implementing subclass can assign it in setViewModel and read it while
   * binding; getViewModel returns it as is, which is null before any set.
   */
  @Bindable
  protected AccountSettingsItemVM mViewModel;

  /**
   * The local field count tells the base class how many observable registration slots the subclass
   * may use.
   */
  public AsUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonView authSettingsUserAccountAvatar, TextView authSettingsUserAccountName,
      TextView authSettingsUserAccountSurname, TextView authSettingsUserAccountWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSettingsUserAccountAvatar = authSettingsUserAccountAvatar;
    this.authSettingsUserAccountName = authSettingsUserAccountName;
    this.authSettingsUserAccountSurname = authSettingsUserAccountSurname;
    this.authSettingsUserAccountWidget = authSettingsUserAccountWidget;
  }

  public abstract void setViewModel(@Nullable AccountSettingsItemVM viewModel);

  @Nullable
  public AccountSettingsItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AsUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AsUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from as_user_account instead of inflating a new one.
   */
  public static AsUserAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AsUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AsUserAccountBinding>inflateInternal(inflater, R.layout.as_user_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AsUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AsUserAccountBinding>inflateInternal(inflater, R.layout.as_user_account, null, false, component);
  }

  @Deprecated
  public static AsUserAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id, and its result is cast to this type.
    return (AsUserAccountBinding)bind(component, view, R.layout.as_user_account);
  }
}
