/*
 * Declares the binding for a webinar contact row: it has no view fields and two bindable
 * properties, a WebinarCardContactItem model and a PersonClickListener handler. Both setters are
 * abstract, so a concrete subclass decides how the values reach the views. Instances come from
 * inflating the layout or from binding a view that already exists; the short overloads supply the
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

/**
 * Abstract binding for the meeting_webinar_contact_item layout.
 */
public abstract class MeetingWebinarContactItemBinding extends ViewDataBinding {
  /**
   * Receives person clicks for this row; it stays null until setActionsHandler stores one.
   */
  @Bindable
  protected ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener mActionsHandler;

  /**
   * Holds the row model shown by this binding, or null if none has been set.
   */
  @Bindable
  protected ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardContactItem mViewModel;

  /**
   * No view fields are passed, so the layout exposes no views by id through this type.
   */
  protected MeetingWebinarContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener getActionsHandler() {
    // Returns the handler last stored by the concrete setter, or null.
    return mActionsHandler;
  }

  public abstract void setActionsHandler(@Nullable ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener actionsHandler);

  @Nullable
  public ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardContactItem getViewModel() {
    // Returns the model last stored by the concrete setter, or null.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardContactItem viewModel);

  @NonNull
  public static MeetingWebinarContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarContactItemBinding bind(@NonNull View view) {
    // Wraps a view inflated from meeting_webinar_contact_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding; component is passed through to the library.
    return ViewDataBinding.<MeetingWebinarContactItemBinding>inflateInternal(inflater, R.layout.meeting_webinar_contact_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with the given component.
    return ViewDataBinding.<MeetingWebinarContactItemBinding>inflateInternal(inflater, R.layout.meeting_webinar_contact_item, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view of this layout and casts it to this type.
    return (MeetingWebinarContactItemBinding)bind(component, view, R.layout.meeting_webinar_contact_item);
  }
}
