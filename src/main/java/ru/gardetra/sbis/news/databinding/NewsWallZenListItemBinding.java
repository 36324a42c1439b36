/*
 * Abstract data binding for a wall zen list item. Final fields expose the zen card view and its
 * banner image, and two bindable variables hold a WallNewsZenVM and an ItemClickHandler. The
 * setters are abstract; each getter returns the last stored value, which is null until a setter
 * runs.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsWallZenListItemBindingImpl.
 */
public abstract class NewsWallZenListItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.news.ui.wallnews.adapter.view.WallNewsZenCardView newsWallZenCardView;

  @NonNull
  public final ru.gardetra.sbis.news.view.BannerDraweeView newsWallZenBanner;

  /**
   * NewsWallZenListItemBindingImpl reads this both while binding the card and when a click
   * arrives.
   */
  @Bindable
  protected ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsZenVM mWallNewsZenVM;

  /**
   * The click path skips the handler call when this is null.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mItemClickHandler;

  /**
   * The views arrive from the subclass's view mapping and are stored unchanged.
   */
  protected NewsWallZenListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.news.ui.wallnews.adapter.view.WallNewsZenCardView newsWallZenCardView, ru.gardetra.sbis.news.view.BannerDraweeView newsWallZenBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsWallZenCardView = newsWallZenCardView;
    this.newsWallZenBanner = newsWallZenBanner;
  }

  public abstract void setWallNewsZenVM(@Nullable ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsZenVM wallNewsBannerVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsZenVM getWallNewsZenVM() {
    return mWallNewsZenVM;
  }

  public abstract void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }
}
