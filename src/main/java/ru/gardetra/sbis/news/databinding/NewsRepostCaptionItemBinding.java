/*
 * Holds the four views of a repost caption item (the author container, author header, date and
 * repost icon) and its view-model variable. The setter is abstract, and the getter only returns
 * the stored field.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsRepostCaptionItemBindingImpl.
 */
public abstract class NewsRepostCaptionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout newsAuthorContainer;

  @NonNull
  public final android.widget.TextView newsAuthorHeader;

  @NonNull
  public final android.widget.TextView newsDate;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsRepostIcon;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM mNewsRepostCaptionVM;

  /**
   * Each view goes into the final field with the same name and is never checked. Callers must pass
   * the views in parameter order, because the two text views share a type and a swap would still
   * compile.
   */
  protected NewsRepostCaptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout newsAuthorContainer, android.widget.TextView newsAuthorHeader, android.widget.TextView newsDate, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsRepostIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsAuthorContainer = newsAuthorContainer;
    this.newsAuthorHeader = newsAuthorHeader;
    this.newsDate = newsDate;
    this.newsRepostIcon = newsRepostIcon;
  }

  public abstract void setNewsRepostCaptionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM newsRepostCaptionVM);

  /**
   * Returns the stored view model, or null until a subclass assigns it.
   */
  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM getNewsRepostCaptionVM() {
    return mNewsRepostCaptionVM;
  }
}
