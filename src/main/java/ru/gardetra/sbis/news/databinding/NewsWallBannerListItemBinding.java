/*
 * Abstract data binding for a wall banner list item. Final fields expose the banner card view and
 * the banner image view, and two bindable variables hold a WallNewsBannerVM and an
 * ItemClickHandler. Both setters are left to a concrete subclass, while the getters only return
 * the stored values.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsWallBannerListItemBindingImpl.
 */
public abstract class NewsWallBannerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.news.ui.wallnews.adapter.view.WallNewsBannerCardView newsWallBannerCardView;

  @NonNull
  public final ru.gardetra.sbis.news.view.BannerDraweeView newsWallBannerView;

  /**
   * Null until the subclass setter runs; the getter never substitutes a default.
   */
  @Bindable
  protected ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsBannerVM mWallNewsBannerVM;

  /**
   * Kept separate from the view model, so either one can be replaced without resetting the other.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mItemClickHandler;

  /**
   * The two views arrive already resolved and are stored as given.
   */
  protected NewsWallBannerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.news.ui.wallnews.adapter.view.WallNewsBannerCardView newsWallBannerCardView, ru.gardetra.sbis.news.view.BannerDraweeView newsWallBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsWallBannerCardView = newsWallBannerCardView;
    this.newsWallBannerView = newsWallBannerView;
  }

  public abstract void setWallNewsBannerVM(@Nullable ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsBannerVM wallNewsBannerVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.WallNewsBannerVM getWallNewsBannerVM() {
    return mWallNewsBannerVM;
  }

  public abstract void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }
}
