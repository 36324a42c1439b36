/*
 * Binds the applied-list field layout to an AppliedListFieldVM through a single value-selection
 * input view. Callers get an instance from one of the static inflate methods, which build the view
 * tree from R.layout.edoaddfields_applied_list_field, or from bind, which wraps a view already
 * built from that layout. Every route ends in ViewDataBinding with that layout id. Afterwards
 * setViewModel hands over the model the concrete subclass applies to the view, and getViewModel
 * reads it back.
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
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import ru.gardetra.sbis.design.view.input.base.BaseInputView;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;
import ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt;
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldEditor;
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldVM;

/**
 * Data binding of edoaddfields_applied_list_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsAppliedListFieldBinding extends ViewDataBinding {
  /**
   * Input view found in the inflated layout; final and non-null, so it stays the same for the
   * whole life of the binding.
   */
  @NonNull
  public final ValueSelectionInputView edoaddfieldsSelectableListInput;

  @Bindable
  protected AppliedListFieldVM mViewModel;

  /**
   * Protected, so only subclasses build the binding; the component, root and local field count go
   * to ViewDataBinding unchanged.
   */
  protected EdoaddfieldsAppliedListFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValueSelectionInputView edoaddfieldsSelectableListInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsSelectableListInput = edoaddfieldsSelectableListInput;
  }

  /**
   * Body lives in the concrete subclass; the annotation allows null as the new model.
   */
  public abstract void setViewModel(@Nullable AppliedListFieldVM viewModel);

  @Nullable
  public AppliedListFieldVM getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to the default data binding component; with attachToRoot true the new tree is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static EdoaddfieldsAppliedListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout parameters until the caller adds it to a
   * container.
   */
  @NonNull
  public static EdoaddfieldsAppliedListFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes a null parent and false to inflateInternal, matching the
   * one-argument form but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsAppliedListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsAppliedListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_applied_list_field, null, false, component);
  }

  /**
   * Marked deprecated; the three-argument inflate funnels into this one with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsAppliedListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsAppliedListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_applied_list_field, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static EdoaddfieldsAppliedListFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, so the view should have come from
   * edoaddfields_applied_list_field.
   */
  @Deprecated
  public static EdoaddfieldsAppliedListFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdoaddfieldsAppliedListFieldBinding)bind(component, view, R.layout.edoaddfields_applied_list_field);
  }
}
