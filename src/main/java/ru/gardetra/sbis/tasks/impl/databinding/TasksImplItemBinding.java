/*
 * Provides typed access to one task list row of layout R.layout.tasks_impl_item: sixteen final
 * view fields plus a bindable mViewModel holding a DocumentListItem. The constructor fills the
 * view fields once in a fixed order. A subclass must implement setViewModel to store the item and
 * refresh the views, while getViewModel only reads the stored field. Every static bind and inflate
 * overload goes through the base bind helper or inflateInternal for this layout, with the default
 * component when none is given, and casts the result to this type.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.document.list.item.DocumentListItem;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.shared.impl.view.AnimatedClockView;

/**
 * Abstract: a subclass supplies the view references and the setViewModel logic that pushes the
 * item into them.
 */
public abstract class TasksImplItemBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentsView tasksImplItemAttachmentsFrame;

  @NonNull
  public final TextView tasksImplItemBellIcon;

  @NonNull
  public final TextView tasksImplItemComment;

  @NonNull
  public final ConstraintLayout tasksImplItemContainer;

  @NonNull
  public final TextView tasksImplItemDescription;

  @NonNull
  public final TextView tasksImplItemMilestone;

  @NonNull
  public final TextView tasksImplItemPersonName;

  @NonNull
  public final TextView tasksImplItemPhase;

  @NonNull
  public final PersonCollageView tasksImplItemPhotoCollageView;

  @NonNull
  public final TextView tasksImplItemPriorityIcon;

  @NonNull
  public final TextView tasksImplItemStateIcon;

  @NonNull
  public final SwipeableLayout tasksImplItemSwipeLayout;

  @NonNull
  public final AnimatedClockView tasksImplItemSyncAnimation;

  @NonNull
  public final TextView tasksImplItemTerm;

  @NonNull
  public final TextView tasksImplItemTimeLabel;

  @NonNull
  public final PersonView tasksItemItemCommentAuthor;

  @Bindable
  public DocumentListItem mViewModel;

  /**
   * Parameters come in the same order as the fields; because fifteen of them share a few types,
   * several being plain TextViews, swapping two of them would compile and silently bind the wrong
   * view.
   */
  public TasksImplItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentsView tasksImplItemAttachmentsFrame, TextView tasksImplItemBellIcon,
      TextView tasksImplItemComment, ConstraintLayout tasksImplItemContainer,
      TextView tasksImplItemDescription, TextView tasksImplItemMilestone,
      TextView tasksImplItemPersonName, TextView tasksImplItemPhase,
      PersonCollageView tasksImplItemPhotoCollageView, TextView tasksImplItemPriorityIcon,
      TextView tasksImplItemStateIcon, SwipeableLayout tasksImplItemSwipeLayout,
      AnimatedClockView tasksImplItemSyncAnimation, TextView tasksImplItemTerm,
      TextView tasksImplItemTimeLabel, PersonView tasksItemItemCommentAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplItemAttachmentsFrame = tasksImplItemAttachmentsFrame;
    this.tasksImplItemBellIcon = tasksImplItemBellIcon;
    this.tasksImplItemComment = tasksImplItemComment;
    this.tasksImplItemContainer = tasksImplItemContainer;
    this.tasksImplItemDescription = tasksImplItemDescription;
    this.tasksImplItemMilestone = tasksImplItemMilestone;
    this.tasksImplItemPersonName = tasksImplItemPersonName;
    this.tasksImplItemPhase = tasksImplItemPhase;
    this.tasksImplItemPhotoCollageView = tasksImplItemPhotoCollageView;
    this.tasksImplItemPriorityIcon = tasksImplItemPriorityIcon;
    this.tasksImplItemStateIcon = tasksImplItemStateIcon;
    this.tasksImplItemSwipeLayout = tasksImplItemSwipeLayout;
    this.tasksImplItemSyncAnimation = tasksImplItemSyncAnimation;
    this.tasksImplItemTerm = tasksImplItemTerm;
    this.tasksImplItemTimeLabel = tasksImplItemTimeLabel;
    this.tasksItemItemCommentAuthor = tasksItemItemCommentAuthor;
  }

  /**
   * The implementation decides which views change when a new item arrives; a null argument is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable DocumentListItem viewModel);

  @Nullable
  public DocumentListItem getViewModel() {
    return mViewModel;
  }

  /**
   * Used for a row view that already exists, for example one created by a list adapter.
   */
  public static TasksImplItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksImplItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, callers typically pass the parent with attachToRoot false, because the
    // list itself attaches the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.tasks_impl_item.
    return (TasksImplItemBinding)bind(component, view, R.layout.tasks_impl_item);
  }

  @Deprecated
  @NonNull
  public static TasksImplItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, so the fields already point into the new row.
    return (TasksImplItemBinding)inflateInternal(inflater, R.layout.tasks_impl_item, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so row layout parameters come only from the container the view is later
    // added to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, with an explicit component.
    return (TasksImplItemBinding)inflateInternal(inflater, R.layout.tasks_impl_item, null, false, component);
  }
}
