/*
 * Data-binding class for the edodocregistry_folders_item layout that exposes the layout's
 * FoldersView as a field. The inflate and bind overloads all target that same layout resource. The
 * overloads without a component argument fill it in with DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package ru.gardetra.sbis.edo.doc.registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.folders.FoldersView;
import ru.gardetra.sbis.edo.doc.registry.R;

public abstract class EdodocregistryFoldersItemBinding extends ViewDataBinding {
  @NonNull
  public final FoldersView edodocregistryFoldersView;

  public EdodocregistryFoldersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FoldersView edodocregistryFoldersView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edodocregistryFoldersView = edodocregistryFoldersView;
  }

  @NonNull
  public static EdodocregistryFoldersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, so a component set later through
    // DataBindingUtil is picked up by bindings created afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdodocregistryFoldersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodocregistryFoldersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only if attachToRoot is true) and
    // returns the binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<EdodocregistryFoldersItemBinding>inflateInternal(inflater, R.layout.edodocregistry_folders_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdodocregistryFoldersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated detached, with no parent layout
    // params applied.
    return ViewDataBinding.<EdodocregistryFoldersItemBinding>inflateInternal(inflater, R.layout.edodocregistry_folders_item, null, false, component);
  }

  public static EdodocregistryFoldersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdodocregistryFoldersItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from edodocregistry_folders_item; the
    // layout id is passed so the binder can map the view to this binding type.
    return (EdodocregistryFoldersItemBinding)bind(component, view, R.layout.edodocregistry_folders_item);
  }
}
