/*
 * Wraps the message item layout and its single MessageView. A TimelineMessageItemVM is held for
 * the subclass to push into that view. Static inflate creates the layout, and bind wraps an
 * existing view; the overloads without a component fill in DataBindingUtil's default and delegate
 * to the deprecated variants that call ViewDataBinding. The model is stored through the subclass's
 * setViewModel and read back with getViewModel.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.message_view.ui.MessageView;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM;

import ru.gardetra.sbis.edo.timeline.R;

/**
 * Abstract binding for edotimeline_message_item whose view model is a TimelineMessageItemVM shown in edoMessageView.
 * Subclasses supply setViewModel.
 */
public abstract class EdotimelineMessageItemBinding extends ViewDataBinding {

  /**
   * Non-null and final; it is taken from the inflated hierarchy by whoever constructs the binding.
   */
  @NonNull
  public final MessageView edoMessageView;

  @Bindable
  protected TimelineMessageItemVM mViewModel;

  public EdotimelineMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageView edoMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoMessageView = edoMessageView;
  }

  public abstract void setViewModel(@Nullable TimelineMessageItemVM viewModel);

  /**
   * Returns the model last stored by setViewModel, or null if none has been set or null was
   * passed.
   */
  @Nullable
  public TimelineMessageItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the item's root layout params are not resolved against a
   * container.
   */
  @NonNull
  public static EdotimelineMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineMessageItemBinding>inflateInternal(inflater, R.layout.edotimeline_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelineMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdotimelineMessageItemBinding>inflateInternal(inflater, R.layout.edotimeline_message_item, null, false, component);
  }

  /**
   * Shorthand for the deprecated overload with DataBindingUtil's default component.
   */
  public static EdotimelineMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to the message item type.
    return (EdotimelineMessageItemBinding)bind(component, view, R.layout.edotimeline_message_item);
  }
}
