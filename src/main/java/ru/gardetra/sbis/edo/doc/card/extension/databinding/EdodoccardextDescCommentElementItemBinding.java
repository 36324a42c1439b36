/*
 * Declares the binding for a comment row that holds four views (attachments list, author name,
 * author photo and comment text) and a bindable CommentElementFactory.ElementData model. The
 * static inflate and bind factories create instances by inflating the
 * edodoccardext_desc_comment_element_item layout, or by attaching to a view already inflated from
 * it, through ViewDataBinding, and then cast the result to this type. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads that do. Setting
 * the model is abstract, and the Impl subclass turns a model change into a scheduled rebind of the
 * views.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.common.ExpandableRichTextView;
import ru.gardetra.sbis.edo.doc.card.extension.R;
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.CommentElementFactory;

public abstract class EdodoccardextDescCommentElementItemBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so a binding instance stays
   * tied to one inflated view tree.
   */
  @NonNull
  public final AttachmentsView edodoccardextDescCommentElementAttachments;

  @NonNull
  public final SbisTextView edodoccardextDescCommentElementAuthorName;

  @NonNull
  public final PersonView edodoccardextDescCommentElementAuthorPhoto;

  @NonNull
  public final ExpandableRichTextView edodoccardextDescCommentElementValue;

  /**
   * The subclass reads this when it copies data into the views. It stays null until setViewModel
   * is called, and a null model makes the subclass bind empty defaults.
   */
  @Bindable
  protected CommentElementFactory.ElementData mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The Impl passes 0 because it observes no
   * fields.
   */
  public EdodoccardextDescCommentElementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentsView edodoccardextDescCommentElementAttachments,
      SbisTextView edodoccardextDescCommentElementAuthorName,
      PersonView edodoccardextDescCommentElementAuthorPhoto,
      ExpandableRichTextView edodoccardextDescCommentElementValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edodoccardextDescCommentElementAttachments = edodoccardextDescCommentElementAttachments;
    this.edodoccardextDescCommentElementAuthorName = edodoccardextDescCommentElementAuthorName;
    this.edodoccardextDescCommentElementAuthorPhoto = edodoccardextDescCommentElementAuthorPhoto;
    this.edodoccardextDescCommentElementValue = edodoccardextDescCommentElementValue;
  }

  public abstract void setViewModel(@Nullable CommentElementFactory.ElementData viewModel);

  @Nullable
  public CommentElementFactory.ElementData getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, so a component registered there is applied
   * without the caller passing it.
   */
  @NonNull
  public static EdodoccardextDescCommentElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are applied and
   * the root is not added anywhere.
   */
  @NonNull
  public static EdodoccardextDescCommentElementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating one. The view must come from the comment element
   * item layout, because that layout id is passed along with it.
   */
  public static EdodoccardextDescCommentElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdodoccardextDescCommentElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic type argument fixes the return type. The layout id decides which binding
    // ViewDataBinding builds.
    return ViewDataBinding.<EdodoccardextDescCommentElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_comment_element_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EdodoccardextDescCommentElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdodoccardextDescCommentElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_comment_element_item, null, false, component);
  }

  @Deprecated
  public static EdodoccardextDescCommentElementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind, which receives the component, the view
    // and this layout id.
    return (EdodoccardextDescCommentElementItemBinding)bind(component, view, R.layout.edodoccardext_desc_comment_element_item);
  }
}
