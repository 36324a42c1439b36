/*
 * Exposes the header item's one TextView and a bindable header view model. The setter is left to a
 * concrete subclass, and getNewsHeaderVM returns the stored value.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsHeaderItemBindingImpl.
 */
public abstract class NewsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView newsHeader;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM mNewsHeaderVM;

  protected NewsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsHeader = newsHeader;
  }

  /**
   * Abstract: the subclass that implements it also owns the rebind bookkeeping.
   */
  public abstract void setNewsHeaderVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM newsHeaderVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM getNewsHeaderVM() {
    return mNewsHeaderVM;
  }
}
