/*
 * Gives typed access to the communicator_sbis_conversation_read_status_time layout through the
 * data binding library, with no variables to set. The two plain inflate overloads add the default
 * component and call the deprecated overloads. Those pass this layout id to
 * ViewDataBinding.inflateInternal, which returns the concrete binding the library maps to the
 * inflated root. bind does the same for a view that already exists and casts the result, so
 * callers never name the concrete class.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.sbis_conversation.R;

/**
 * Binding of communicator_sbis_conversation_read_status_time: the read time of a read status row, which no screen of this build inflates; it has no variables.
 */
public abstract class CommunicatorSbisConversationReadStatusTimeBinding extends ViewDataBinding {

  /**
   * A subclass passes the number of observable fields it watches, and the base class sizes its
   * field tracking by that number.
   */
  public CommunicatorSbisConversationReadStatusTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunicatorSbisConversationReadStatusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null until DataBindingUtil.setDefaultComponent
    // registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicatorSbisConversationReadStatusTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the time view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorSbisConversationReadStatusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the time view is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<CommunicatorSbisConversationReadStatusTimeBinding>inflateInternal(inflater, R.layout.communicator_sbis_conversation_read_status_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunicatorSbisConversationReadStatusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, the only valid combination when there is no
    // parent.
    return ViewDataBinding.<CommunicatorSbisConversationReadStatusTimeBinding>inflateInternal(inflater, R.layout.communicator_sbis_conversation_read_status_time, null, false, component);
  }

  public static CommunicatorSbisConversationReadStatusTimeBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout, because the library reads that root's
    // tag to pick the implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorSbisConversationReadStatusTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base type returned by ViewDataBinding.bind to this class.
    return (CommunicatorSbisConversationReadStatusTimeBinding)bind(component, view, R.layout.communicator_sbis_conversation_read_status_time);
  }
}
