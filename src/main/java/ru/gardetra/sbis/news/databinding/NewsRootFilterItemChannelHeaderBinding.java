/*
 * Holds the container and search input views of the channel filter header, plus a header
 * view-model variable. Its setter is abstract, and its getter returns the stored field.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsRootFilterItemChannelHeaderBindingImpl.
 */
public abstract class NewsRootFilterItemChannelHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout newsFilterContainer;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.searchinput.SearchInput searchFilterPanel;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM mChannelHeaderVM;

  /**
   * Both views are kept in final fields, so they stay the same for the whole life of the binding.
   */
  protected NewsRootFilterItemChannelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout newsFilterContainer, ru.gardetra.sbis.design.view.input.searchinput.SearchInput searchFilterPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsFilterContainer = newsFilterContainer;
    this.searchFilterPanel = searchFilterPanel;
  }

  public abstract void setChannelHeaderVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM channelHeaderVM);

  /**
   * Returns null until a subclass assigns the field.
   */
  @Nullable
  public ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM getChannelHeaderVM() {
    return mChannelHeaderVM;
  }
}
