/*
 * Defines the binding type for the specific-info item layout: a reference to its single TextView
 * plus the view model that was last bound to it. The static inflate and bind methods are the ways
 * to get an instance. The overloads that take no component pass DataBindingUtil's default
 * component to the variants that do. Those variants call inflateInternal or bind with the
 * document_impl_item_specific_info layout. setViewModel is abstract, so how a new model reaches
 * the view is left to the concrete subclass.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.card.items.DocumentItem;

public abstract class DocumentImplItemSpecificInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplSpecificInfo;

  /**
   * Read by getViewModel and written by the subclass in setViewModel; stays null until a model is
   * set.
   */
  @Bindable
  protected DocumentItem.SpecificInfo mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the TextView
   * comes from the already inflated layout.
   */
  public DocumentImplItemSpecificInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplSpecificInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplSpecificInfo = documentImplSpecificInfo;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; calling this with null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable DocumentItem.SpecificInfo viewModel);

  @Nullable
  public DocumentItem.SpecificInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemSpecificInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemSpecificInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSpecificInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the view comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<DocumentImplItemSpecificInfoBinding>inflateInternal(inflater, R.layout.document_impl_item_specific_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSpecificInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DocumentImplItemSpecificInfoBinding>inflateInternal(inflater, R.layout.document_impl_item_specific_info, root, attachToRoot, component);
  }

  public static DocumentImplItemSpecificInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemSpecificInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from document_impl_item_specific_info instead of inflating a
    // new one.
    return (DocumentImplItemSpecificInfoBinding)bind(component, view, R.layout.document_impl_item_specific_info);
  }
}
