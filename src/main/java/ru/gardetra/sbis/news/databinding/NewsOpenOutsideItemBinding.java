/*
 * Abstract binding for the news_open_outside_item layout, holding one LinearLayout view and two
 * bindable variables: a NewsOpenOutsideVM and an OpenOutsideClickHandler. The getters return the
 * stored fields, while the setters are abstract, so the concrete subclass stores each value and
 * marks the layout for rebinding. Static inflate and bind methods supply DataBindingUtil's default
 * component when none is given and pass this layout's id to ViewDataBinding's helpers.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler;
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsOpenOutsideVM;

/**
 * Abstract binding for the news_open_outside_item layout.
 */
public abstract class NewsOpenOutsideItemBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor and final, so it refers to the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final LinearLayout newsOpenOutside;

  @Bindable
  protected NewsOpenOutsideVM mNewsOpenOutsideVM;

  /**
   * Like the view model, this is set only through the subclass setter and read back by
   * getOpenOutsideClickHandler.
   */
  @Bindable
  protected OpenOutsideClickHandler mOpenOutsideClickHandler;

  public NewsOpenOutsideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout newsOpenOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsOpenOutside = newsOpenOutside;
  }

  /**
   * Null until a view model is set, or after null is set.
   */
  @Nullable
  public NewsOpenOutsideVM getNewsOpenOutsideVM() {
    return mNewsOpenOutsideVM;
  }

  public abstract void setNewsOpenOutsideVM(@Nullable NewsOpenOutsideVM newsOpenOutsideVM);

  @Nullable
  public OpenOutsideClickHandler getOpenOutsideClickHandler() {
    return mOpenOutsideClickHandler;
  }

  public abstract void setOpenOutsideClickHandler(@Nullable OpenOutsideClickHandler openOutsideClickHandler);

  @NonNull
  public static NewsOpenOutsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsOpenOutsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewsOpenOutsideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsOpenOutsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id along with the caller's parent and attach choice; with a null root the
    // view is not attached.
    return ViewDataBinding.<NewsOpenOutsideItemBinding>inflateInternal(inflater, R.layout.news_open_outside_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsOpenOutsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
    // caller must add the root view itself.
    return ViewDataBinding.<NewsOpenOutsideItemBinding>inflateInternal(inflater, R.layout.news_open_outside_item, null, false, component);
  }

  @Deprecated
  public static NewsOpenOutsideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of news_open_outside_item, since the helper is keyed by that layout
    // id before the cast.
    return (NewsOpenOutsideItemBinding)bind(component, view, R.layout.news_open_outside_item);
  }
}
