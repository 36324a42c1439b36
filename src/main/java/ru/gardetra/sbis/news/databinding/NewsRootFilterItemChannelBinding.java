/*
 * Holds the views of a channel row in the news filter (root layout, group icon, group name and
 * counter), plus two bindable variables: an item click handler and the channel list view model.
 * The views are fixed at construction. The variables live in protected fields that abstract
 * setters fill and plain getters return.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsRootFilterItemChannelBindingImpl.
 */
public abstract class NewsRootFilterItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCounter;

  @NonNull
  public final android.widget.RelativeLayout newsFilterItemRoot;

  @NonNull
  public final ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView newsGroupIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroupName;

  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mChannelItemClickHandler;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM mChannelFilterListVM;

  /**
   * Each view parameter goes to the final field with the same name and is not checked for null.
   * The argument order must match the parameter list, because the two text views share a type and
   * a swap would compile.
   */
  protected NewsRootFilterItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCounter, android.widget.RelativeLayout newsFilterItemRoot, ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView newsGroupIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsCounter = newsCounter;
    this.newsFilterItemRoot = newsFilterItemRoot;
    this.newsGroupIcon = newsGroupIcon;
    this.newsGroupName = newsGroupName;
  }

  public abstract void setChannelItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler channelItemClickHandler);

  /**
   * Returns the stored handler, or null until it is assigned.
   */
  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getChannelItemClickHandler() {
    return mChannelItemClickHandler;
  }

  public abstract void setChannelFilterListVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM channelFilterListVM);

  /**
   * Returns the stored view model, or null until it is assigned.
   */
  @Nullable
  public ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM getChannelFilterListVM() {
    return mChannelFilterListVM;
  }
}
