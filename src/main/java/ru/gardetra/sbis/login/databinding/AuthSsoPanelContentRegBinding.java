/*
 * Holds typed references to three views of the auth_sso_panel_content_reg layout and the SsoVM
 * bound to it, and offers static ways to get an instance. The inflate overloads without a
 * component pass DataBindingUtil's default component on to their counterparts, which call
 * ViewDataBinding.inflateInternal with this layout. The bind overloads do the same for a view that
 * is already inflated. setViewModel is abstract, so the object actually returned is a subclass
 * that the data binding library picks for this layout.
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
 * Binding for R.layout.auth_sso_panel_content_reg.
 */
public abstract class AuthSsoPanelContentRegBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout authSocContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout authSocialMoreContent;

  @NonNull
  public final android.widget.TextView authSocialTitle;

  /**
   * Bindable marks the view model as an observable property. The subclass's setViewModel stores it
   * here and getViewModel reads it back, so it is null until a model is set.
   */
  @Bindable
  protected ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM mViewModel;

  protected AuthSsoPanelContentRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout authSocContainer,
      androidx.constraintlayout.widget.ConstraintLayout authSocialMoreContent,
      android.widget.TextView authSocialTitle) {
    // localFieldCount tells ViewDataBinding how many observable fields the layout expressions
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.authSocContainer = authSocContainer;
    this.authSocialMoreContent = authSocialMoreContent;
    this.authSocialTitle = authSocialTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM viewModel);

  @Nullable
  public ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSsoPanelContentRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoPanelContentRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root view. The explicit
    // type argument fixes the returned type.
    return ViewDataBinding.<AuthSsoPanelContentRegBinding>inflateInternal(inflater, R.layout.auth_sso_panel_content_reg, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSsoPanelContentRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoPanelContentRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the root element's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<AuthSsoPanelContentRegBinding>inflateInternal(inflater, R.layout.auth_sso_panel_content_reg, null, false, component);
  }

  public static AuthSsoPanelContentRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSsoPanelContentRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build from the view. The cast holds because
    // that binding is of this class.
    return (AuthSsoPanelContentRegBinding)bind(component, view, R.layout.auth_sso_panel_content_reg);
  }
}
