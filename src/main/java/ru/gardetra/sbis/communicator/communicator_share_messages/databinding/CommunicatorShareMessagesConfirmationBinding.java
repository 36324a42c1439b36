/*
 * Ties the share confirmation layout to a binding type: every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads look up the
 * binding for an existing view through the base bind with the same id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), so the two deprecated variants do the
 * actual work.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.communicator_share_messages.R;

/**
 * Binding of communicator_share_messages_confirmation: the share confirmation dialog, whose fragment finds its views by id; it has no variables.
 */
public abstract class CommunicatorShareMessagesConfirmationBinding extends ViewDataBinding {

  /**
   * The count is how many observable fields the base class tracks for this binding.
   */
  public CommunicatorShareMessagesConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunicatorShareMessagesConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicatorShareMessagesConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorShareMessagesConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunicatorShareMessagesConfirmationBinding>inflateInternal(inflater, R.layout.communicator_share_messages_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunicatorShareMessagesConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicatorShareMessagesConfirmationBinding>inflateInternal(inflater, R.layout.communicator_share_messages_confirmation, null, false, component);
  }

  /**
   * Used when the layout is already inflated; the view passed in must be the root of this layout.
   */
  public static CommunicatorShareMessagesConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorShareMessagesConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the lookup is keyed by this layout's id.
    return (CommunicatorShareMessagesConfirmationBinding)bind(component, view, R.layout.communicator_share_messages_confirmation);
  }
}
