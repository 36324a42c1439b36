/*
 * Base binding for a task row. It exposes one FrameLayout container and a MeetingCardTaskItem view
 * model set by the subclass. Static methods inflate the layout or bind an existing view, and those
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * name the layout resource.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;

/**
 * Abstract binding for the meeting_card_view_task_item layout.
 */
public abstract class MeetingCardViewTaskItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped in the layout.
   */
  @NonNull
  public final android.widget.FrameLayout meetingTaskViewContainer;

  @Bindable
  protected ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardTaskItem mViewModel;

  protected MeetingCardViewTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout meetingTaskViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingTaskViewContainer = meetingTaskViewContainer;
  }

  @Nullable
  public ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardTaskItem getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardTaskItem viewModel);

  @NonNull
  public static MeetingCardViewTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingCardViewTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates meeting_card_view_task_item and returns its binding typed as this
    // class.
    return ViewDataBinding.<MeetingCardViewTaskItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_task_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params are not resolved against a container.
    return ViewDataBinding.<MeetingCardViewTaskItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_task_item, null, false, component);
  }

  @Deprecated
  public static MeetingCardViewTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, found by its resource id.
    return (MeetingCardViewTaskItemBinding)bind(component, view, R.layout.meeting_card_view_task_item);
  }
}
