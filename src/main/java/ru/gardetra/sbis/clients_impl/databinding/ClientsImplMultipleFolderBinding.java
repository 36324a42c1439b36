/*
 * Typed access to the layout for one folder row in a multi-selection list: an arrow TextView and a
 * highlighted name view. It holds one bindable MultipleItem.Folder, whose setter is abstract and
 * whose getter returns the field. The static inflate and bind overloads work as in the other
 * bindings, with R.layout.clients_impl_multiple_folder, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.R;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem;
import ru.gardetra.sbis.common_views.HighlightedTextView;

public abstract class ClientsImplMultipleFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientsImplArrow;

  @NonNull
  public final HighlightedTextView clientsImplName;

  /**
   * If this field is written directly, no rebind is scheduled; go through setViewModel.
   */
  @Bindable
  public MultipleItem.Folder mViewModel;

  /**
   * Stores the arrow and name views as given; _localFieldCount goes to ViewDataBinding.
   */
  public ClientsImplMultipleFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clientsImplArrow, HighlightedTextView clientsImplName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsImplArrow = clientsImplArrow;
    this.clientsImplName = clientsImplName;
  }

  /**
   * Implementations store the folder and schedule a rebind of the row.
   */
  public abstract void setViewModel(@Nullable MultipleItem.Folder viewModel);

  @Nullable
  public MultipleItem.Folder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsImplMultipleFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsImplMultipleFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsImplMultipleFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The folder row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ClientsImplMultipleFolderBinding>inflateInternal(inflater, R.layout.clients_impl_multiple_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsImplMultipleFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the row itself.
    return ViewDataBinding.<ClientsImplMultipleFolderBinding>inflateInternal(inflater, R.layout.clients_impl_multiple_folder, null, false, component);
  }

  public static ClientsImplMultipleFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsImplMultipleFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated folder row view and casts the result to this type.
    return (ClientsImplMultipleFolderBinding)bind(component, view, R.layout.clients_impl_multiple_folder);
  }
}
