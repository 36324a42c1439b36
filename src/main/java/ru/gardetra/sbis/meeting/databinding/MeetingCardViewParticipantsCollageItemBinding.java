/*
 * Declares the abstract binding for the participants-collage item layout, holding a click handler
 * and a view model as bindable fields that a concrete subclass fills through the abstract setters.
 * Static inflate and bind overloads create or attach the binding for this one layout, and the
 * short forms pass the default binding component on to the long forms.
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

public abstract class MeetingCardViewParticipantsCollageItemBinding extends ViewDataBinding {
  @NonNull
  public static MeetingCardViewParticipantsCollageItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Uses the default component, so the result matches the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewParticipantsCollageItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingCardViewParticipantsCollageItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingCardViewParticipantsCollageItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // inflateInternal inflates the collage item layout and returns its binding; attachToParent
    // decides whether the new view is added to parent.
    return ViewDataBinding.<MeetingCardViewParticipantsCollageItemBinding>inflateInternal(
        inflater, R.layout.meeting_card_view_participants_collage_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MeetingCardViewParticipantsCollageItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent the view is inflated detached and gets no layout parameters from a container.
    return ViewDataBinding.<MeetingCardViewParticipantsCollageItemBinding>inflateInternal(
        inflater, R.layout.meeting_card_view_participants_collage_item, null, false, component);
  }

  @Deprecated
  public static MeetingCardViewParticipantsCollageItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The result is cast to this type, so the view must be the root of the collage item layout.
    return (MeetingCardViewParticipantsCollageItemBinding)bind(component, view, R.layout.meeting_card_view_participants_collage_item);
  }

  @Nullable
  public ru.gardetra.sbis.meeting.cards.base.listeners.ItemClickListener getActionsHandler() {
    return mActionsHandler;
  }

  @Nullable
  public ru.gardetra.sbis.meeting.data.vm.base.items.ParticipantsCollageItem getViewModel() {
    return mViewModel;
  }

  public abstract void setActionsHandler(@Nullable ru.gardetra.sbis.meeting.cards.base.listeners.ItemClickListener ActionsHandler);

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.base.items.ParticipantsCollageItem ViewModel);

  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  public MeetingCardViewParticipantsCollageItemBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Protected so the subclass setter can store the handler that getActionsHandler returns.
   */
  @Bindable
  protected ru.gardetra.sbis.meeting.cards.base.listeners.ItemClickListener mActionsHandler;

  /**
   * Holds the item whose data the subclass binds; getViewModel returns it as set.
   */
  @Bindable
  protected ru.gardetra.sbis.meeting.data.vm.base.items.ParticipantsCollageItem mViewModel;
}
