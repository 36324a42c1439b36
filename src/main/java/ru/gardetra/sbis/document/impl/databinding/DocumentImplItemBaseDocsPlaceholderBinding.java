/*
 * Abstract binding type for the base-documents placeholder layout. It exposes no child views, only
 * a bindable DocumentItem view model. Its inflate and bind factories follow the usual data binding
 * pattern, with the non-deprecated overloads passing DataBindingUtil's default component.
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

public abstract class DocumentImplItemBaseDocsPlaceholderBinding extends ViewDataBinding {
  /**
   * Protected so the generated subclass can store the value; it stays null until set.
   */
  @Bindable
  protected DocumentItem mViewModel;

  public DocumentImplItemBaseDocsPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is the number of observable listener slots; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DocumentItem viewModel);

  @Nullable
  public DocumentItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemBaseDocsPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemBaseDocsPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DocumentImplItemBaseDocsPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemBaseDocsPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists and was inflated from
    // document_impl_item_base_docs_placeholder, and casts the result to this type.
    return (DocumentImplItemBaseDocsPlaceholderBinding)bind(component, view, R.layout.document_impl_item_base_docs_placeholder);
  }

  @NonNull
  @Deprecated
  public static DocumentImplItemBaseDocsPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false gives a standalone view that is not attached to a parent.
    return ViewDataBinding.<DocumentImplItemBaseDocsPlaceholderBinding>inflateInternal(inflater, R.layout.document_impl_item_base_docs_placeholder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DocumentImplItemBaseDocsPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<DocumentImplItemBaseDocsPlaceholderBinding>inflateInternal(inflater, R.layout.document_impl_item_base_docs_placeholder, root, attachToRoot, component);
  }
}
