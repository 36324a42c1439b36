/*
 * Abstract binding for the meeting_attachments_item layout, exposing its one
 * AttachmentCardListView and a bindable CardAttachmentsItem view model. Every static inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or bind with the same layout id. The
 * shorter overloads simply pass DataBindingUtil's default component. A concrete subclass
 * implements setViewModel, so assigning an item can schedule a rebind of the list.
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

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem;

public abstract class MeetingAttachmentsItemBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentCardListView meetingAttachmentsList;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  protected CardAttachmentsItem mViewModel;

  public MeetingAttachmentsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentCardListView meetingAttachmentsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAttachmentsList = meetingAttachmentsList;
  }

  /**
   * Implementations store the item and mark the binding dirty. A null item is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable CardAttachmentsItem viewModel);

  @Nullable
  public CardAttachmentsItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned without being added to root, though root can
    // still supply layout params.
    return ViewDataBinding.<MeetingAttachmentsItemBinding>inflateInternal(inflater, R.layout.meeting_attachments_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root params are not resolved against
    // any parent.
    return ViewDataBinding.<MeetingAttachmentsItemBinding>inflateInternal(inflater, R.layout.meeting_attachments_item, null, false, component);
  }

  public static MeetingAttachmentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingAttachmentsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a meeting_attachments_item layout for the returned binding to
    // be of this type.
    return (MeetingAttachmentsItemBinding)bind(component, view, R.layout.meeting_attachments_item);
  }
}
