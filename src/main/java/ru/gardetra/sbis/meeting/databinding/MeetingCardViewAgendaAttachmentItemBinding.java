/*
 * Declares the typed binding for the agenda attachment item layout. It exposes its icon, container
 * and title views as public final fields, and holds the bound view model for the concrete subclass
 * to fill. The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * bind with this layout's id. The variants without a component argument pass DataBindingUtil's
 * default component.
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
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaAttachmentItem;

public abstract class MeetingCardViewAgendaAttachmentItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.common_views.document.icon.DocumentIconView meetingAgendaAttachmentIcon;

  @NonNull
  public final android.widget.LinearLayout meetingAgendaAttachmentItemContainer;

  @NonNull
  public final android.widget.TextView meetingAgendaAttachmentTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaAttachmentItem mViewModel;

  /**
   * The subclass passes in the views it found while mapping the layout. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  public MeetingCardViewAgendaAttachmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ru.gardetra.sbis.common_views.document.icon.DocumentIconView meetingAgendaAttachmentIcon,
      android.widget.LinearLayout meetingAgendaAttachmentItemContainer,
      android.widget.TextView meetingAgendaAttachmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAgendaAttachmentIcon = meetingAgendaAttachmentIcon;
    this.meetingAgendaAttachmentItemContainer = meetingAgendaAttachmentItemContainer;
    this.meetingAgendaAttachmentTitle = meetingAgendaAttachmentTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Views change only
   * when bindings next execute.
   */
  public abstract void setViewModel(@Nullable MeetingCardAgendaAttachmentItem viewModel);

  @Nullable
  public MeetingCardAgendaAttachmentItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingCardViewAgendaAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewAgendaAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingCardViewAgendaAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the inflated view is left detached.
    return ViewDataBinding.<MeetingCardViewAgendaAttachmentItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_agenda_attachment_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MeetingCardViewAgendaAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MeetingCardViewAgendaAttachmentItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_agenda_attachment_item, root, attachToRoot, bindingComponent);
  }

  public static MeetingCardViewAgendaAttachmentItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingCardViewAgendaAttachmentItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of bind is cast to this type using this layout's id.
    return (MeetingCardViewAgendaAttachmentItemBinding)bind(bindingComponent, view, R.layout.meeting_card_view_agenda_attachment_item);
  }
}
