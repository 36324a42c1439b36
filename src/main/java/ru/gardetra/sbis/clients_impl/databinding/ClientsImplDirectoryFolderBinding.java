/*
 * Gives typed access to the two text views of the clients_impl_directory_folder layout and holds
 * its one bindable variable, a SingleItem.Folder. The static inflate and bind methods pass this
 * layout's id to ViewDataBinding. The concrete subclass maps the views and implements
 * setViewModel, after which getViewModel returns the stored model.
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
import ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem;

public abstract class ClientsImplDirectoryFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientsImplArrow;

  @NonNull
  public final TextView clientsImplName;

  /**
   * Written only through the subclass's setViewModel; it may be null, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public SingleItem.Folder mViewModel;

  /**
   * Receives views already located by the subclass; the argument order, arrow then name, must
   * match its casts.
   */
  public ClientsImplDirectoryFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clientsImplArrow, TextView clientsImplName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsImplArrow = clientsImplArrow;
    this.clientsImplName = clientsImplName;
  }

  public abstract void setViewModel(@Nullable SingleItem.Folder viewModel);

  @Nullable
  public SingleItem.Folder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsImplDirectoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and hands it to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsImplDirectoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientsImplDirectoryFolderBinding>inflateInternal(inflater, R.layout.clients_impl_directory_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ClientsImplDirectoryFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsImplDirectoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container.
    return ViewDataBinding.<ClientsImplDirectoryFolderBinding>inflateInternal(inflater, R.layout.clients_impl_directory_folder, null, false, component);
  }

  public static ClientsImplDirectoryFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsImplDirectoryFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of a hierarchy inflated from this layout.
    return (ClientsImplDirectoryFolderBinding)bind(component, view, R.layout.clients_impl_directory_folder);
  }
}
