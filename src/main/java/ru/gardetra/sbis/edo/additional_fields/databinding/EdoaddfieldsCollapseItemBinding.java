/*
 * Binds the collapse item layout to a CollapseVM, exposing a cut button and the FrameLayout around
 * it. The static inflate methods create the views from R.layout.edoaddfields_collapse_item, and
 * bind wraps views already created from it; both paths go through ViewDataBinding with that layout
 * id. The subclass's setViewModel supplies the model and getViewModel returns it.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Data binding of edoaddfields_collapse_item; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsCollapseItemBinding extends ViewDataBinding {
  /**
   * Button view from the layout; final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisCutButton edoaddfieldsCollapsedButton;

  /**
   * FrameLayout from the same layout, kept alongside the button so callers can reach both without
   * a lookup.
   */
  @NonNull
  public final android.widget.FrameLayout edoaddfieldsCollapsedLayout;

  /**
   * Model for the item; null until a subclass stores one, as the constructor leaves it unset.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.CollapseVM mViewModel;

  /**
   * Both view arguments are the ones found in the inflated layout; the other three pass to
   * ViewDataBinding as they are.
   */
  protected EdoaddfieldsCollapseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.buttons.SbisCutButton edoaddfieldsCollapsedButton,
      android.widget.FrameLayout edoaddfieldsCollapsedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsCollapsedButton = edoaddfieldsCollapsedButton;
    this.edoaddfieldsCollapsedLayout = edoaddfieldsCollapsedLayout;
  }

  /**
   * Concrete subclass supplies the body; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.CollapseVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.CollapseVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static EdoaddfieldsCollapseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static EdoaddfieldsCollapseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; calls inflateInternal with a null parent and false for attaching.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsCollapseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsCollapseItemBinding>inflateInternal(inflater, R.layout.edoaddfields_collapse_item, null, false, component);
  }

  /**
   * Deprecated; the overload the three-argument inflate delegates to.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsCollapseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsCollapseItemBinding>inflateInternal(inflater, R.layout.edoaddfields_collapse_item, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static EdoaddfieldsCollapseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; casts the result of ViewDataBinding.bind, so the view must come from
   * edoaddfields_collapse_item.
   */
  @Deprecated
  public static EdoaddfieldsCollapseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdoaddfieldsCollapseItemBinding)bind(component, view, R.layout.edoaddfields_collapse_item);
  }
}
