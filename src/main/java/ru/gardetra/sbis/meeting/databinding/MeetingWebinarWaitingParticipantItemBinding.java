/*
 * Typed holder for one waiting-participant row. It exposes the name text view and the person view
 * as final fields set in the constructor. It also carries a view model variable, a PersonItemVM,
 * held in mViewModel and read back by getViewModel, while the setter is left to the concrete
 * subclass. Callers inflate or bind the row through the usual overloads: the short ones add the
 * library's default binding component. The others pass this layout's resource to ViewDataBinding,
 * which creates the concrete binding.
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
 * Abstract binding for the meeting_webinar_waiting_participant_item layout.
 */
public abstract class MeetingWebinarWaitingParticipantItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView meetingPersonNameText;

  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView meetingPersonView;

  @Bindable
  protected ru.gardetra.sbis.meetings_common.vm.PersonItemVM mViewModel;

  protected MeetingWebinarWaitingParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meetingPersonNameText, ru.gardetra.sbis.design.profile.person.PersonView meetingPersonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingPersonNameText = meetingPersonNameText;
    this.meetingPersonView = meetingPersonView;
  }

  /**
   * Returns the held reference as is, which may be null.
   */
  @Nullable
  public ru.gardetra.sbis.meetings_common.vm.PersonItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a nullable model, as the annotation states; storing it and triggering a rebind are up to
   * the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meetings_common.vm.PersonItemVM viewModel);

  @NonNull
  public static MeetingWebinarWaitingParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarWaitingParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarWaitingParticipantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarWaitingParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row view is not added to root; a list adapter typically passes
    // false and lets the list attach it.
    return ViewDataBinding.<MeetingWebinarWaitingParticipantItemBinding>inflateInternal(inflater, R.layout.meeting_webinar_waiting_participant_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarWaitingParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingWebinarWaitingParticipantItemBinding>inflateInternal(inflater, R.layout.meeting_webinar_waiting_participant_item, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarWaitingParticipantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this row layout and casts it to this
    // type.
    return (MeetingWebinarWaitingParticipantItemBinding)bind(component, view, R.layout.meeting_webinar_waiting_participant_item);
  }
}
