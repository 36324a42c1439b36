/*
 * Declares the abstract binding for the participants section header layout, exposing one bindable
 * view model that a concrete subclass sets and binds. Static inflate and bind overloads create or
 * attach the binding for this layout, and the short forms pass the default binding component to
 * the deprecated long forms.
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

public abstract class MeetingCardViewParticipantsSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public static MeetingCardViewParticipantsSectionHeaderBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Uses the default component, so the result matches the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewParticipantsSectionHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingCardViewParticipantsSectionHeaderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingCardViewParticipantsSectionHeaderBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Inflates the section header layout; when attachToParent is false the parent only supplies
    // layout parameters.
    return ViewDataBinding.<MeetingCardViewParticipantsSectionHeaderBinding>inflateInternal(
        inflater, R.layout.meeting_card_view_participants_section_header, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MeetingCardViewParticipantsSectionHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent the header view is inflated detached.
    return ViewDataBinding.<MeetingCardViewParticipantsSectionHeaderBinding>inflateInternal(
        inflater, R.layout.meeting_card_view_participants_section_header, null, false, component);
  }

  @Deprecated
  public static MeetingCardViewParticipantsSectionHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The result is cast to this type, so the view must be the root of the header layout.
    return (MeetingCardViewParticipantsSectionHeaderBinding)bind(component, view, R.layout.meeting_card_view_participants_section_header);
  }

  @Nullable
  public ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.ParticipantsSectionHeader getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how the header model reaches the views.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.ParticipantsSectionHeader ViewModel);

  /**
   * The local field count is passed through for the observable fields the subclass tracks.
   */
  public MeetingCardViewParticipantsSectionHeaderBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Read by getViewModel and written through the subclass setter.
   */
  @Bindable
  protected ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.ParticipantsSectionHeader mViewModel;
}
