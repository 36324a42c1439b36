/*
 * Abstract binding type for the comment item layout. It holds final references to the author
 * PersonView, the author TextView and an ExpandableRichTextView for the comment text, plus a
 * bindable DocumentItem.Comment view model. Its static factories inflate or bind
 * document_impl_item_comment through the data binding library, and the overloads without a
 * component use the default component. setViewModel is left to the generated subclass.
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
import ru.gardetra.sbis.edo.common.ExpandableRichTextView;

public abstract class DocumentImplItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final PersonView documentImplCommentAuthorPhoto;

  @NonNull
  public final TextView documentImplCommentAuthorText;

  @NonNull
  public final ExpandableRichTextView documentImplCommentText;

  /**
   * Protected so the generated setter can write it; getViewModel returns null until it is set.
   */
  @Bindable
  protected DocumentItem.Comment mViewModel;

  public DocumentImplItemCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonView documentImplCommentAuthorPhoto,
      TextView documentImplCommentAuthorText, ExpandableRichTextView documentImplCommentText) {
    // _localFieldCount reserves listener slots in the base class for observable fields of the
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplCommentAuthorPhoto = documentImplCommentAuthorPhoto;
    this.documentImplCommentAuthorText = documentImplCommentAuthorText;
    this.documentImplCommentText = documentImplCommentText;
  }

  public abstract void setViewModel(@Nullable DocumentItem.Comment viewModel);

  @Nullable
  public DocumentItem.Comment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DocumentImplItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists and was inflated from document_impl_item_comment, and casts
    // the result to this type.
    return (DocumentImplItemCommentBinding)bind(component, view, R.layout.document_impl_item_comment);
  }

  @NonNull
  @Deprecated
  public static DocumentImplItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a view that is not attached to any parent.
    return ViewDataBinding.<DocumentImplItemCommentBinding>inflateInternal(inflater, R.layout.document_impl_item_comment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DocumentImplItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to the given root.
    return ViewDataBinding.<DocumentImplItemCommentBinding>inflateInternal(inflater, R.layout.document_impl_item_comment, root, attachToRoot, component);
  }
}
