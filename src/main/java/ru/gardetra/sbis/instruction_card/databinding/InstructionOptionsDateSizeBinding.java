/*
 * Declares the data-binding holder for the instruction_options_date_size layout, exposing its two
 * SbisTextView children as final fields and keeping the bound InstructionDateSizeVM. The static
 * inflate and bind overloads without a component argument fall back to DataBindingUtil's default
 * component and delegate to the overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding. Assigning the view model is abstract here, so the subclass decides how a new
 * view model refreshes the views.
 */
package ru.gardetra.sbis.instruction_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.instruction_card.R;
import ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionDateSizeVM;

public abstract class InstructionOptionsDateSizeBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView instructionOptionsDate;

  @NonNull
  public final SbisTextView instructionOptionsSize;

  @Bindable
  protected InstructionDateSizeVM mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable local fields to track.
   */
  public InstructionOptionsDateSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView instructionOptionsDate, SbisTextView instructionOptionsSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionOptionsDate = instructionOptionsDate;
    this.instructionOptionsSize = instructionOptionsSize;
  }

  public abstract void setViewModel(@Nullable InstructionDateSizeVM viewModel);

  @Nullable
  public InstructionDateSizeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstructionOptionsDateSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionOptionsDateSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstructionOptionsDateSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstructionOptionsDateSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstructionOptionsDateSizeBinding>inflateInternal(inflater, R.layout.instruction_options_date_size, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InstructionOptionsDateSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<InstructionOptionsDateSizeBinding>inflateInternal(inflater, R.layout.instruction_options_date_size, null, false, component);
  }

  @Deprecated
  public static InstructionOptionsDateSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class for a view of this layout.
    return (InstructionOptionsDateSizeBinding)bind(component, view, R.layout.instruction_options_date_size);
  }
}
