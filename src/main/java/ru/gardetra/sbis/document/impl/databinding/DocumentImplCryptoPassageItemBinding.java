/*
 * Connects the crypto passage list item layout to a CryptoPassageItemViewModel and keeps a direct
 * reference to the layout's title TextView. Instances come from the static inflate methods, which
 * build the view from the layout, or from bind, which attaches to a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component. The view model
 * sits in a bindable field that getViewModel reads, while storing it is left to a concrete
 * subclass.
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

import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.crypto.CryptoPassageItemViewModel;

public abstract class DocumentImplCryptoPassageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplTasksItemPassageTitle;

  @Bindable
  public CryptoPassageItemViewModel mViewModel;

  public DocumentImplCryptoPassageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplTasksItemPassageTitle) {
    // The local field count tells ViewDataBinding how many observable fields it tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplTasksItemPassageTitle = documentImplTasksItemPassageTitle;
  }

  /**
   * The parameter is nullable, so implementations must accept null to clear the item's model.
   */
  public abstract void setViewModel(@Nullable CryptoPassageItemViewModel viewModel);

  @Nullable
  public CryptoPassageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplCryptoPassageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplCryptoPassageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplCryptoPassageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so every inflated binding uses the same crypto passage item
    // layout resource.
    return ViewDataBinding.<DocumentImplCryptoPassageItemBinding>inflateInternal(inflater, R.layout.document_impl_crypto_passage_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplCryptoPassageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<DocumentImplCryptoPassageItemBinding>inflateInternal(inflater, R.layout.document_impl_crypto_passage_item, null, false, component);
  }

  public static DocumentImplCryptoPassageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplCryptoPassageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocumentImplCryptoPassageItemBinding)bind(component, view, R.layout.document_impl_crypto_passage_item);
  }
}
