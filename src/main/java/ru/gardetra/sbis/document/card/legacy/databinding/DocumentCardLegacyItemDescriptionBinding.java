/*
 * Creates and attaches the binding for the document_card_legacy_item_description layout, whose
 * bound view is a RichViewLayout fed from a Description model. The short inflate and bind
 * overloads add DataBindingUtil's default component and delegate. Only the component-taking
 * variants call inflateInternal or the library bind. The concrete subclass implements
 * setViewModel; it keeps the model in mViewModel and schedules the rich text and the root's
 * specific-info state to be refreshed.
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

import ru.gardetra.sbis.document.card.legacy.R;
import ru.gardetra.sbis.document.card.legacy.details.Description;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

public abstract class DocumentCardLegacyItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RichViewLayout documentCardLegacyDescription;

  /**
   * Null until setViewModel runs; getViewModel returns the stored reference.
   */
  @Bindable
  protected Description mViewModel;

  public DocumentCardLegacyItemDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichViewLayout documentCardLegacyDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentCardLegacyDescription = documentCardLegacyDescription;
  }

  /**
   * Implementations store the model and request a rebind; null is allowed and clears the
   * description.
   */
  public abstract void setViewModel(@Nullable Description viewModel);

  @Nullable
  public Description getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentCardLegacyItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardLegacyItemDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentCardLegacyItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached for the
    // caller to place.
    return ViewDataBinding.<DocumentCardLegacyItemDescriptionBinding>inflateInternal(inflater, R.layout.document_card_legacy_item_description, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DocumentCardLegacyItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root view is added to root during inflation, so the caller
    // must not add it again.
    return ViewDataBinding.<DocumentCardLegacyItemDescriptionBinding>inflateInternal(inflater, R.layout.document_card_legacy_item_description, root, attachToRoot, component);
  }

  public static DocumentCardLegacyItemDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentCardLegacyItemDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the description layout, since the layout id given
    // here decides which binding the library builds.
    return (DocumentCardLegacyItemDescriptionBinding)bind(component, view, R.layout.document_card_legacy_item_description);
  }
}
