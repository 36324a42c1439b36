/*
 * Declares the binding for the forum comment-list screen. It holds the screen's top navigation
 * toolbar, comment list view and message panel, plus a bindable presenter. The static inflate and
 * bind methods are the entry points. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which inflate or bind the
 * forum_comment_list_fragment layout through ViewDataBinding. Subclasses decide how setPresenter
 * spreads a change, while getPresenter only returns the stored field.
 */
package ru.gardetra.sbis.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.forum.R;
import ru.gardetra.sbis.forum.comment.ui.ForumCommentListContract;
import ru.gardetra.sbis.forum.comment.ui.ForumCommentListView;
import ru.gardetra.sbis.message_panel.view.MessagePanel;

public abstract class ForumCommentListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisTopNavigationView forumCommentListToolbar;

  @NonNull
  public final ForumCommentListView forumCommentListView;

  @NonNull
  public final MessagePanel forumCommentMessagePanel;

  @Bindable
  protected ForumCommentListContract.Presenter mPresenter;

  /**
   * The caller has already resolved the three views from the layout. _localFieldCount goes to
   * ViewDataBinding, which uses it to track observable fields.
   */
  public ForumCommentListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTopNavigationView forumCommentListToolbar,
      ForumCommentListView forumCommentListView, MessagePanel forumCommentMessagePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forumCommentListToolbar = forumCommentListToolbar;
    this.forumCommentListView = forumCommentListView;
    this.forumCommentMessagePanel = forumCommentMessagePanel;
  }

  /**
   * Implementations must store the presenter in mPresenter, because getPresenter reads only that
   * field.
   */
  public abstract void setPresenter(@Nullable ForumCommentListContract.Presenter Presenter);

  @Nullable
  public ForumCommentListContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ForumCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForumCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view must come from
   * the forum_comment_list_fragment layout.
   */
  public static ForumCommentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForumCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the caller must attach the returned root view itself.
    return ViewDataBinding.<ForumCommentListFragmentBinding>inflateInternal(inflater, R.layout.forum_comment_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForumCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned hierarchy is detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<ForumCommentListFragmentBinding>inflateInternal(inflater, R.layout.forum_comment_list_fragment, null, false, component);
  }

  @Deprecated
  public static ForumCommentListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast to this class.
    return (ForumCommentListFragmentBinding)bind(component, view, R.layout.forum_comment_list_fragment);
  }
}
