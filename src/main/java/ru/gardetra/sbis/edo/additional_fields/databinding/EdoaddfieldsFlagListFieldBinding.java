/*
 * Binds the flag list field layout to a FlagListFieldVM, exposing a title view and a flags view.
 * The static inflate methods create them from R.layout.edoaddfields_flag_list_field, and bind
 * wraps an existing view from that layout; both paths end in ViewDataBinding with the layout id.
 * setViewModel, implemented by the concrete subclass, supplies the model, and getViewModel returns
 * the stored one.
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
import kotlinx.coroutines.flow.StateFlow;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt;

/**
 * Data binding of edoaddfields_flag_list_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsFlagListFieldBinding extends ViewDataBinding {
  /**
   * Title view from the layout; final and non-null.
   */
  @NonNull
  public final ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView edoaddfieldsFlagsTitle;

  /**
   * Flags view from the layout, fixed for the binding's life like the title.
   */
  @NonNull
  public final ru.gardetra.sbis.edo.additional_fields.view.AddFieldsFlagsView edoaddfieldsFlagsView;

  /**
   * Model for the flag list; null until a subclass assigns it, because the constructor leaves it
   * unset.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.FlagListFieldVM mViewModel;

  /**
   * Both view arguments come from the inflated layout and are stored once; the remaining three
   * pass to ViewDataBinding unchanged.
   */
  protected EdoaddfieldsFlagListFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView edoaddfieldsFlagsTitle,
      ru.gardetra.sbis.edo.additional_fields.view.AddFieldsFlagsView edoaddfieldsFlagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsFlagsTitle = edoaddfieldsFlagsTitle;
    this.edoaddfieldsFlagsView = edoaddfieldsFlagsView;
  }

  /**
   * Implemented by the concrete subclass; accepts null.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.FlagListFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.FlagListFieldVM getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; attachToRoot decides whether the tree is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static EdoaddfieldsFlagListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the root view gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static EdoaddfieldsFlagListFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates with a null parent and no attaching, using the given component.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsFlagListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsFlagListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_flag_list_field, null, false, component);
  }

  /**
   * Deprecated; the three-argument inflate funnels into this one.
   */
  @NonNull
  @Deprecated
  public static EdoaddfieldsFlagListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsFlagListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_flag_list_field, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, with the default component.
   */
  public static EdoaddfieldsFlagListFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the cast assumes the view was inflated from edoaddfields_flag_list_field.
   */
  @Deprecated
  public static EdoaddfieldsFlagListFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdoaddfieldsFlagListFieldBinding)bind(component, view, R.layout.edoaddfields_flag_list_field);
  }
}
