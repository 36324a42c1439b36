/*
 * Declares the binding for the transition item layout, which exposes no view fields and carries
 * only a TransitionItemModel. Its inflate and bind methods create or attach to the layout through
 * ViewDataBinding. Because setViewModel is abstract, they return a subclass that implements it.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_details.R;
import ru.gardetra.sbis.client_details.transitions.block.TransitionItemModel;

public abstract class ClientDetailsTrainsitionItemBinding extends ViewDataBinding {
  /**
   * The model last given to setViewModel, null until then.
   */
  @Bindable
  protected TransitionItemModel mViewModel;

  /**
   * No view references are passed. _localFieldCount is the number of observable slots the subclass
   * listens on.
   */
  public ClientDetailsTrainsitionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TransitionItemModel viewModel);

  @Nullable
  public TransitionItemModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The tree is added to root when attachToRoot is true.
   */
  @NonNull
  public static ClientDetailsTrainsitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientDetailsTrainsitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientDetailsTrainsitionItemBinding>inflateInternal(inflater, R.layout.client_details_trainsition_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller has to attach the returned root.
   */
  @NonNull
  public static ClientDetailsTrainsitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientDetailsTrainsitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientDetailsTrainsitionItemBinding>inflateInternal(inflater, R.layout.client_details_trainsition_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout and casts the binding found for it.
   */
  public static ClientDetailsTrainsitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientDetailsTrainsitionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientDetailsTrainsitionItemBinding)bind(component, view, R.layout.client_details_trainsition_item);
  }
}
