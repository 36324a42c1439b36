/*
 * Creates and attaches the binding for the document_card_legacy_item_money layout, which shows a
 * Money model's amount text in a single SbisTextView. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate. The component-taking variants are the ones
 * that call inflateInternal or the library bind with the money layout id. The concrete subclass
 * implements setViewModel and performs the text update on rebind.
 */
package ru.gardetra.sbis.document.card.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.document.card.legacy.R;
import ru.gardetra.sbis.document.card.legacy.details.Money;

public abstract class DocumentCardLegacyItemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView documentCardLegacyMoney;

  /**
   * Holds the last model passed to setViewModel, or null before any is set.
   */
  @Bindable
  protected Money mViewModel;

  public DocumentCardLegacyItemMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView documentCardLegacyMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCardLegacyMoney = documentCardLegacyMoney;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model results in empty text.
   */
  public abstract void setViewModel(@Nullable Money viewModel);

  @Nullable
  public Money getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentCardLegacyItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardLegacyItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentCardLegacyItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must attach the returned root view to a container.
    return ViewDataBinding.<DocumentCardLegacyItemMoneyBinding>inflateInternal(inflater, R.layout.document_card_legacy_item_money, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DocumentCardLegacyItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentCardLegacyItemMoneyBinding>inflateInternal(inflater, R.layout.document_card_legacy_item_money, root, attachToRoot, component);
  }

  public static DocumentCardLegacyItemMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentCardLegacyItemMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the money layout, because the library
    // chooses the binding by this layout id.
    return (DocumentCardLegacyItemMoneyBinding)bind(component, view, R.layout.document_card_legacy_item_money);
  }
}
