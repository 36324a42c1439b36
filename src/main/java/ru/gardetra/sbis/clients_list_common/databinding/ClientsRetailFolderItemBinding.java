/*
 * Declares typed views for the clients_retail_folder_item row and its bindable FolderRetailItem
 * view model. The views are the content container, the folder icon text view and the name text
 * view. Subclasses supply setViewModel, and getViewModel returns the stored field unchanged. The
 * static inflate and bind overloads all resolve to the clients_retail_folder_item layout id,
 * falling back to DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package ru.gardetra.sbis.clients_list_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_list_common.R;
import ru.gardetra.sbis.clients_list_common.registry.data.FolderRetailItem;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ClientsRetailFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clientContentContainer;

  @NonNull
  public final SbisTextView clientFolderIcon;

  @NonNull
  public final SbisTextView clientName;

  /**
   * Read through getViewModel, and null until a model is set.
   */
  @Bindable
  protected FolderRetailItem mViewModel;

  /**
   * The view arguments are stored as they are, and _localFieldCount goes to the ViewDataBinding
   * base.
   */
  public ClientsRetailFolderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clientContentContainer, SbisTextView clientFolderIcon,
      SbisTextView clientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientContentContainer = clientContentContainer;
    this.clientFolderIcon = clientFolderIcon;
    this.clientName = clientName;
  }

  /**
   * Abstract here, so the concrete binding that owns the views decides how a new model reaches
   * them.
   */
  public abstract void setViewModel(@Nullable FolderRetailItem viewModel);

  @Nullable
  public FolderRetailItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClientsRetailFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both inflation paths that take a parent share
    // one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsRetailFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row
    // itself.
    return ViewDataBinding.<ClientsRetailFolderItemBinding>inflateInternal(inflater, R.layout.clients_retail_folder_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClientsRetailFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsRetailFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<ClientsRetailFolderItemBinding>inflateInternal(inflater, R.layout.clients_retail_folder_item, null, false, component);
  }

  public static ClientsRetailFolderItemBinding bind(@NonNull View view) {
    // Used for a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsRetailFolderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from clients_retail_folder_item.
    return (ClientsRetailFolderItemBinding)bind(component, view, R.layout.clients_retail_folder_item);
  }
}
