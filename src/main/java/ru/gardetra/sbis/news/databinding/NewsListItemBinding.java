/*
 * Declares the view fields and the two bindable variables of the news_list_item layout, and
 * provides static entry points that inflate that layout or attach to an already inflated view. The
 * concrete binding returned by inflateInternal or bind fills these fields in its constructor. It
 * also implements the two abstract setters, which store the variable and schedule a rebind.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler;
import ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer;
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM;
import ru.gardetra.sbis.news.view.BannerDraweeView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class NewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final NewsListAuthorContainer newsAuthorContainer;

  @NonNull
  public final BannerDraweeView newsBannerLogo;

  /**
   * The shared content block is held as a nested binding object rather than a view, so callers
   * reach its views and variables through it.
   */
  @NonNull
  public final NewsListCommonContentContainerBinding newsCommonContentContainer;

  @NonNull
  public final RelativeLayout newsRepostWithContentContainer;

  @NonNull
  public final SwipeableLayout swipeableLayout;

  /**
   * Assigned only by the subclass setters. The getters return whatever was last set, including
   * null.
   */
  @Bindable
  protected ItemActionHandler mItemActionHandler;

  @Bindable
  protected NewsListVM mNewsListVM;

  /**
   * Only stores views that the subclass has already located. _localFieldCount tells the base class
   * how many child objects this binding observes.
   */
  public NewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListAuthorContainer newsAuthorContainer, BannerDraweeView newsBannerLogo,
      NewsListCommonContentContainerBinding newsCommonContentContainer,
      RelativeLayout newsRepostWithContentContainer, SwipeableLayout swipeableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsAuthorContainer = newsAuthorContainer;
    this.newsBannerLogo = newsBannerLogo;
    this.newsCommonContentContainer = newsCommonContentContainer;
    this.newsRepostWithContentContainer = newsRepostWithContentContainer;
    this.swipeableLayout = swipeableLayout;
  }

  public abstract void setItemActionHandler(@Nullable ItemActionHandler itemActionHandler);

  @Nullable
  public ItemActionHandler getItemActionHandler() {
    return mItemActionHandler;
  }

  public abstract void setNewsListVM(@Nullable NewsListVM newsListVM);

  @Nullable
  public NewsListVM getNewsListVM() {
    return mNewsListVM;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow the usual LayoutInflater
   * meaning, with root also supplying layout parameters.
   */
  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsListItemBinding>inflateInternal(inflater, R.layout.news_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsListItemBinding>inflateInternal(inflater, R.layout.news_list_item, null, false, component);
  }

  /**
   * For a view already inflated from news_list_item; the cast holds only because the layout id
   * matches this binding type.
   */
  public static NewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsListItemBinding)bind(component, view, R.layout.news_list_item);
  }
}
