/*
 * Gives typed access to the tasks_card_item_description_audio_player layout, which holds one audio
 * message view, and carries a DescriptionAudioPlayer view model. Callers inflate or bind the
 * layout, then pass a model to setViewModel; the subclass stores it in mViewModel and schedules a
 * pass that copies its data onto the audio view. getViewModel returns whatever was last set, or
 * null.
 */
package ru.gardetra.sbis.tasks.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView;
import ru.gardetra.sbis.tasks.card.R;
import ru.gardetra.sbis.tasks.card.details.DescriptionAudioPlayer;

public abstract class TasksCardItemDescriptionAudioPlayerBinding extends ViewDataBinding {
  /**
   * Audio view that receives the model's data and error visibility when bindings execute.
   */
  @NonNull
  public final AudioMessageView tasksCardDescriptionAudioPlayer;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected DescriptionAudioPlayer mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount, so changes inside the model are not observed; only
   * a new setViewModel call triggers a rebind.
   */
  public TasksCardItemDescriptionAudioPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioMessageView tasksCardDescriptionAudioPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCardDescriptionAudioPlayer = tasksCardDescriptionAudioPlayer;
  }

  /**
   * Implementations store the model and request a rebind; the views update on the next pass, not
   * right away.
   */
  public abstract void setViewModel(@Nullable DescriptionAudioPlayer viewModel);

  @Nullable
  public DescriptionAudioPlayer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksCardItemDescriptionAudioPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCardItemDescriptionAudioPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is created detached; the caller attaches it, for example as a list item view.
    return ViewDataBinding.<TasksCardItemDescriptionAudioPlayerBinding>inflateInternal(inflater, R.layout.tasks_card_item_description_audio_player, null, false, component);
  }

  @NonNull
  public static TasksCardItemDescriptionAudioPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCardItemDescriptionAudioPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TasksCardItemDescriptionAudioPlayerBinding>inflateInternal(inflater, R.layout.tasks_card_item_description_audio_player, root, attachToRoot, component);
  }

  public static TasksCardItemDescriptionAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCardItemDescriptionAudioPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (TasksCardItemDescriptionAudioPlayerBinding)bind(component, view, R.layout.tasks_card_item_description_audio_player);
  }
}
