/*
 * Holds typed references to the six views of the participant status layout plus two bindable
 * variables, a ParticipantClickListener actions handler and a BasePersonStatusItem view model, and
 * offers static factories that inflate R.layout.meeting_participant_base_status_view or attach to
 * an existing view. Both setters are abstract, so a subclass decides how a new value reaches the
 * views; the getters only return the stored fields.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener;
import ru.gardetra.sbis.meeting.data.vm.base.items.BasePersonStatusItem;

/**
 * The view fields are final and assigned once in the constructor; only the two bindable variables
 * change over the binding's life.
 */
public abstract class MeetingParticipantBaseStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout meetingParticipantContent;

  @NonNull
  public final TextView meetingsCommonBusyIcon;

  @NonNull
  public final TextView meetingsCommonOnPersonFirstText;

  @NonNull
  public final TextView meetingsCommonOnPersonSecondText;

  @NonNull
  public final TextView meetingsCommonPersonNameText;

  @NonNull
  public final PersonView meetingsCommonPersonView;

  /**
   * Handler for participant clicks; null until setActionsHandler stores one.
   */
  @Bindable
  protected ParticipantClickListener mActionsHandler;

  /**
   * Status item shown by the layout; null until setViewModel stores one.
   */
  @Bindable
  protected BasePersonStatusItem mViewModel;

  /**
   * Passes component, root and observed field count to ViewDataBinding, then stores each of the
   * six views in parameter order.
   */
  public MeetingParticipantBaseStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout meetingParticipantContent,
      TextView meetingsCommonBusyIcon, TextView meetingsCommonOnPersonFirstText,
      TextView meetingsCommonOnPersonSecondText, TextView meetingsCommonPersonNameText,
      PersonView meetingsCommonPersonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingParticipantContent = meetingParticipantContent;
    this.meetingsCommonBusyIcon = meetingsCommonBusyIcon;
    this.meetingsCommonOnPersonFirstText = meetingsCommonOnPersonFirstText;
    this.meetingsCommonOnPersonSecondText = meetingsCommonOnPersonSecondText;
    this.meetingsCommonPersonNameText = meetingsCommonPersonNameText;
    this.meetingsCommonPersonView = meetingsCommonPersonView;
  }

  /**
   * Left to the subclass, which stores the handler in mActionsHandler.
   */
  public abstract void setActionsHandler(@Nullable ParticipantClickListener actionsHandler);

  @Nullable
  public ParticipantClickListener getActionsHandler() {
    return mActionsHandler;
  }

  /**
   * Left to the subclass, which stores the item in mViewModel.
   */
  public abstract void setViewModel(@Nullable BasePersonStatusItem viewModel);

  @Nullable
  public BasePersonStatusItem getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the returned root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static MeetingParticipantBaseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static MeetingParticipantBaseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingParticipantBaseStatusViewBinding>inflateInternal(inflater, R.layout.meeting_participant_base_status_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root and attachToRoot become null and false.
   */
  @NonNull
  public static MeetingParticipantBaseStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingParticipantBaseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingParticipantBaseStatusViewBinding>inflateInternal(inflater, R.layout.meeting_participant_base_status_view, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout, using the default component.
   */
  public static MeetingParticipantBaseStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, looked up by this layout's resource id.
   */
  @Deprecated
  public static MeetingParticipantBaseStatusViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeetingParticipantBaseStatusViewBinding)bind(component, view, R.layout.meeting_participant_base_status_view);
  }
}
