/*
 * Holds the view binding for the document card layout whose only bound view is a text view fed by
 * a Block2 view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with the same layout id, using either the
 * default component from DataBindingUtil or one the caller passes. Subclasses must implement
 * setViewModel, and the getter only returns whatever was last stored in mViewModel.
 */
package ru.gardetra.sbis.document.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.card.R;
import ru.gardetra.sbis.document.card.details.Block2;

public abstract class DocumentCardItemBlock2Binding extends ViewDataBinding {
  /**
   * The last view model given to setViewModel, which the subclass reads when it fills the text
   * view; it stays null until one is set.
   */
  @Bindable
  protected Block2 mViewModel;

  @NonNull
  public final TextView documentCardBlock2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0.
   */
  public DocumentCardItemBlock2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentCardBlock2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCardBlock2 = documentCardBlock2;
  }

  public abstract void setViewModel(@Nullable Block2 viewModel);

  @Nullable
  public Block2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentCardItemBlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default component registered with DataBindingUtil, so
    // they behave like the deprecated overloads called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardItemBlock2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is inflated detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DocumentCardItemBlock2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentCardItemBlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentCardItemBlock2Binding>inflateInternal(inflater, R.layout.document_card_item_block2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentCardItemBlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentCardItemBlock2Binding>inflateInternal(inflater, R.layout.document_card_item_block2, null, false, component);
  }

  @Deprecated
  public static DocumentCardItemBlock2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by this layout id, and the cast only succeeds if the view was
    // inflated from that layout.
    return (DocumentCardItemBlock2Binding)bind(component, view, R.layout.document_card_item_block2);
  }
}
