/*
 * Binds the meeting_audio_only_player_view layout and exposes its PlayerView as a field. The
 * overloads that take no component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads accept the component as an Object and pass this layout id
 * to ViewDataBinding's inflateInternal or bind, which build the concrete binding. Callers get a
 * typed handle to the player view without looking it up by id.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import ru.gardetra.sbis.meeting.R;

public abstract class MeetingAudioOnlyPlayerViewBinding extends ViewDataBinding {

  @NonNull
  public final PlayerView meetingAudioPlayerOnlyInstance;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * MeetingAudioOnlyPlayerViewBindingImpl passes 0, and it passes the PlayerView found at bindings
   * slot 0.
   */
  public MeetingAudioOnlyPlayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView meetingAudioPlayerOnlyInstance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAudioPlayerOnlyInstance = meetingAudioPlayerOnlyInstance;
  }

  @NonNull
  public static MeetingAudioOnlyPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingAudioOnlyPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, because the two-argument overload below
    // passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from meeting_audio_only_player_view, since the overload below resolves the
   * binding using that layout id.
   */
  public static MeetingAudioOnlyPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MeetingAudioOnlyPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingAudioOnlyPlayerViewBinding>inflateInternal(inflater, R.layout.meeting_audio_only_player_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MeetingAudioOnlyPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingAudioOnlyPlayerViewBinding>inflateInternal(inflater, R.layout.meeting_audio_only_player_view, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MeetingAudioOnlyPlayerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view has to be bound for this exact layout
    // id or the cast cannot hold.
    return (MeetingAudioOnlyPlayerViewBinding)bind(component, view, R.layout.meeting_audio_only_player_view);
  }
}
