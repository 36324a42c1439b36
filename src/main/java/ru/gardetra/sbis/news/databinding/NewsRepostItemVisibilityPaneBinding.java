/*
 * Holds two bindable variables for the repost visibility pane: a visibility-scope view model and a
 * click handler for it. The layout exposes no views by id, and the setters are abstract.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsRepostItemVisibilityPaneBindingImpl.
 */
public abstract class NewsRepostItemVisibilityPaneBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM mVisibilityVM;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler mVisibilityClickHandler;

  /**
   * Only forwards to ViewDataBinding, since there are no view fields to fill.
   */
  protected NewsRepostItemVisibilityPaneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibilityVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM visibilityVM);

  /**
   * Returns the stored view model, or null until a subclass assigns it.
   */
  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM getVisibilityVM() {
    return mVisibilityVM;
  }

  public abstract void setVisibilityClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler visibilityClickHandler);

  /**
   * Returns the stored click handler, or null until a subclass assigns it.
   */
  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler getVisibilityClickHandler() {
    return mVisibilityClickHandler;
  }
}
