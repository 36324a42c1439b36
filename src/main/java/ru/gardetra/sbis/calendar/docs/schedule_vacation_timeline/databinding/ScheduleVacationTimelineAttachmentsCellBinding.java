/*
 * Abstract data-binding type for the schedule_vacation_timeline_attachments_cell layout, which
 * exposes one bindable AttachmentsCell view model. Static factories inflate the layout or wrap an
 * existing view, sending the short overloads through the deprecated component overloads with
 * DataBindingUtil's default component. The view model is read through the getter here, while
 * writing it is left to the subclass so that the write can mark the binding dirty and schedule a
 * rebind.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.R;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.AttachmentsCell;

public abstract class ScheduleVacationTimelineAttachmentsCellBinding extends ViewDataBinding {
  @Bindable
  protected AttachmentsCell mViewModel;

  public ScheduleVacationTimelineAttachmentsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ScheduleVacationTimelineAttachmentsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleVacationTimelineAttachmentsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AttachmentsCell getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind; a null is allowed and
   * reaches the layout as a null viewer.
   */
  public abstract void setViewModel(@Nullable AttachmentsCell viewModel);

  @Deprecated
  public static ScheduleVacationTimelineAttachmentsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScheduleVacationTimelineAttachmentsCellBinding)bind(component, view, R.layout.schedule_vacation_timeline_attachments_cell);
  }

  @Deprecated
  @NonNull
  public static ScheduleVacationTimelineAttachmentsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ScheduleVacationTimelineAttachmentsCellBinding)inflateInternal(inflater, R.layout.schedule_vacation_timeline_attachments_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleVacationTimelineAttachmentsCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleVacationTimelineAttachmentsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root view where it is needed.
    return (ScheduleVacationTimelineAttachmentsCellBinding)inflateInternal(inflater, R.layout.schedule_vacation_timeline_attachments_cell, null, false, component);
  }
}
