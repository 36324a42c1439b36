/*
 * Binding class for the auth_social_net_item layout, one social network button: it exposes the
 * icon ImageView and the bound SocialNetItemData. Each static inflate or bind overload without a
 * component uses DataBindingUtil's default one and ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. setViewModel is abstract, so storing the item and updating the icon
 * happen in a concrete subclass.
 */
package ru.gardetra.sbis.auth_social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_social.R;
import ru.gardetra.sbis.auth_social.manager.SocialNetItemData;

/**
 * Data binding for one social network button: its icon and the bound item.
 */
public abstract class AuthSocialNetItemBinding extends ViewDataBinding {
  /**
   * Icon view from the layout, assigned once by the constructor.
   */
  @NonNull
  public final ImageView authSocialImg;

  /**
   * Item last passed to setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected SocialNetItemData mViewModel;

  /**
   * Stores the icon; _localFieldCount is the number of observable slots the concrete class tracks.
   */
  protected AuthSocialNetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authSocialImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSocialImg = authSocialImg;
  }

  public abstract void setViewModel(@Nullable SocialNetItemData viewModel);

  @Nullable
  public SocialNetItemData getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static AuthSocialNetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSocialNetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSocialNetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here with R.layout.auth_social_net_item as the layout id.
   */
  @Deprecated
  @NonNull
  public static AuthSocialNetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSocialNetItemBinding>inflateInternal(inflater, R.layout.auth_social_net_item, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root itself.
   */
  @Deprecated
  @NonNull
  public static AuthSocialNetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthSocialNetItemBinding>inflateInternal(inflater, R.layout.auth_social_net_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast narrows the framework's generic
   * result.
   */
  @Deprecated
  public static AuthSocialNetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthSocialNetItemBinding)bind(component, view, R.layout.auth_social_net_item);
  }
}
