/*
 * Binds a layout holding one MaskInputView to an SNILSFieldVM. The binding comes from inflate,
 * which builds the views, or from bind, which wraps existing ones. Both use ViewDataBinding to
 * create the concrete subclass. The model is passed in through setViewModel once the binding
 * exists and is read back through getViewModel.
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

/**
 * Data binding of edoaddfields_snils_field; the concrete class binds its variables to the views.
 */
public abstract class EdoaddfieldsSnilsFieldBinding extends ViewDataBinding {
  /**
   * The field's masked input, stored once by the constructor.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.mask.MaskInputView edoaddfieldsSnilsInput;

  @Bindable
  protected ru.gardetra.sbis.edo.additional_fields.vm.item.SNILSFieldVM mViewModel;

  protected EdoaddfieldsSnilsFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view.input.mask.MaskInputView edoaddfieldsSnilsInput) {
    // The base class keeps the component, the root view and the observed local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsSnilsInput = edoaddfieldsSnilsInput;
  }

  /**
   * Implemented by the subclass and accepts null.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.SNILSFieldVM viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.additional_fields.vm.item.SNILSFieldVM getViewModel() {
    // Returns the stored SNILSFieldVM, or null.
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsSnilsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsSnilsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated parentless, so the caller adds the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsSnilsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation of this layout with the given component.
    return ViewDataBinding.<EdoaddfieldsSnilsFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_snils_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsSnilsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. Otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<EdoaddfieldsSnilsFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_snils_field, root, attachToRoot, component);
  }

  public static EdoaddfieldsSnilsFieldBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsSnilsFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The component object must be null or a DataBindingComponent. The base result is cast to this
    // class.
    return (EdoaddfieldsSnilsFieldBinding)bind(component, view, R.layout.edoaddfields_snils_field);
  }
}
