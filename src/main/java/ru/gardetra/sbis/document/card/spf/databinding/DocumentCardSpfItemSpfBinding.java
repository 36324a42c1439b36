/*
 * Abstract binding for the document_card_spf_item_spf layout that holds the layout's web view and
 * a SimplePrintingForm view model. Callers get an instance from an inflate or bind overload, then
 * pass a SimplePrintingForm to setViewModel. The subclass implements setViewModel and applies the
 * model to the web view.
 */
package ru.gardetra.sbis.document.card.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.card.spf.R;
import ru.gardetra.sbis.document.card.spf.details.SimplePrintingForm;
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView;

public abstract class DocumentCardSpfItemSpfBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedWebView documentImplItemSpfWebview;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * stays null until a model is set.
   */
  @Bindable
  protected SimplePrintingForm mViewModel;

  public DocumentCardSpfItemSpfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvancedWebView documentImplItemSpfWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplItemSpfWebview = documentImplItemSpfWebview;
  }

  public abstract void setViewModel(@Nullable SimplePrintingForm viewModel);

  @Nullable
  public SimplePrintingForm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentCardSpfItemSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that the deprecated four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentCardSpfItemSpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DocumentCardSpfItemSpfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentCardSpfItemSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<DocumentCardSpfItemSpfBinding>inflateInternal(inflater, R.layout.document_card_spf_item_spf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DocumentCardSpfItemSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentCardSpfItemSpfBinding>inflateInternal(inflater, R.layout.document_card_spf_item_spf, null, false, component);
  }

  @Deprecated
  public static DocumentCardSpfItemSpfBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast holds only for a view that was inflated from document_card_spf_item_spf.
    return (DocumentCardSpfItemSpfBinding)bind(component, view, R.layout.document_card_spf_item_spf);
  }
}
