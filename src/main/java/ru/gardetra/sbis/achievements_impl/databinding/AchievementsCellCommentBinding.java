/*
 * Data-binding base for the achievements_cell_comment layout, exposing three views and the bound
 * CommentCell. The views are an AppCompatEditText for editing, the root FrameLayout, and a
 * RichTextView for display. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, which returns the
 * concrete subclass made by the runtime. setViewModel is abstract and left to that subclass;
 * getViewModel reads mViewModel, which stays null until a cell is set.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.CommentCell;
import ru.gardetra.sbis.richtext.view.RichTextView;

public abstract class AchievementsCellCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText achievementsCellCommentEditComment;

  @NonNull
  public final FrameLayout achievementsCellCommentRoot;

  @NonNull
  public final RichTextView achievementsCellCommentShowComment;

  /**
   * Filled only through the subclass's setViewModel; callers should use getViewModel or
   * setViewModel rather than touching the field.
   */
  @Bindable
  public CommentCell mViewModel;

  public AchievementsCellCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText achievementsCellCommentEditComment,
      FrameLayout achievementsCellCommentRoot, RichTextView achievementsCellCommentShowComment) {
    // _localFieldCount is the number of observable slots the subclass will register; the three
    // view references it passes are final and fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsCellCommentEditComment = achievementsCellCommentEditComment;
    this.achievementsCellCommentRoot = achievementsCellCommentRoot;
    this.achievementsCellCommentShowComment = achievementsCellCommentShowComment;
  }

  public abstract void setViewModel(@Nullable CommentCell viewModel);

  @Nullable
  public CommentCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AchievementsCellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; the overloads taking an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsCellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the caller: when true, the inflated layout is added to root as well as
    // returned inside the binding.
    return ViewDataBinding.<AchievementsCellCommentBinding>inflateInternal(inflater, R.layout.achievements_cell_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementsCellCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsCellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<AchievementsCellCommentBinding>inflateInternal(inflater, R.layout.achievements_cell_comment, null, false, component);
  }

  public static AchievementsCellCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of achievements_cell_comment; the result is cast to this abstract type
    // whatever subclass the runtime builds.
    return (AchievementsCellCommentBinding)bind(component, view, R.layout.achievements_cell_comment);
  }
}
