/*
 * Gives typed access to the views of the clients_impl_directory_client layout and to its one
 * bindable variable, a SingleItem.Client. The static inflate and bind methods pass this layout's
 * id to ViewDataBinding. A concrete subclass supplies the located views through the constructor
 * and applies the model in setViewModel. Callers inflate or bind once, then set the model, and can
 * read it back through getViewModel.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.R;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem;
import ru.gardetra.sbis.clients_views.tags.TagViewGroup;
import ru.gardetra.sbis.common_views.HighlightedTextView;

public abstract class ClientsImplDirectoryClientBinding extends ViewDataBinding {
  @NonNull
  public final HighlightedTextView clientsImplClientName;

  @NonNull
  public final Guideline clientsImplGuideline50;

  @NonNull
  public final HighlightedTextView clientsImplInn;

  @NonNull
  public final HighlightedTextView clientsImplLegalAddress;

  @NonNull
  public final TagViewGroup clientsImplTags;

  /**
   * Holds the last model passed to the subclass's setViewModel; it may be null.
   */
  @Bindable
  public SingleItem.Client mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy and are kept in final fields, so
   * they stay fixed for the binding's lifetime.
   */
  public ClientsImplDirectoryClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HighlightedTextView clientsImplClientName, Guideline clientsImplGuideline50,
      HighlightedTextView clientsImplInn, HighlightedTextView clientsImplLegalAddress,
      TagViewGroup clientsImplTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsImplClientName = clientsImplClientName;
    this.clientsImplGuideline50 = clientsImplGuideline50;
    this.clientsImplInn = clientsImplInn;
    this.clientsImplLegalAddress = clientsImplLegalAddress;
    this.clientsImplTags = clientsImplTags;
  }

  public abstract void setViewModel(@Nullable SingleItem.Client viewModel);

  @Nullable
  public SingleItem.Client getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsImplDirectoryClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this is the overload to call unless a
    // specific component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsImplDirectoryClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientsImplDirectoryClientBinding>inflateInternal(inflater, R.layout.clients_impl_directory_client, root, attachToRoot, component);
  }

  @NonNull
  public static ClientsImplDirectoryClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsImplDirectoryClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout parameters from XML are not resolved against a
    // container, and the caller must attach the root itself.
    return ViewDataBinding.<ClientsImplDirectoryClientBinding>inflateInternal(inflater, R.layout.clients_impl_directory_client, null, false, component);
  }

  public static ClientsImplDirectoryClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsImplDirectoryClientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout, because the result is
    // cast to this type.
    return (ClientsImplDirectoryClientBinding)bind(component, view, R.layout.clients_impl_directory_client);
  }
}
