/*
 * Abstract binding type for the author item layout. It holds final references to three TextViews
 * and a PersonView, plus the bindable DocumentItem.Author view model. The static inflate and bind
 * factories pass the layout id to the data binding library, and the overloads without a component
 * use DataBindingUtil's default component. setViewModel is abstract and is implemented by the
 * generated Impl class.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.card.items.DocumentItem;

public abstract class DocumentImplItemAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplDeletionMark;

  @NonNull
  public final TextView documentImplResponsibleName;

  @NonNull
  public final PersonView documentImplResponsiblePhoto;

  @NonNull
  public final TextView documentImplTerm;

  /**
   * Protected so the subclass setter can write it; it stays null until a view model is set.
   */
  @Bindable
  protected DocumentItem.Author mViewModel;

  public DocumentImplItemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentImplDeletionMark, TextView documentImplResponsibleName,
      PersonView documentImplResponsiblePhoto, TextView documentImplTerm) {
    // _localFieldCount is the number of observable listener slots the base class reserves; the
    // Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDeletionMark = documentImplDeletionMark;
    this.documentImplResponsibleName = documentImplResponsibleName;
    this.documentImplResponsiblePhoto = documentImplResponsiblePhoto;
    this.documentImplTerm = documentImplTerm;
  }

  public abstract void setViewModel(@Nullable DocumentItem.Author viewModel);

  @Nullable
  public DocumentItem.Author getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DocumentImplItemAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists and was inflated from document_impl_item_author, and casts
    // the result to this type.
    return (DocumentImplItemAuthorBinding)bind(component, view, R.layout.document_impl_item_author);
  }

  @NonNull
  @Deprecated
  public static DocumentImplItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a standalone view that is not attached to any parent.
    return ViewDataBinding.<DocumentImplItemAuthorBinding>inflateInternal(inflater, R.layout.document_impl_item_author, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DocumentImplItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemAuthorBinding>inflateInternal(inflater, R.layout.document_impl_item_author, root, attachToRoot, component);
  }
}
