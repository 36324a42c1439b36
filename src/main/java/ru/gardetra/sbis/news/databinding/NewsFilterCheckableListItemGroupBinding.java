/*
 * Base binding for a checkable group row in the news channel filter. It keeps the checkbox, its
 * container, the group icon and the group name view. It also keeps two variables, the
 * NewsGroupChannelListVM and an ItemClickHandler. The constructor fixes the four views, both
 * setters are abstract, and the getters return the protected fields, which are null until a value
 * is stored.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsFilterCheckableListItemGroupBindingImpl.
 */
public abstract class NewsFilterCheckableListItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.view_ext.ToggleCheckbox newsChecker;

  /**
   * The checkbox and its frame are separate fields, so a caller can reach either one.
   */
  @NonNull
  public final android.widget.FrameLayout newsCheckerContainer;

  @NonNull
  public final ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView newsGroupIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroupName;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM mNewsGroupChannelListVM;

  /**
   * The click handler is stored apart from the row model, and each is set by its own call.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mGroupItemClickHandler;

  /**
   * Views are assigned in field order and never replaced, since the fields are final.
   */
  protected NewsFilterCheckableListItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.view_ext.ToggleCheckbox newsChecker, android.widget.FrameLayout newsCheckerContainer, ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView newsGroupIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsChecker = newsChecker;
    this.newsCheckerContainer = newsCheckerContainer;
    this.newsGroupIcon = newsGroupIcon;
    this.newsGroupName = newsGroupName;
  }

  /**
   * Abstract; the getter only reads mNewsGroupChannelListVM back.
   */
  public abstract void setNewsGroupChannelListVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM newsGroupChannelListVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM getNewsGroupChannelListVM() {
    return mNewsGroupChannelListVM;
  }

  /**
   * Abstract; getGroupItemClickHandler returns whatever was last stored.
   */
  public abstract void setGroupItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler groupItemClickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getGroupItemClickHandler() {
    return mGroupItemClickHandler;
  }
}
