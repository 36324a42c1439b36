/*
 * Base binding for a checkable person row in the news channel filter. It keeps six views: the
 * checkbox and its container, the person icon, and an info container holding the name and the
 * post. It also keeps two variables, a PersonItemClickHandler and the NewsPersonChannelListVM. The
 * constructor fixes the views, both setters are abstract, and the getters return the protected
 * fields, which are null until a value is stored.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsFilterCheckableListItemPersonBindingImpl.
 */
public abstract class NewsFilterCheckableListItemPersonBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.view_ext.ToggleCheckbox newsChecker;

  /**
   * The checkbox and its frame are separate fields, so a caller can reach either one.
   */
  @NonNull
  public final android.widget.FrameLayout newsCheckerContainer;

  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView newsPersonIcon;

  /**
   * The RelativeLayout is exposed on its own, apart from the name and post views it is named
   * after.
   */
  @NonNull
  public final android.widget.RelativeLayout newsPersonInfoContainer;

  @NonNull
  public final android.widget.TextView newsPersonName;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPersonPost;

  /**
   * The click handler is stored apart from the person model, and each is set by its own call.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mPersonItemClickHandler;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM mNewsPersonChannelListVM;

  /**
   * Six views are assigned in field order; the fields are final, so they stay fixed for the life
   * of the binding.
   */
  protected NewsFilterCheckableListItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.view_ext.ToggleCheckbox newsChecker, android.widget.FrameLayout newsCheckerContainer, ru.gardetra.sbis.design.profile.person.PersonView newsPersonIcon, android.widget.RelativeLayout newsPersonInfoContainer, android.widget.TextView newsPersonName, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPersonPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsChecker = newsChecker;
    this.newsCheckerContainer = newsCheckerContainer;
    this.newsPersonIcon = newsPersonIcon;
    this.newsPersonInfoContainer = newsPersonInfoContainer;
    this.newsPersonName = newsPersonName;
    this.newsPersonPost = newsPersonPost;
  }

  /**
   * Abstract; getPersonItemClickHandler only reads the stored field.
   */
  public abstract void setPersonItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler personItemClickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getPersonItemClickHandler() {
    return mPersonItemClickHandler;
  }

  /**
   * Abstract; getNewsPersonChannelListVM returns null until this has stored a model.
   */
  public abstract void setNewsPersonChannelListVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM newsPersonChannelListVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM getNewsPersonChannelListVM() {
    return mNewsPersonChannelListVM;
  }
}
