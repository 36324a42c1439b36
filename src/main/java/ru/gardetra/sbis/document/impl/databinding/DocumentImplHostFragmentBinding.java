/*
 * Declares the host layout's binding type, which exposes its FrameLayout, with static factories
 * that all end in the data binding library for layout document_impl_host_fragment. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The inflate pair with a
 * parent forwards root and attachToRoot, while the pair without one inflates with no parent.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;

/**
 * Binding for the document host fragment layout. It has no variables; its root is the container
 * the router adds the document screens to.
 */
public abstract class DocumentImplHostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout documentImplRoot;

  /**
   * The concrete binding calls this with the root FrameLayout it mapped; _localFieldCount goes on
   * to the base class.
   */
  public DocumentImplHostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout documentImplRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplRoot = documentImplRoot;
  }

  @NonNull
  public static DocumentImplHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplHostFragmentBinding>inflateInternal(inflater, R.layout.document_impl_host_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentImplHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<DocumentImplHostFragmentBinding>inflateInternal(inflater, R.layout.document_impl_host_fragment, null, false, component);
  }

  public static DocumentImplHostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplHostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (DocumentImplHostFragmentBinding)bind(component, view, R.layout.document_impl_host_fragment);
  }
}
