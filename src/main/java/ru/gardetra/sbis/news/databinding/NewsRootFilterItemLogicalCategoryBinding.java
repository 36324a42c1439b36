/*
 * Abstract data binding for the news_root_filter_item_logical_category layout. Final fields expose
 * two SbisTextView views and the root RelativeLayout. Two bindable variables hold a logical filter
 * category view model and a listener, and a concrete subclass implements their setters. The
 * inflate and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with this layout id.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * Base type of the news_root_filter_item_logical_category layout binding: its views and bindable variables.
 */
public abstract class NewsRootFilterItemLogicalCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCategoryName;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCounter;

  @NonNull
  public final android.widget.RelativeLayout newsFilterItemRoot;

  /**
   * Protected so the concrete subclass can assign it. It stays null until a setter runs, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM mLogicalFilterCategoryVM;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener mLogicalFilterListener;

  /**
   * The views arrive already resolved. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected NewsRootFilterItemLogicalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCategoryName, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCounter, android.widget.RelativeLayout newsFilterItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsCategoryName = newsCategoryName;
    this.newsCounter = newsCounter;
    this.newsFilterItemRoot = newsFilterItemRoot;
  }

  /**
   * Abstract so the concrete binding decides how a new value reaches the views; null is accepted.
   */
  public abstract void setLogicalFilterCategoryVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM logicalFilterCategoryVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM getLogicalFilterCategoryVM() {
    return mLogicalFilterCategoryVM;
  }

  public abstract void setLogicalFilterListener(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener logicalFilterListener);

  @Nullable
  public ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener getLogicalFilterListener() {
    return mLogicalFilterListener;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when it is false, root only supplies layout
   * params.
   */
  @NonNull
  public static NewsRootFilterItemLogicalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRootFilterItemLogicalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsRootFilterItemLogicalCategoryBinding>inflateInternal(inflater, R.layout.news_root_filter_item_logical_category, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static NewsRootFilterItemLogicalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRootFilterItemLogicalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsRootFilterItemLogicalCategoryBinding>inflateInternal(inflater, R.layout.news_root_filter_item_logical_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NewsRootFilterItemLogicalCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsRootFilterItemLogicalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the base type.
    return (NewsRootFilterItemLogicalCategoryBinding)bind(component, view, R.layout.news_root_filter_item_logical_category);
  }
}
