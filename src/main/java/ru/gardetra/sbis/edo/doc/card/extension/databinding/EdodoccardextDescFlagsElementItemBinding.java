/*
 * Declares the binding for a flags row: one SbisTextView and a bindable
 * FlagsElementFactory.ElementData model. Static inflate and bind factories build instances from
 * the edodoccardext_desc_flags_element_item layout through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default one. The Impl subclass implements setViewModel
 * and does the actual binding.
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
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.FlagsElementFactory;

public abstract class EdodoccardextDescFlagsElementItemBinding extends ViewDataBinding {
  /**
   * This is the layout's only view. The Impl maps it from slot 0, the root, and shows or hides it
   * by the model.
   */
  @NonNull
  public final SbisTextView edodoccardextDescFlagsElement;

  /**
   * Null until set. A null model makes the Impl treat the flag as not important.
   */
  @Bindable
  protected FlagsElementFactory.ElementData mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no individual fields.
   */
  public EdodoccardextDescFlagsElementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView edodoccardextDescFlagsElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edodoccardextDescFlagsElement = edodoccardextDescFlagsElement;
  }

  public abstract void setViewModel(@Nullable FlagsElementFactory.ElementData viewModel);

  @Nullable
  public FlagsElementFactory.ElementData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdodoccardextDescFlagsElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdodoccardextDescFlagsElementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EdodoccardextDescFlagsElementItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from the flags element item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdodoccardextDescFlagsElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the binding that ViewDataBinding builds, and the generic argument
    // fixes the result type.
    return ViewDataBinding.<EdodoccardextDescFlagsElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_flags_element_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EdodoccardextDescFlagsElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdodoccardextDescFlagsElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_flags_element_item, null, false, component);
  }

  @Deprecated
  public static EdodoccardextDescFlagsElementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding's static bind returns for this view and layout id.
    return (EdodoccardextDescFlagsElementItemBinding)bind(component, view, R.layout.edodoccardext_desc_flags_element_item);
  }
}
