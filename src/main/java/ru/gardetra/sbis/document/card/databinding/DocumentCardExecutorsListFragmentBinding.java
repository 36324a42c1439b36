/*
 * Declares the abstract binding for the executors list screen layout and exposes its list,
 * pull-to-refresh and top navigation views as final fields. Every bind and inflate overload ends
 * in a version that takes the binding component as an Object. The overloads without a component
 * pass DataBindingUtil's default component. These versions call into ViewDataBinding, which
 * resolves the layout id through the module's mapper to
 * DocumentCardExecutorsListFragmentBindingImpl.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.document.card.R;
import ru.gardetra.sbis.list.view.SbisList;

@SuppressWarnings("unchecked")
public abstract class DocumentCardExecutorsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisList documentCardExecutorsListItems;

  @NonNull
  public final SbisPullToRefresh documentCardExecutorsListRefresh;

  @NonNull
  public final SbisTopNavigationView documentCardExecutorsListToolbar;

  /**
   * Called by the Impl with the views already taken from the inflated tree; _localFieldCount is
   * the number of observable fields the binding tracks, and the Impl passes 0.
   */
  public DocumentCardExecutorsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisList documentCardExecutorsListItems,
      SbisPullToRefresh documentCardExecutorsListRefresh,
      SbisTopNavigationView documentCardExecutorsListToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCardExecutorsListItems = documentCardExecutorsListItems;
    this.documentCardExecutorsListRefresh = documentCardExecutorsListRefresh;
    this.documentCardExecutorsListToolbar = documentCardExecutorsListToolbar;
  }

  public static DocumentCardExecutorsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardExecutorsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DocumentCardExecutorsListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the mapper returns this layout's binding; the mapper throws instead
    // if the view's tag does not match this layout.
    return (DocumentCardExecutorsListFragmentBinding)bind(bindingComponent, view, R.layout.document_card_executors_list_fragment);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DocumentCardExecutorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // tree is added to root.
    return (DocumentCardExecutorsListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.document_card_executors_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DocumentCardExecutorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DocumentCardExecutorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (DocumentCardExecutorsListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.document_card_executors_list_fragment, null, false, bindingComponent);
  }
}
