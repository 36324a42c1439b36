/*
 * Typed holder for the two-cell timer layout, giving callers its two text views as final fields
 * set once in the constructor. The layout is either inflated or bound from an existing view. The
 * short overloads add the library's default binding component, and the component-taking overloads
 * pass this layout's resource to ViewDataBinding, which creates the matching concrete binding.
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
 * Abstract binding for the meeting_webinar_timer_cells_view layout.
 */
public abstract class MeetingWebinarTimerCellsViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView meetingTimerOneCell;

  @NonNull
  public final android.widget.TextView meetingTimerTwoCell;

  /**
   * Stores views already found by the subclass. The local field count is handed to
   * ViewDataBinding, which sizes its observed-field tracking by it.
   */
  protected MeetingWebinarTimerCellsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meetingTimerOneCell, android.widget.TextView meetingTimerTwoCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingTimerOneCell = meetingTimerOneCell;
    this.meetingTimerTwoCell = meetingTimerTwoCell;
  }

  @NonNull
  public static MeetingWebinarTimerCellsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarTimerCellsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarTimerCellsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarTimerCellsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, it only takes root's
    // layout params.
    return ViewDataBinding.<MeetingWebinarTimerCellsViewBinding>inflateInternal(inflater, R.layout.meeting_webinar_timer_cells_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarTimerCellsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingWebinarTimerCellsViewBinding>inflateInternal(inflater, R.layout.meeting_webinar_timer_cells_view, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarTimerCellsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (MeetingWebinarTimerCellsViewBinding)bind(component, view, R.layout.meeting_webinar_timer_cells_view);
  }
}
