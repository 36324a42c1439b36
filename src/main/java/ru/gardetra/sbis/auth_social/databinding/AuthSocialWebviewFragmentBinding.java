/*
 * Binding class for the auth_social_webview_fragment layout: it holds the web view and the bound
 * SocialWebViewVM. Every static inflate or bind overload ends in ViewDataBinding's inflateInternal
 * or bind with that layout id, and overloads without a component pass DataBindingUtil's default
 * one. setViewModel is abstract; AuthSocialWebviewFragmentBindingImpl stores the model, observes
 * its fields and updates the web view on rebind.
 */
package ru.gardetra.sbis.auth_social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_social.R;
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebViewVM;

/**
 * Data binding for the sign-in web page screen: the web view and the bound page model.
 */
public abstract class AuthSocialWebviewFragmentBinding extends ViewDataBinding {
  /**
   * Web view from the layout, assigned once in the constructor.
   */
  @NonNull
  public final WebView authSocialWebview;

  /**
   * Model last given to setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected SocialWebViewVM mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the web page implementation passes 2.
   */
  protected AuthSocialWebviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView authSocialWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSocialWebview = authSocialWebview;
  }

  /**
   * Implementations record the new model and request a rebind; views change only in the later
   * pass.
   */
  public abstract void setViewModel(@Nullable SocialWebViewVM viewModel);

  @Nullable
  public SocialWebViewVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static AuthSocialWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSocialWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSocialWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, inflating by this layout id so the framework builds the
   * matching binding.
   */
  @Deprecated
  @NonNull
  public static AuthSocialWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSocialWebviewFragmentBinding>inflateInternal(inflater, R.layout.auth_social_webview_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller adds the root view.
   */
  @Deprecated
  @NonNull
  public static AuthSocialWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthSocialWebviewFragmentBinding>inflateInternal(inflater, R.layout.auth_social_webview_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, casting the framework's ViewDataBinding result.
   */
  @Deprecated
  public static AuthSocialWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthSocialWebviewFragmentBinding)bind(component, view, R.layout.auth_social_webview_fragment);
  }
}
