/*
 * Typed access to the master container layout, which exposes a single LinearLayout used as the
 * fragment container. It has no layout variables; the static inflate and bind methods create an
 * instance from my_documents_list_master_container or attach one to an existing view. The subclass
 * in this package only locates that view and keeps the flag bookkeeping the library requires.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.R;

public abstract class MyDocumentsListMasterContainerBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The LinearLayout held in slot 0 of the mapped views, which is the layout's root view itself.
   */
  @NonNull public final LinearLayout myDocumentsMasterFragmentContainer;

  public MyDocumentsListMasterContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout myDocumentsMasterFragmentContainer) {
    // The subclass passes 0 local fields because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsMasterFragmentContainer = myDocumentsMasterFragmentContainer;
  }

  @NonNull
  public static MyDocumentsListMasterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsListMasterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates my_documents_list_master_container; root and attachToRoot follow
    // LayoutInflater.inflate.
    return ViewDataBinding.<MyDocumentsListMasterContainerBinding>inflateInternal(inflater, R.layout.my_documents_list_master_container, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsListMasterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsListMasterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<MyDocumentsListMasterContainerBinding>inflateInternal(inflater, R.layout.my_documents_list_master_container, null, false, component);
  }

  public static MyDocumentsListMasterContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsListMasterContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the master container layout.
    return (MyDocumentsListMasterContainerBinding)bind(component, view, R.layout.my_documents_list_master_container);
  }
}
