/*
 * Binds a rich text field to a RichTextFieldVM. The field has three views: a multiline input, a
 * title text view and a rich text view. inflate builds the tree from the layout, and bind wraps an
 * existing one. Both produce the concrete subclass through ViewDataBinding. The model is handed
 * over through setViewModel and read back through getViewModel from the shared mViewModel field.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.R;
import androidx.databinding.DataBindingComponent;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;

/**
 * Data binding of edoaddfields_rich_text_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsRichTextFieldBinding extends ViewDataBinding {
  /**
   * Multiline input of the field.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.MultilineInputView edoaddfieldsRichTextInput;

  /**
   * Title text view.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsRichTextTitle;

  /**
   * Rich text view that sits beside the input.
   */
  @NonNull
  public final ru.gardetra.sbis.richtext.view.RichTextView edoaddfieldsRichTextView;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM mViewModel;

  protected EdoaddfieldsRichTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view.input.text.MultilineInputView edoaddfieldsRichTextInput,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsRichTextTitle,
      ru.gardetra.sbis.richtext.view.RichTextView edoaddfieldsRichTextView) {
    // The base class stores the component, the root and the observed local field count, then the
    // three views are assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsRichTextInput = edoaddfieldsRichTextInput;
    this.edoaddfieldsRichTextTitle = edoaddfieldsRichTextTitle;
    this.edoaddfieldsRichTextView = edoaddfieldsRichTextView;
  }

  /**
   * Implemented by the subclass. Null clears the stored model.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM getViewModel() {
    // Returns the stored RichTextFieldVM or null.
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsRichTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsRichTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view's XML layout params are not applied until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsRichTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation of the rich text layout with the caller's component.
    return ViewDataBinding.<EdoaddfieldsRichTextFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_rich_text_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsRichTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root view is added to root. If it is false, root only sizes the
    // layout params.
    return ViewDataBinding.<EdoaddfieldsRichTextFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_rich_text_field, root, attachToRoot, component);
  }

  public static EdoaddfieldsRichTextFieldBinding bind(@NonNull View view) {
    // Wraps an already inflated rich text field layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsRichTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The component object must be null or a DataBindingComponent. The cast narrows the base
    // lookup's result.
    return (EdoaddfieldsRichTextFieldBinding)bind(component, view, R.layout.edoaddfields_rich_text_field);
  }
}
