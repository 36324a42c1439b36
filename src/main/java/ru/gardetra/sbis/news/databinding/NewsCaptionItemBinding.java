/*
 * Base binding for the caption row of the news card. It holds the author container and the
 * author/date text view, plus one NewsCaptionVM variable. The setter is abstract, and the getter
 * returns null until a model is stored.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsCaptionItemBindingImpl.
 */
public abstract class NewsCaptionItemBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout, exposed so a holder can reach the author container directly.
   */
  @NonNull
  public final android.widget.FrameLayout newsAuthorContainer;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsAuthorDateInfo;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM mNewsCaptionVM;

  /**
   * Both views are assigned once here; the fields are final and cannot be replaced later.
   */
  protected NewsCaptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout newsAuthorContainer, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsAuthorDateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsAuthorContainer = newsAuthorContainer;
    this.newsAuthorDateInfo = newsAuthorDateInfo;
  }

  /**
   * Abstract; whatever it stores in mNewsCaptionVM is what getNewsCaptionVM returns.
   */
  public abstract void setNewsCaptionVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM newsCaptionVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM getNewsCaptionVM() {
    return mNewsCaptionVM;
  }
}
