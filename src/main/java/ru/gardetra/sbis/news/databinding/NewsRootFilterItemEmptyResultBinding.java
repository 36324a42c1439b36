/*
 * Carries one bindable variable, the empty search result view model, for a layout that exposes no
 * views by id. The setter is abstract, and the getter returns the field.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsRootFilterItemEmptyResultBindingImpl.
 */
public abstract class NewsRootFilterItemEmptyResultBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM mEmptySearchResultVM;

  protected NewsRootFilterItemEmptyResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmptySearchResultVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM emptySearchResultVM);

  /**
   * Returns null until a subclass assigns the field.
   */
  @Nullable
  public ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM getEmptySearchResultVM() {
    return mEmptySearchResultVM;
  }
}
