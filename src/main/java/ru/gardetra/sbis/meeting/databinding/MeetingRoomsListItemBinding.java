/*
 * Binding type for the meeting_rooms_list_item layout that holds no view fields, only a nullable
 * @Bindable RoomVM. The concrete subclass implements setViewModel, and getViewModel reads the
 * stored field back. The static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.meeting_rooms_list_item, and the bind overloads use the base lookup for that id. The
 * short forms supply DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for the meeting_rooms_list_item layout.
 */
public abstract class MeetingRoomsListItemBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.meeting.room_list.data.RoomVM mViewModel;

  /**
   * No views are passed, so only the base class state is set up.
   */
  protected MeetingRoomsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ru.gardetra.sbis.meeting.room_list.data.RoomVM getViewModel() {
    // Returns null before any model is set.
    return mViewModel;
  }

  /**
   * Left abstract, so how a new model is stored is up to the concrete binding.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meeting.room_list.data.RoomVM viewModel);

  @NonNull
  public static MeetingRoomsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the item view stays detached, which an adapter needs before it adds
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingRoomsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingRoomsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingRoomsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingRoomsListItemBinding>inflateInternal(inflater, R.layout.meeting_rooms_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingRoomsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<MeetingRoomsListItemBinding>inflateInternal(inflater, R.layout.meeting_rooms_list_item, null, false, component);
  }

  @Deprecated
  public static MeetingRoomsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup's result for this layout to this type.
    return (MeetingRoomsListItemBinding)bind(component, view, R.layout.meeting_rooms_list_item);
  }
}
