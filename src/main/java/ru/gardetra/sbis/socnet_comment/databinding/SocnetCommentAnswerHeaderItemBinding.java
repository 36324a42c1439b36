/*
 * Declares the view handles and bindable variables for the answer-header row of the comment list,
 * along with static factories that inflate or attach its layout. Subclasses pass the three views
 * to the constructor, and they stay fixed as final fields. The four variables live in protected
 * fields that the concrete setters fill and these getters only read back. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the socnet_comment_answer_header_item layout, and
 * both bind overloads end in the base bind for that layout id, so callers get the same binding
 * type from any entry point.
 */
package ru.gardetra.sbis.socnet_comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.socnet_comment.R;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.AnswerLoadMoreClickHandler;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.LoadingBranchProvider;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentAnchor;

public abstract class SocnetCommentAnswerHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout socnetCommentAnswerHeaderRoot;

  @NonNull
  public final SbisLoadingIndicator socnetCommentProgressAnswer;

  @NonNull
  public final SbisTextView socnetCommentShowAnswer;

  @Bindable
  protected AnswerLoadMoreClickHandler mAnswerLoadMoreClickHandler;

  @Bindable
  protected AnswerLoadMoreVM mAnswerLoadMoreVM;

  @Bindable
  protected CommentAnchor mCommentAnchor;

  @Bindable
  protected LoadingBranchProvider mLoadingBranchProvider;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the concrete class
   * passes 0, so no observable properties are tracked for this row.
   */
  public SocnetCommentAnswerHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout socnetCommentAnswerHeaderRoot,
      SbisLoadingIndicator socnetCommentProgressAnswer, SbisTextView socnetCommentShowAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socnetCommentAnswerHeaderRoot = socnetCommentAnswerHeaderRoot;
    this.socnetCommentProgressAnswer = socnetCommentProgressAnswer;
    this.socnetCommentShowAnswer = socnetCommentShowAnswer;
  }

  /**
   * Implemented by the concrete class; the handler there is read only at tap time, so replacing it
   * needs no view update.
   */
  public abstract void setAnswerLoadMoreClickHandler(
      @Nullable AnswerLoadMoreClickHandler answerLoadMoreClickHandler);

  @Nullable
  public AnswerLoadMoreClickHandler getAnswerLoadMoreClickHandler() {
    return mAnswerLoadMoreClickHandler;
  }

  /**
   * The view model's anchor supplies the rootUuid that decides whether the loading indicator or
   * the show-answer text is visible.
   */
  public abstract void setAnswerLoadMoreVM(@Nullable AnswerLoadMoreVM answerLoadMoreVM);

  @Nullable
  public AnswerLoadMoreVM getAnswerLoadMoreVM() {
    return mAnswerLoadMoreVM;
  }

  public abstract void setCommentAnchor(@Nullable CommentAnchor commentAnchor);

  @Nullable
  public CommentAnchor getCommentAnchor() {
    return mCommentAnchor;
  }

  /**
   * The provider answers whether a branch is loading; with no provider set, the row is treated as
   * not loading.
   */
  public abstract void setLoadingBranchProvider(
      @Nullable LoadingBranchProvider loadingBranchProvider);

  @Nullable
  public LoadingBranchProvider getLoadingBranchProvider() {
    return mLoadingBranchProvider;
  }

  @NonNull
  public static SocnetCommentAnswerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the app-wide default component and hands off to the four-argument overload, so
    // adapters can inflate into a parent without handling components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocnetCommentAnswerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocnetCommentAnswerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocnetCommentAnswerHeaderItemBinding>inflateInternal(inflater, R.layout.socnet_comment_answer_header_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocnetCommentAnswerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocnetCommentAnswerHeaderItemBinding>inflateInternal(inflater, R.layout.socnet_comment_answer_header_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component; the base
   * bind looks up the binding by the answer-header layout id before the cast.
   */
  public static SocnetCommentAnswerHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocnetCommentAnswerHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocnetCommentAnswerHeaderItemBinding)bind(component, view, R.layout.socnet_comment_answer_header_item);
  }
}
