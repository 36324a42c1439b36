/*
 * Declares the binding for the my_documents_detail_host_fragment layout, which exposes no views by
 * id and no variables, so the class holds only a constructor and factories. Each factory either
 * inflates that layout or binds an existing root view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;

/**
 * Binding for the my_documents_detail_host_fragment layout: the views it binds or looks up by id.
 */
public abstract class MyDocumentsDetailHostFragmentBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can call it; _localFieldCount is the number of observable fields
   * it may watch.
   */
  protected MyDocumentsDetailHostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyDocumentsDetailHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root requires attachToRoot to be
    // false.
    return ViewDataBinding.<MyDocumentsDetailHostFragmentBinding>inflateInternal(inflater, R.layout.my_documents_detail_host_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is unattached and gets no layout params from a parent.
    return ViewDataBinding.<MyDocumentsDetailHostFragmentBinding>inflateInternal(inflater, R.layout.my_documents_detail_host_fragment, null, false, component);
  }

  @NonNull
  public static MyDocumentsDetailHostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsDetailHostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_detail_host_fragment layout.
    return (MyDocumentsDetailHostFragmentBinding)bind(component, view, R.layout.my_documents_detail_host_fragment);
  }
}
