/*
 * Gives typed access to the my_documents_add_doc_selection_fragment layout. The static inflate and
 * bind methods create or attach an instance for that layout id, the RecyclerView field exposes the
 * looked-up list view, and the adapter is read here but written only through the abstract
 * setAdapter, whose implementation records the change and schedules a rebind that pushes the
 * adapter into the list.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc.AddDocItemAdapter;

/**
 * Binding for the my_documents_add_doc_selection_fragment layout: the views it binds or looks up
 * by id and the AddDocItemAdapter it shows. The subclass implements the setters so it can mark the
 * binding dirty.
 */
public abstract class MyDocumentsAddDocSelectionFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and never null.
   */
  @NonNull
  public final RecyclerView myDocumentsCreateAppSelectionRecyclerView;

  @Bindable
  protected AddDocItemAdapter mAdapter;

  protected MyDocumentsAddDocSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView myDocumentsCreateAppSelectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsCreateAppSelectionRecyclerView = myDocumentsCreateAppSelectionRecyclerView;
  }

  /**
   * Implementations store the adapter in mAdapter and mark it dirty; a null adapter is stored and
   * then bound to the list as null.
   */
  public abstract void setAdapter(@Nullable AddDocItemAdapter adapter);

  @Nullable
  public AddDocItemAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MyDocumentsAddDocSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsAddDocSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsAddDocSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; attachToRoot true adds
    // the new view to root.
    return ViewDataBinding.<MyDocumentsAddDocSelectionFragmentBinding>inflateInternal(inflater, R.layout.my_documents_add_doc_selection_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsAddDocSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsAddDocSelectionFragmentBinding>inflateInternal(inflater, R.layout.my_documents_add_doc_selection_fragment, null, false, component);
  }

  @NonNull
  public static MyDocumentsAddDocSelectionFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsAddDocSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_add_doc_selection_fragment layout.
    return (MyDocumentsAddDocSelectionFragmentBinding)bind(component, view, R.layout.my_documents_add_doc_selection_fragment);
  }
}
