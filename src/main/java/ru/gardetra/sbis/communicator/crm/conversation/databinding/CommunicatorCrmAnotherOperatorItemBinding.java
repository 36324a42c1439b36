/*
 * Gives the operator row layout its binding type. Inflation through any overload reaches
 * ViewDataBinding.inflateInternal with R.layout.communicator_crm_another_operator_item. bind
 * retrieves the binding for a view of that layout through the base bind with the same id. Where no
 * component is passed, DataBindingUtil.getDefaultComponent() is filled in before delegating to the
 * deprecated variant.
 */
package ru.gardetra.sbis.communicator.crm.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.crm.conversation.R;

/**
 * Binding of communicator_crm_another_operator_item: an operator row of the CRM reassignment list, which no screen of this build inflates; it has no variables.
 */
public abstract class CommunicatorCrmAnotherOperatorItemBinding extends ViewDataBinding {

  /**
   * Subclasses report through _localFieldCount how many observable fields the base class should
   * track.
   */
  public CommunicatorCrmAnotherOperatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunicatorCrmAnotherOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicatorCrmAnotherOperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorCrmAnotherOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunicatorCrmAnotherOperatorItemBinding>inflateInternal(inflater, R.layout.communicator_crm_another_operator_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunicatorCrmAnotherOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicatorCrmAnotherOperatorItemBinding>inflateInternal(inflater, R.layout.communicator_crm_another_operator_item, null, false, component);
  }

  /**
   * Expects the root view of this layout, not a child of it.
   */
  public static CommunicatorCrmAnotherOperatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorCrmAnotherOperatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this same layout id.
    return (CommunicatorCrmAnotherOperatorItemBinding)bind(component, view, R.layout.communicator_crm_another_operator_item);
  }
}
