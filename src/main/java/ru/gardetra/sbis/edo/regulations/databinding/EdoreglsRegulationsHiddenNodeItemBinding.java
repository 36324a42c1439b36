/*
 * Declares the binding for the hidden node row. Its three text views are fixed at construction and
 * exposed as final fields. A view model and a click handler sit in @Bindable fields that are
 * assigned through abstract setters a subclass supplies, and they are read back through plain
 * getters. The static inflate and bind methods create or attach a binding for layout
 * edoregls_regulations_hidden_node_item, with the short forms passing DataBindingUtil's default
 * component to the long ones.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.regulations.R;

/**
 * Binding of R.layout.edoregls_regulations_hidden_node_item, a hidden node row: a tap opens it and the plus button selects it through the clickHandler.
 */
public abstract class EdoreglsRegulationsHiddenNodeItemBinding extends ViewDataBinding {
  /**
   * Holds the view model that a subclass setter assigns before scheduling the rebind that pushes
   * it to the views; it is null until then.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsHiddenNodeVM mViewModel;

  /**
   * Holds the click handler, assigned the same way; it stays null until a subclass setter stores
   * one.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.regulations.impl.view.RegulationsHiddenNodeClickHandler mClickHandler;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsHiddenNodeFolderIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsHiddenNodeTitle;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsHiddenNodePlusBtn;

  /**
   * The views arrive in the order icon, title, plus button; all three share one type, so swapped
   * arguments would still compile and bind the wrong views.
   */
  protected EdoreglsRegulationsHiddenNodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsHiddenNodeFolderIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsHiddenNodeTitle, ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoreglsHiddenNodePlusBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoreglsHiddenNodeFolderIcon = edoreglsHiddenNodeFolderIcon;
    this.edoreglsHiddenNodeTitle = edoreglsHiddenNodeTitle;
    this.edoreglsHiddenNodePlusBtn = edoreglsHiddenNodePlusBtn;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsHiddenNodeVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationsHiddenNodeVM getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable ru.gardetra.sbis.edo.regulations.impl.view.RegulationsHiddenNodeClickHandler clickHandler);

  @Nullable
  public ru.gardetra.sbis.edo.regulations.impl.view.RegulationsHiddenNodeClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates under root, adding the new view to it only when attachToRoot is true.
   */
  @NonNull
  public static EdoreglsRegulationsHiddenNodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsRegulationsHiddenNodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is returned typed as this
    // binding.
    return ViewDataBinding.<EdoreglsRegulationsHiddenNodeItemBinding>inflateInternal(inflater, R.layout.edoregls_regulations_hidden_node_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdoreglsRegulationsHiddenNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoreglsRegulationsHiddenNodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the inflated root is not attached and takes no layout params from
    // a parent.
    return ViewDataBinding.<EdoreglsRegulationsHiddenNodeItemBinding>inflateInternal(inflater, R.layout.edoregls_regulations_hidden_node_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EdoreglsRegulationsHiddenNodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoreglsRegulationsHiddenNodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this binding type.
    return (EdoreglsRegulationsHiddenNodeItemBinding)bind(component, view, R.layout.edoregls_regulations_hidden_node_item);
  }
}
