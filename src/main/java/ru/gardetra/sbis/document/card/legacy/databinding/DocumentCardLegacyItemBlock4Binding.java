/*
 * Creates and attaches the binding for the document_card_legacy_item_block4 layout, whose only
 * bound view is a text view fed from a Block4 model. Each short inflate or bind overload fills in
 * DataBindingUtil's default component and forwards to a longer one. Only the two
 * four-argument-style inflate calls and the two-argument bind reach the library. The concrete
 * subclass implements setViewModel, which stores the model in mViewModel and schedules the text
 * update.
 */
package ru.gardetra.sbis.document.card.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.card.legacy.R;
import ru.gardetra.sbis.document.card.legacy.details.Block4;

public abstract class DocumentCardLegacyItemBlock4Binding extends ViewDataBinding {
  @NonNull
  public final TextView documentCardLegacyBlock4;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected Block4 mViewModel;

  public DocumentCardLegacyItemBlock4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentCardLegacyBlock4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCardLegacyBlock4 = documentCardLegacyBlock4;
  }

  /**
   * Implementations must store the model and request a rebind; a null model is accepted and leaves
   * the text view empty.
   */
  public abstract void setViewModel(@Nullable Block4 viewModel);

  @Nullable
  public Block4 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentCardLegacyItemBlock4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardLegacyItemBlock4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentCardLegacyItemBlock4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root view comes back detached, and the caller
    // has to add it to a container itself.
    return ViewDataBinding.<DocumentCardLegacyItemBlock4Binding>inflateInternal(inflater, R.layout.document_card_legacy_item_block4, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DocumentCardLegacyItemBlock4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentCardLegacyItemBlock4Binding>inflateInternal(inflater, R.layout.document_card_legacy_item_block4, root, attachToRoot, component);
  }

  public static DocumentCardLegacyItemBlock4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentCardLegacyItemBlock4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by this layout id, so the cast only holds for a view inflated
    // from the block4 layout.
    return (DocumentCardLegacyItemBlock4Binding)bind(component, view, R.layout.document_card_legacy_item_block4);
  }
}
