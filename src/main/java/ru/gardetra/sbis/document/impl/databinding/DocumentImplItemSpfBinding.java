/*
 * Defines the binding type for the simple-printing-form item layout: one AdvancedWebView and the
 * SimplePrintingForm view model bound to it. Instances come from the static inflate and bind
 * methods. The overloads that take no component forward DataBindingUtil's default component to the
 * variants that call inflateInternal or bind with the document_impl_item_spf layout. setViewModel
 * is abstract; the subclass decides how a new model reaches the web view.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.card.items.DocumentItem;
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView;

public abstract class DocumentImplItemSpfBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedWebView documentImplItemSpfWebview;

  /**
   * Returned by getViewModel and assigned by the subclass in setViewModel; null until a model is
   * set.
   */
  @Bindable
  protected DocumentItem.SimplePrintingForm mViewModel;

  /**
   * The web view is taken from the inflated layout; _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  public DocumentImplItemSpfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvancedWebView documentImplItemSpfWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplItemSpfWebview = documentImplItemSpfWebview;
  }

  /**
   * Null is accepted; implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DocumentItem.SimplePrintingForm viewModel);

  @Nullable
  public DocumentItem.SimplePrintingForm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemSpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false return a detached view that the caller must place in a
    // container.
    return ViewDataBinding.<DocumentImplItemSpfBinding>inflateInternal(inflater, R.layout.document_impl_item_spf, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, also receives the view
    // as a child.
    return ViewDataBinding.<DocumentImplItemSpfBinding>inflateInternal(inflater, R.layout.document_impl_item_spf, root, attachToRoot, component);
  }

  public static DocumentImplItemSpfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemSpfBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from document_impl_item_spf rather than inflating a new one.
    return (DocumentImplItemSpfBinding)bind(component, view, R.layout.document_impl_item_spf);
  }
}
