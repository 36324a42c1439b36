/*
 * Declares the typed holder for the folder row layout. It holds the arrow, container and name
 * views, the bindable ClientsRegistryItem.Folder model, and static factories. The factories either
 * inflate clients_directory_folder or bind a view already inflated from it. All of them lead to
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default
 * DataBindingComponent unless one is given.
 */
package ru.gardetra.sbis.clients_directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_directory.R;
import ru.gardetra.sbis.clients_directory.directory.data.ClientsRegistryItem;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ClientsDirectoryFolderBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView clientsDirectoryArrow;

  @NonNull
  public final ConstraintLayout clientsDirectoryFolderContainer;

  @NonNull
  public final SbisTextView clientsDirectoryName;

  /**
   * Holds the row model, which may be null. Here only getViewModel reads it, and subclasses assign
   * it in setViewModel.
   */
  @Bindable
  protected ClientsRegistryItem.Folder mViewModel;

  /**
   * The three views are stored in argument order and never reassigned. The shown subclass passes 0
   * for _localFieldCount, so no observable field is tracked.
   */
  public ClientsDirectoryFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView clientsDirectoryArrow, ConstraintLayout clientsDirectoryFolderContainer,
      SbisTextView clientsDirectoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsDirectoryArrow = clientsDirectoryArrow;
    this.clientsDirectoryFolderContainer = clientsDirectoryFolderContainer;
    this.clientsDirectoryName = clientsDirectoryName;
  }

  /**
   * Implementations only store the model and schedule a rebind. The arrow, name and click action
   * change on the next executeBindings call.
   */
  public abstract void setViewModel(@Nullable ClientsRegistryItem.Folder viewModel);

  @Nullable
  public ClientsRegistryItem.Folder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsDirectoryFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this delegates with a null root and attachToRoot false, through the
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsDirectoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsDirectoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, with the same layout id.
    return ViewDataBinding.<ClientsDirectoryFolderBinding>inflateInternal(inflater, R.layout.clients_directory_folder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClientsDirectoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientsDirectoryFolderBinding>inflateInternal(inflater, R.layout.clients_directory_folder, null, false, component);
  }

  public static ClientsDirectoryFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsDirectoryFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from clients_directory_folder.
    return (ClientsDirectoryFolderBinding)bind(component, view, R.layout.clients_directory_folder);
  }
}
