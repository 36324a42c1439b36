/*
 * Binds the agenda result item layout to a MeetingCardAgendaResultItem. It exposes three text
 * views from that layout and keeps the current view model in a bindable field. The static inflate
 * and bind factories all end in ViewDataBinding, which inflates or wraps the layout and returns
 * the concrete subclass that implements setViewModel and fills the views.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaResultItem;

public abstract class MeetingCardViewAgendaResultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetingAgendaResultText;

  @NonNull
  public final TextView meetingAgendaTopicText;

  @NonNull
  public final TextView meetingHeaderCounterText;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; stays null until a view
   * model is set.
   */
  @Bindable
  protected MeetingCardAgendaResultItem mViewModel;

  /**
   * Called by the subclass with views it has already located in the layout; _localFieldCount is
   * how many observable fields the binding tracks.
   */
  public MeetingCardViewAgendaResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView meetingAgendaResultText, TextView meetingAgendaTopicText,
      TextView meetingHeaderCounterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAgendaResultText = meetingAgendaResultText;
    this.meetingAgendaTopicText = meetingAgendaTopicText;
    this.meetingHeaderCounterText = meetingHeaderCounterText;
  }

  public abstract void setViewModel(@Nullable MeetingCardAgendaResultItem viewModel);

  @Nullable
  public MeetingCardAgendaResultItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingCardViewAgendaResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers don't have to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewAgendaResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, because the overload below passes a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewAgendaResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingCardViewAgendaResultItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_agenda_result_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewAgendaResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingCardViewAgendaResultItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_agenda_result_item, null, false, component);
  }

  public static MeetingCardViewAgendaResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingCardViewAgendaResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from meeting_card_view_agenda_result_item.
    return (MeetingCardViewAgendaResultItemBinding)bind(component, view, R.layout.meeting_card_view_agenda_result_item);
  }
}
