/*
 * Base binding for the button panel of the news card. It has one button view and two variables,
 * the NewsButtonPanelVM and the ButtonPanelClickHandler. Both setters are abstract, and the
 * getters return the protected fields, which are null until a value is stored.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsButtonPanelItemBindingImpl.
 */
public abstract class NewsButtonPanelItemBinding extends ViewDataBinding {
  /**
   * Fixed at construction; holders reach the button directly through this public field.
   */
  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton newsWebviewButton;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM mNewsButtonPanelVM;

  /**
   * Kept apart from the model, so the click handler and the panel data are set by separate calls.
   */
  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler mButtonPanelClickHandler;

  /**
   * Only the button is kept; the component, root and field count go to ViewDataBinding unchanged.
   */
  protected NewsButtonPanelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.buttons.SbisButton newsWebviewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsWebviewButton = newsWebviewButton;
  }

  public abstract void setNewsButtonPanelVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM newsButtonPanelVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM getNewsButtonPanelVM() {
    return mNewsButtonPanelVM;
  }

  /**
   * Abstract; the getter below only reads mButtonPanelClickHandler.
   */
  public abstract void setButtonPanelClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler buttonPanelClickHandler);

  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler getButtonPanelClickHandler() {
    return mButtonPanelClickHandler;
  }
}
