/*
 * Declares the binding for a date row: a single SbisTextView and a bindable
 * DateElementFactory.ElementData model. The inflate and bind factories build instances from the
 * edodoccardext_desc_date_element_item layout through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default one. Setting the model is abstract and is completed by
 * the Impl subclass.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.doc.card.extension.R;
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.DateElementFactory;

public abstract class EdodoccardextDescDateElementItemBinding extends ViewDataBinding {
  /**
   * This is the only view in the layout. The Impl maps it from slot 0, which is the root itself.
   */
  @NonNull
  public final SbisTextView edodoccardextDescDateElement;

  /**
   * Null until setViewModel is called. A null model makes the Impl set null text on the date view.
   */
  @Bindable
  protected DateElementFactory.ElementData mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed field by field.
   */
  public EdodoccardextDescDateElementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView edodoccardextDescDateElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edodoccardextDescDateElement = edodoccardextDescDateElement;
  }

  public abstract void setViewModel(@Nullable DateElementFactory.ElementData viewModel);

  @Nullable
  public DateElementFactory.ElementData getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component, so callers do not have to pass one.
   */
  @NonNull
  public static EdodoccardextDescDateElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdodoccardextDescDateElementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from the date element item layout instead of creating a new one.
   */
  public static EdodoccardextDescDateElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdodoccardextDescDateElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding creates, and the generic argument
    // fixes the return type.
    return ViewDataBinding.<EdodoccardextDescDateElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_date_element_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EdodoccardextDescDateElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdodoccardextDescDateElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_date_element_item, null, false, component);
  }

  @Deprecated
  public static EdodoccardextDescDateElementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding's static bind returns for this view and layout id.
    return (EdodoccardextDescDateElementItemBinding)bind(component, view, R.layout.edodoccardext_desc_date_element_item);
  }
}
