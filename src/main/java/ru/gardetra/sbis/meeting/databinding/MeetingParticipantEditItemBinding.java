/*
 * Typed view handle for the editable participant list item: the swipeable root layout plus two
 * bindable variables, a view model and a click handler. Subclasses implement the setters and the
 * binding pass. The static inflate and bind methods create an instance for
 * meeting_participant_edit_item, either by inflating the layout or by attaching to an
 * already-inflated view, and use the default binding component unless one is passed.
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
import ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener;
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingParticipantItem;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class MeetingParticipantEditItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeableLayout meetingItemSwipeableLayout;

  /**
   * Assigned by the subclass setters, which also mark it dirty and schedule a rebind. The getter
   * below simply returns it.
   */
  @Bindable
  protected EditMeetingParticipantItem mViewModel;

  @Bindable
  protected ParticipantClickListener mActionsHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the edit item
   * implementation passes 0.
   */
  public MeetingParticipantEditItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeableLayout meetingItemSwipeableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingItemSwipeableLayout = meetingItemSwipeableLayout;
  }

  public abstract void setViewModel(@Nullable EditMeetingParticipantItem viewModel);

  @Nullable
  public EditMeetingParticipantItem getViewModel() {
    return mViewModel;
  }

  public abstract void setActionsHandler(@Nullable ParticipantClickListener actionsHandler);

  @Nullable
  public ParticipantClickListener getActionsHandler() {
    return mActionsHandler;
  }

  @NonNull
  public static MeetingParticipantEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingParticipantEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads that take a parent end here; the parentless overloads use the variant
    // below.
    return ViewDataBinding.<MeetingParticipantEditItemBinding>inflateInternal(inflater, R.layout.meeting_participant_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingParticipantEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingParticipantEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<MeetingParticipantEditItemBinding>inflateInternal(inflater, R.layout.meeting_participant_edit_item, null, false, component);
  }

  /**
   * For a view that was already inflated from meeting_participant_edit_item.
   */
  public static MeetingParticipantEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingParticipantEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingParticipantEditItemBinding)bind(component, view, R.layout.meeting_participant_edit_item);
  }
}
