/*
 * Abstract data binding for a news text item. Final fields expose a RichViewLayout and a
 * WidgetPlayer, and one bindable variable holds a NewsBaseTextVM whose setter a concrete subclass
 * implements.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsTextItemBindingImpl.
 */
public abstract class NewsTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.richtext.view.RichViewLayout newsContentText;

  @NonNull
  public final ru.gardetra.sbis.widget_player.WidgetPlayer newsWidgetPlayer;

  /**
   * Null until the subclass setter assigns it; getNewsBaseTextVM returns whatever value is stored.
   */
  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM mNewsBaseTextVM;

  /**
   * Both views are passed in already resolved and stored unchanged.
   */
  protected NewsTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.richtext.view.RichViewLayout newsContentText, ru.gardetra.sbis.widget_player.WidgetPlayer newsWidgetPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsContentText = newsContentText;
    this.newsWidgetPlayer = newsWidgetPlayer;
  }

  public abstract void setNewsBaseTextVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM newsBaseTextVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM getNewsBaseTextVM() {
    return mNewsBaseTextVM;
  }
}
