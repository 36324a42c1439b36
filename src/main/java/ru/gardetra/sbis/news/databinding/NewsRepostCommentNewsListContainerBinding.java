/*
 * Declares the two bindable values of the repost comment container: a comment text and a divider
 * color. It also gives two ways to get a binding for
 * R.layout.news_repost_comment_news_list_container: inflate builds new views, and bind wraps views
 * already inflated from that layout. Each non-deprecated overload passes DataBindingUtil's default
 * component to its deprecated twin, which does the work.
 */
package ru.gardetra.sbis.news.databinding;

import android.text.Spannable;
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
 * Base type of the news_repost_comment_news_list_container layout binding: the comment of a
 * repost in the news list and the color of its divider.
 */
public abstract class NewsRepostCommentNewsListContainerBinding extends ViewDataBinding {

  @Bindable
  protected Spannable mRepostComment;

  /**
   * A plain int, so it reads 0 until a color is set.
   */
  @Bindable
  protected int mRepostDividerColor;

  protected NewsRepostCommentNewsListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRepostComment(@Nullable Spannable repostComment);

  @Nullable
  public Spannable getRepostComment() {
    return mRepostComment;
  }

  public abstract void setRepostDividerColor(int repostDividerColor);

  public int getRepostDividerColor() {
    return mRepostDividerColor;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the view itself.
   */
  @NonNull
  public static NewsRepostCommentNewsListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRepostCommentNewsListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsRepostCommentNewsListContainerBinding>inflateInternal(inflater, R.layout.news_repost_comment_news_list_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the view stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static NewsRepostCommentNewsListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsRepostCommentNewsListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsRepostCommentNewsListContainerBinding>inflateInternal(inflater, R.layout.news_repost_comment_news_list_container, null, false, component);
  }

  public static NewsRepostCommentNewsListContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree by layout id and casts the result to this type, so the view must
   * be the root of news_repost_comment_news_list_container.
   */
  @Deprecated
  public static NewsRepostCommentNewsListContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsRepostCommentNewsListContainerBinding)bind(component, view, R.layout.news_repost_comment_news_list_container);
  }
}
