/*
 * Declares the typed binding for an agenda item row with nine views: topic, counter, person block,
 * result field and an attachments container. It holds two bindable inputs, a click listener and a
 * view model, whose abstract setters the concrete class implements. The static inflate and bind
 * factories route to ViewDataBinding.inflateInternal or bind with this layout's id. Overloads that
 * take no component use DataBindingUtil's default component.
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
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaItem;

public abstract class MeetingCardViewAgendaItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout meetingAgendaAttachmentsContainer;

  @NonNull
  public final android.widget.RelativeLayout meetingAgendaItemContainer;

  @NonNull
  public final android.widget.TextView meetingAgendaPersonDescription;

  @NonNull
  public final android.widget.TextView meetingAgendaPersonName;

  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView meetingAgendaPersonView;

  /**
   * Its click action and visibility come from the view model's result state.
   */
  @NonNull
  public final android.widget.TextView meetingAgendaResultAddField;

  @NonNull
  public final android.widget.TextView meetingAgendaTopic;

  @NonNull
  public final android.widget.TextView meetingHeaderCounterText;

  @NonNull
  public final android.widget.LinearLayout meetingPersonContainer;

  /**
   * The click listener, which the concrete binding hands to the attachments container along with
   * the attachment list.
   */
  @Bindable
  protected ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener mActionsHandler;

  /**
   * The agenda item model that supplies the texts, the person data and the result state.
   */
  @Bindable
  protected ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaItem mViewModel;

  /**
   * The concrete class passes the nine views in this parameter order, which is not the order of
   * its mapping slots.
   */
  public MeetingCardViewAgendaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout meetingAgendaAttachmentsContainer,
      android.widget.RelativeLayout meetingAgendaItemContainer,
      android.widget.TextView meetingAgendaPersonDescription,
      android.widget.TextView meetingAgendaPersonName,
      ru.gardetra.sbis.design.profile.person.PersonView meetingAgendaPersonView,
      android.widget.TextView meetingAgendaResultAddField,
      android.widget.TextView meetingAgendaTopic, android.widget.TextView meetingHeaderCounterText,
      android.widget.LinearLayout meetingPersonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAgendaAttachmentsContainer = meetingAgendaAttachmentsContainer;
    this.meetingAgendaItemContainer = meetingAgendaItemContainer;
    this.meetingAgendaPersonDescription = meetingAgendaPersonDescription;
    this.meetingAgendaPersonName = meetingAgendaPersonName;
    this.meetingAgendaPersonView = meetingAgendaPersonView;
    this.meetingAgendaResultAddField = meetingAgendaResultAddField;
    this.meetingAgendaTopic = meetingAgendaTopic;
    this.meetingHeaderCounterText = meetingHeaderCounterText;
    this.meetingPersonContainer = meetingPersonContainer;
  }

  /**
   * Changing only the handler makes the concrete class rebuild just the attachments container, not
   * the other views.
   */
  public abstract void setActionsHandler(@Nullable AgendaClicksListener actionsHandler);

  /**
   * The implementation marks a view-model change, which refreshes every bound view on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable MeetingCardAgendaItem viewModel);

  @Nullable
  public AgendaClicksListener getActionsHandler() {
    return mActionsHandler;
  }

  @Nullable
  public MeetingCardAgendaItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingCardViewAgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component with an optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewAgendaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingCardViewAgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the view is returned detached.
    return ViewDataBinding.<MeetingCardViewAgendaItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_agenda_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MeetingCardViewAgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MeetingCardViewAgendaItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_agenda_item, root, attachToRoot, bindingComponent);
  }

  public static MeetingCardViewAgendaItemBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingCardViewAgendaItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the view by this layout's id and casts it to this type.
    return (MeetingCardViewAgendaItemBinding)bind(bindingComponent, view, R.layout.meeting_card_view_agenda_item);
  }
}
