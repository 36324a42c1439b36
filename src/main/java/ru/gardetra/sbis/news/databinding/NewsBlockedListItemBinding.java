/*
 * Base binding of the news_blocked_list_item layout. It has one view, the swipeable layout, and
 * one variable, the item action handler. All of its static inflate and bind factories lead to
 * forms that take a binding component. The short forms pass DataBindingUtil.getDefaultComponent(),
 * and the forms that take a component are marked deprecated. The inflate methods build the views
 * from the layout resource; the bind methods wrap a view that was already inflated from it.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Base type of the news_blocked_list_item layout binding: a hidden news row that only offers the
 * swipe menu.
 */
public abstract class NewsBlockedListItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeableLayout swipeableLayout;

  @Bindable
  protected ItemActionHandler mItemActionHandler;

  /**
   * Only the swipeable layout is kept as a field; everything else is passed up to ViewDataBinding.
   */
  protected NewsBlockedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeableLayout swipeableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeableLayout = swipeableLayout;
  }

  /**
   * NewsBlockedListItemBindingImpl stores the handler in mItemActionHandler, sets its dirty bit
   * and requests a rebind.
   */
  public abstract void setItemActionHandler(@Nullable ItemActionHandler itemActionHandler);

  @Nullable
  public ItemActionHandler getItemActionHandler() {
    return mItemActionHandler;
  }

  @NonNull
  public static NewsBlockedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers do not have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBlockedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.news_blocked_list_item with the given parent. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<NewsBlockedListItemBinding>inflateInternal(inflater, R.layout.news_blocked_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsBlockedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBlockedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back standalone for the caller to
    // place.
    return ViewDataBinding.<NewsBlockedListItemBinding>inflateInternal(inflater, R.layout.news_blocked_list_item, null, false, component);
  }

  public static NewsBlockedListItemBinding bind(@NonNull View view) {
    // Same path as inflate: the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsBlockedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from news_blocked_list_item.
    return (NewsBlockedListItemBinding)bind(component, view, R.layout.news_blocked_list_item);
  }
}
