/*
 * Declares the one bindable variable of the repost comment item, a NewsBaseTextVM, and the inflate
 * and bind helpers for R.layout.news_repost_item_comment. Each non-deprecated helper fills in
 * DataBindingUtil's default component and calls its deprecated overload, which does the inflating
 * or binding.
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
 * Base type for the repost comment item of the news card: one text view showing the comment text.
 */
public abstract class NewsRepostItemCommentBinding extends ViewDataBinding {

  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM mNewsBaseTextVM;

  protected NewsRepostItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNewsBaseTextVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM newsBaseTextVM);

  /**
   * Returns the stored view model, or null until a subclass assigns it.
   */
  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM getNewsBaseTextVM() {
    return mNewsBaseTextVM;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the view.
   */
  @NonNull
  public static NewsRepostItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRepostItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsRepostItemCommentBinding>inflateInternal(inflater, R.layout.news_repost_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsRepostItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view stays detached until the caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static NewsRepostItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsRepostItemCommentBinding>inflateInternal(inflater, R.layout.news_repost_item_comment, null, false, component);
  }

  public static NewsRepostItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding for this layout id has this type, so the view must be the root of
   * news_repost_item_comment.
   */
  @Deprecated
  public static NewsRepostItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsRepostItemCommentBinding)bind(component, view, R.layout.news_repost_item_comment);
  }
}
