/*
 * Holds the seven views of the logical filter item (a root layout and six text views), along with
 * a view-model variable and a listener variable. Instances come from inflate, which builds new
 * views from R.layout.news_root_filter_item_logical_all, or from bind, which wraps views already
 * inflated from it. Each non-deprecated overload supplies DataBindingUtil's default component to
 * its deprecated counterpart.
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
 * Base type of the news_root_filter_item_logical_all layout binding: its views and bindable variables.
 */
public abstract class NewsRootFilterItemLogicalAllBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout newsFilterGroupsRoot;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsFilterTitle;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroups;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroupsCount;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsInputViewFilterIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPeople;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPeopleCount;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM mLogicalFilterAllVM;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener mLogicalFilterListener;

  /**
   * Assigns each of the seven views to its final field of the same name. The argument order must
   * follow the parameter list, because all six text views share one type and a swap would still
   * compile.
   */
  protected NewsRootFilterItemLogicalAllBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout newsFilterGroupsRoot, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsFilterTitle, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroups, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroupsCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsInputViewFilterIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPeople, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPeopleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsFilterGroupsRoot = newsFilterGroupsRoot;
    this.newsFilterTitle = newsFilterTitle;
    this.newsGroups = newsGroups;
    this.newsGroupsCount = newsGroupsCount;
    this.newsInputViewFilterIcon = newsInputViewFilterIcon;
    this.newsPeople = newsPeople;
    this.newsPeopleCount = newsPeopleCount;
  }

  public abstract void setLogicalFilterAllVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM logicalFilterAllVM);

  /**
   * Returns the stored view model, or null until a subclass assigns it.
   */
  @Nullable
  public ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM getLogicalFilterAllVM() {
    return mLogicalFilterAllVM;
  }

  public abstract void setLogicalFilterListener(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener logicalFilterListener);

  /**
   * Returns the stored listener, or null until a subclass assigns it.
   */
  @Nullable
  public ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener getLogicalFilterListener() {
    return mLogicalFilterListener;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot false the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static NewsRootFilterItemLogicalAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal with this layout id; its annotation allows a
   * null component.
   */
  @NonNull
  @Deprecated
  public static NewsRootFilterItemLogicalAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsRootFilterItemLogicalAllBinding>inflateInternal(inflater, R.layout.news_root_filter_item_logical_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view stays detached until the caller adds it.
   */
  @NonNull
  public static NewsRootFilterItemLogicalAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRootFilterItemLogicalAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsRootFilterItemLogicalAllBinding>inflateInternal(inflater, R.layout.news_root_filter_item_logical_all, null, false, component);
  }

  /**
   * Wraps an existing view tree with the default component; the view must be the root of
   * news_root_filter_item_logical_all.
   */
  public static NewsRootFilterItemLogicalAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the layout-id lookup is cast to this type, which holds only for views of this
   * layout.
   */
  @Deprecated
  public static NewsRootFilterItemLogicalAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsRootFilterItemLogicalAllBinding)bind(component, view, R.layout.news_root_filter_item_logical_all);
  }
}
