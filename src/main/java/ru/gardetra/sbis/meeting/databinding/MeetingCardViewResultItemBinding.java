/*
 * Base binding for a result row. It holds the layout's one text view and a MeetingCardResultItem
 * view model that subclasses set, and it offers static ways to inflate the layout or bind an
 * existing view. Entry points without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which name the layout resource.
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
 * Abstract binding for the meeting_card_view_result_item layout.
 */
public abstract class MeetingCardViewResultItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped in the layout.
   */
  @NonNull
  public final android.widget.TextView meetingResultText;

  @Bindable
  protected ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardResultItem mViewModel;

  protected MeetingCardViewResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meetingResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingResultText = meetingResultText;
  }

  @Nullable
  public ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardResultItem getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding decides whether setting the model marks it dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardResultItem viewModel);

  @NonNull
  public static MeetingCardViewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCardViewResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingCardViewResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates meeting_card_view_result_item and returns its binding typed as this
    // class.
    return ViewDataBinding.<MeetingCardViewResultItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_result_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingCardViewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params are not resolved against a container.
    return ViewDataBinding.<MeetingCardViewResultItemBinding>inflateInternal(inflater, R.layout.meeting_card_view_result_item, null, false, component);
  }

  @Deprecated
  public static MeetingCardViewResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, found by its resource id.
    return (MeetingCardViewResultItemBinding)bind(component, view, R.layout.meeting_card_view_result_item);
  }
}
