/*
 * Binds a group header layout that has one title text view and a GroupVM model. inflate creates
 * the views and bind wraps existing ones, and both build the concrete subclass through
 * ViewDataBinding. The model is then supplied through setViewModel and read back through
 * getViewModel.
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
import androidx.databinding.ViewDataBindingKtx;

/**
 * Data binding of edoaddfields_group; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsGroupBinding extends ViewDataBinding {
  /**
   * Title text view of the group, set once in the constructor.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsGroupTitle;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM mViewModel;

  protected EdoaddfieldsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView edoaddfieldsGroupTitle) {
    // The base constructor records the component, the root view and the observed local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsGroupTitle = edoaddfieldsGroupTitle;
  }

  /**
   * The subclass stores the model and decides how it reaches the title. Null is allowed.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM getViewModel() {
    // Returns the stored GroupVM, or null.
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates unattached inflation to inflateInternal with the group layout id.
    return ViewDataBinding.<EdoaddfieldsGroupBinding>inflateInternal(inflater, R.layout.edoaddfields_group, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root view is added to root. Otherwise root only provides layout
    // params.
    return ViewDataBinding.<EdoaddfieldsGroupBinding>inflateInternal(inflater, R.layout.edoaddfields_group, root, attachToRoot, component);
  }

  public static EdoaddfieldsGroupBinding bind(@NonNull View view) {
    // Wraps a group layout that was inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The component object must be null or a DataBindingComponent, and the base result is cast to
    // this type.
    return (EdoaddfieldsGroupBinding)bind(component, view, R.layout.edoaddfields_group);
  }
}
