/*
 * Base binding for a banner-link row of the news list. It keeps four views: the author container,
 * the banner link view, the collage view and the swipeable layout. It also keeps two variables,
 * the ItemActionHandler and the BannerLinkListVM. The constructor fixes the views once. The two
 * setters are abstract, and each getter returns its protected field, which is null before any
 * value is stored.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsBannerLinkListItemBindingImpl.
 */
public abstract class NewsBannerLinkListItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer newsAuthorContainer;

  @NonNull
  public final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBannerLinkItemView newsBannerLinkContainer;

  @NonNull
  public final ru.gardetra.sbis.news.view.NewsCollageView newsCollageView;

  /**
   * Public and final, so a holder can reach the swipe container directly without looking it up.
   */
  @NonNull
  public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout;

  /**
   * Protected so a subclass setter can store it; the getter below reads it back.
   */
  @Bindable
  protected ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler mItemActionHandler;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM mBannerLinkListVM;

  /**
   * The views arrive in the same order as the fields and are assigned once. Only the component,
   * root and local field count go to ViewDataBinding.
   */
  protected NewsBannerLinkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer newsAuthorContainer, ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBannerLinkItemView newsBannerLinkContainer, ru.gardetra.sbis.news.view.NewsCollageView newsCollageView, ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsAuthorContainer = newsAuthorContainer;
    this.newsBannerLinkContainer = newsBannerLinkContainer;
    this.newsCollageView = newsCollageView;
    this.swipeableLayout = swipeableLayout;
  }

  /**
   * Abstract: storing the handler and refreshing the views is left to the subclass.
   */
  public abstract void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler);

  @Nullable
  public ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler getItemActionHandler() {
    return mItemActionHandler;
  }

  /**
   * Abstract as well; setting the model and setting the handler are separate calls.
   */
  public abstract void setBannerLinkListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM bannerLinkListVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM getBannerLinkListVM() {
    return mBannerLinkListVM;
  }
}
