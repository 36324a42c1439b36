/*
 * Binds a single-view layout, an SbisTextView showing a state, to a
 * StateElementFactory.ElementData. The static inflate and bind methods route through
 * ViewDataBinding or DataBindingUtil with the layout resource
 * edodoccardext_desc_state_element_item and cast the result to this type. A subclass implements
 * setViewModel to store the value into mViewModel and refresh the view, and getViewModel returns
 * that stored value.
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
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.StateElementFactory;

public abstract class EdodoccardextDescStateElementItemBinding extends ViewDataBinding {
  /**
   * The only view in the layout. It is assigned once in the constructor.
   */
  @NonNull
  public final SbisTextView edodoccardextDescStateElement;

  @Bindable
  protected StateElementFactory.ElementData mViewModel;

  public EdodoccardextDescStateElementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView edodoccardextDescStateElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edodoccardextDescStateElement = edodoccardextDescStateElement;
  }

  /**
   * Implementations must keep the value in mViewModel and schedule an update of the text view.
   */
  public abstract void setViewModel(@Nullable StateElementFactory.ElementData viewModel);

  @Nullable
  public StateElementFactory.ElementData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdodoccardextDescStateElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescStateElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the view is added to root. Otherwise root, if it is not null, only
    // supplies layout parameters.
    return ViewDataBinding.<EdodoccardextDescStateElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_state_element_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdodoccardextDescStateElementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescStateElementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<EdodoccardextDescStateElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_state_element_item, null, false, component);
  }

  public static EdodoccardextDescStateElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdodoccardextDescStateElementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must already be the root of the state-element layout, because the result is
    // cast to this binding type.
    return (EdodoccardextDescStateElementItemBinding)bind(component, view, R.layout.edodoccardext_desc_state_element_item);
  }
}
