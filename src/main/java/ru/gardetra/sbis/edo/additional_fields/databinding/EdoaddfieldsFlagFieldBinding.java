/*
 * Binds the flag field layout to a FlagFieldVM, exposing a checkbox and a title view. The static
 * inflate methods build both from R.layout.edoaddfields_flag_field, and bind wraps views built
 * from it earlier; each path goes through ViewDataBinding with that layout id. The concrete
 * subclass implements setViewModel, which supplies the model, and getViewModel returns it.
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
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import java.util.UUID;
import kotlinx.coroutines.flow.StateFlow;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;
import ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView;
import ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt;
import ru.gardetra.sbis.edo.additional_fields.vm.item.FlagFieldVM;

/**
 * Data binding of edoaddfields_flag_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsFlagFieldBinding extends ViewDataBinding {
  /**
   * Checkbox view from the layout; final and non-null once constructed.
   */
  @NonNull
  public final SbisCheckboxView edoaddfieldsFlagCheckbox;

  /**
   * Title view from the same layout, also fixed for the binding's life.
   */
  @NonNull
  public final AddFieldTitleView edoaddfieldsFlagTitle;

  /**
   * Model for the flag; null until a subclass stores one, since the constructor does not.
   */
  @Bindable
  protected FlagFieldVM mViewModel;

  /**
   * The checkbox and title arguments are the views found in the inflated layout; the first three
   * arguments go to ViewDataBinding.
   */
  protected EdoaddfieldsFlagFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisCheckboxView edoaddfieldsFlagCheckbox,
      AddFieldTitleView edoaddfieldsFlagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsFlagCheckbox = edoaddfieldsFlagCheckbox;
    this.edoaddfieldsFlagTitle = edoaddfieldsFlagTitle;
  }

  /**
   * Body in the concrete subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable FlagFieldVM viewModel);

  @Nullable
  public FlagFieldVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot false leaves the tree detached, with root only
   * supplying layout parameters.
   */
  @NonNull
  public static EdoaddfieldsFlagFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; the caller places the root view itself.
   */
  @NonNull
  public static EdoaddfieldsFlagFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; passes a null parent and false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsFlagFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsFlagFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_flag_field, null, false, component);
  }

  /**
   * Deprecated; the three-argument inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsFlagFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsFlagFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_flag_field, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from this layout with the default component.
   */
  public static EdoaddfieldsFlagFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; casts what ViewDataBinding.bind returns, so the view should come from
   * edoaddfields_flag_field.
   */
  @Deprecated
  public static EdoaddfieldsFlagFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdoaddfieldsFlagFieldBinding)bind(component, view, R.layout.edoaddfields_flag_field);
  }
}
