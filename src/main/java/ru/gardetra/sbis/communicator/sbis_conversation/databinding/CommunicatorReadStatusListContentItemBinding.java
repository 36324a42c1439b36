/*
 * Gives typed access to the communicator_read_status_list_content_item layout through the Android
 * data binding library. Each inflate overload ends in one of the two overloads that take a
 * component, and those pass the layout id to ViewDataBinding.inflateInternal. bind goes through
 * ViewDataBinding.bind and casts the result. The library's mapper for this layout picks the
 * concrete subclass, so callers only ever hold this abstract type.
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
 * Binding of communicator_read_status_list_content_item: a row of the message read status list, which no screen of this build inflates; it has no variables.
 */
public abstract class CommunicatorReadStatusListContentItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  public CommunicatorReadStatusListContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunicatorReadStatusListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicatorReadStatusListContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a parent and is not attached anywhere, so
    // the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorReadStatusListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the row is
    // added to root as well.
    return ViewDataBinding.<CommunicatorReadStatusListContentItemBinding>inflateInternal(inflater, R.layout.communicator_read_status_list_content_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunicatorReadStatusListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicatorReadStatusListContentItemBinding>inflateInternal(inflater, R.layout.communicator_read_status_list_content_item, null, false, component);
  }

  /**
   * The view must be the root of this layout, so that its tag lets the library choose the matching
   * implementation.
   */
  public static CommunicatorReadStatusListContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorReadStatusListContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns only the base type.
    return (CommunicatorReadStatusListContentItemBinding)bind(component, view, R.layout.communicator_read_status_list_content_item);
  }
}
