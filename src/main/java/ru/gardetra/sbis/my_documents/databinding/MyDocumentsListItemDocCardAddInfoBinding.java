/*
 * Declares the binding for one additional-info row of a document card. It has no views exposed by
 * id, only an AdditionalDocInfoVM variable that a subclass stores through setViewModel. The
 * inflate overloads create R.layout.my_documents_list_item_doc_card_add_info, and the bind
 * overloads wrap an existing root view. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * bind with that layout id.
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

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.AdditionalDocInfoVM;

/**
 * Binding for the my_documents_list_item_doc_card_add_info layout: the views it binds or looks up
 * by id and the AdditionalDocInfoVM it shows. The subclass implements the setters so it can mark
 * the binding dirty.
 */
public abstract class MyDocumentsListItemDocCardAddInfoBinding extends ViewDataBinding {
  @Bindable
  protected AdditionalDocInfoVM mViewModel;

  /**
   * Protected, so only a subclass can call it; _localFieldCount is how many observable fields it
   * may watch.
   */
  protected MyDocumentsListItemDocCardAddInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AdditionalDocInfoVM viewModel);

  @Nullable
  public AdditionalDocInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsListItemDocCardAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsListItemDocCardAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsListItemDocCardAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDocumentsListItemDocCardAddInfoBinding>inflateInternal(inflater, R.layout.my_documents_list_item_doc_card_add_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsListItemDocCardAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned unattached and without layout params from a parent.
    return ViewDataBinding.<MyDocumentsListItemDocCardAddInfoBinding>inflateInternal(inflater, R.layout.my_documents_list_item_doc_card_add_info, null, false, component);
  }

  @NonNull
  public static MyDocumentsListItemDocCardAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsListItemDocCardAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_documents_list_item_doc_card_add_info layout.
    return (MyDocumentsListItemDocCardAddInfoBinding)bind(component, view, R.layout.my_documents_list_item_doc_card_add_info);
  }
}
