/*
 * Binds a single SbisTextView layout for a term to a TermElementFactory.ElementData. The static
 * inflate and bind entry points all end in ViewDataBinding or DataBindingUtil with the layout
 * resource edodoccardext_desc_term_element_item, and the result is cast to this type. The subclass
 * implements setViewModel to store the view model in mViewModel and refresh the view, and
 * getViewModel returns it.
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
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.TermElementFactory;

public abstract class EdodoccardextDescTermElementItemBinding extends ViewDataBinding {
  /**
   * The single bound view. It is set once from the view that the subclass locates.
   */
  @NonNull
  public final SbisTextView edodoccardextDescTermElement;

  /**
   * The value is null until a view model is assigned, so getViewModel can return null.
   */
  @Bindable
  protected TermElementFactory.ElementData mViewModel;

  public EdodoccardextDescTermElementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView edodoccardextDescTermElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edodoccardextDescTermElement = edodoccardextDescTermElement;
  }

  /**
   * Implementations must store the view model and request a rebind of the term view.
   */
  public abstract void setViewModel(@Nullable TermElementFactory.ElementData viewModel);

  @Nullable
  public TermElementFactory.ElementData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdodoccardextDescTermElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component by delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescTermElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the row gets root's layout parameters but is
    // not added to it.
    return ViewDataBinding.<EdodoccardextDescTermElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_term_element_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdodoccardextDescTermElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdodoccardextDescTermElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a parentless view, which the caller must attach itself.
    return ViewDataBinding.<EdodoccardextDescTermElementItemBinding>inflateInternal(inflater, R.layout.edodoccardext_desc_term_element_item, null, false, component);
  }

  public static EdodoccardextDescTermElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdodoccardextDescTermElementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of the term-element layout for the cast to hold.
    return (EdodoccardextDescTermElementItemBinding)bind(component, view, R.layout.edodoccardext_desc_term_element_item);
  }
}
