/*
 * Declares the data-binding holder for auth_sso_item: a SimpleDraweeView image, a name TextView, a
 * ConstraintLayout container and a bindable SsoItemVm. The class is abstract and leaves
 * setViewModel to a subclass, while getViewModel reads the protected field. Each inflate or bind
 * overload reaches ViewDataBinding with R.layout.auth_sso_item. When no component is given,
 * DataBindingUtil's default one is used.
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
 * Binding for R.layout.auth_sso_item.
 */
public abstract class AuthSsoItemBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView authSocialImage;

  @NonNull
  public final android.widget.TextView authSocialName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout authSocialProvider;

  /**
   * Current item model returned by getViewModel; it stays null until something assigns it.
   */
  @Bindable
  protected ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm mViewModel;

  /**
   * Stores the three views as supplied, after handing the component, root and local field count to
   * ViewDataBinding.
   */
  protected AuthSsoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView authSocialImage,
      android.widget.TextView authSocialName,
      androidx.constraintlayout.widget.ConstraintLayout authSocialProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSocialImage = authSocialImage;
    this.authSocialName = authSocialName;
    this.authSocialProvider = authSocialProvider;
  }

  /**
   * Must be implemented by a subclass, which decides how the item model is stored and applied to
   * the views.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm viewModel);

  @Nullable
  public ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSsoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, keeping a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSsoItemBinding>inflateInternal(inflater, R.layout.auth_sso_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSsoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the item is inflated without a parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout parameters come from whoever later adds it, such as a
    // list adapter.
    return ViewDataBinding.<AuthSsoItemBinding>inflateInternal(inflater, R.layout.auth_sso_item, null, false, component);
  }

  public static AuthSsoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSsoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind. The view should come from auth_sso_item.
    return (AuthSsoItemBinding)bind(component, view, R.layout.auth_sso_item);
  }
}
