/*
 * Declares the view handles and the view model slot that every layout form of the quick period
 * screen shares, plus static factories that inflate or attach
 * fragment_current_period_selection_content. The inflate and bind factories obtain the concrete
 * subclass for the layout in use through the data binding library, so callers never construct one
 * directly. The model reaches the views only when a subclass's setViewModel stores it in
 * mViewModel and schedules a rebind.
 */
package ru.gardetra.sbis.date_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.gardetra.sbis.date_picker.R;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionViewModel;

/**
 * Binding of the quick period selection screen: its title and the list of periods.
 */
public abstract class FragmentCurrentPeriodSelectionContentBinding extends ViewDataBinding {

  /**
   * Receives the model's title on each rebind that touches the model.
   */
  @NonNull
  public final TextView currentPeriodTitle;

  /**
   * No binding expression writes to this list, so filling it is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView currentPeriodList;

  @Bindable
  protected CurrentPeriodSelectionViewModel mViewModel;

  protected FragmentCurrentPeriodSelectionContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentPeriodTitle, RecyclerView currentPeriodList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPeriodTitle = currentPeriodTitle;
    this.currentPeriodList = currentPeriodList;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; passing null makes the
   * next pass clear the title.
   */
  public abstract void setViewModel(@Nullable CurrentPeriodSelectionViewModel viewModel);

  @Nullable
  public CurrentPeriodSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCurrentPeriodSelectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default DataBindingComponent, so the deprecated
    // overloads carry the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentPeriodSelectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentPeriodSelectionContentBinding>inflateInternal(inflater, R.layout.fragment_current_period_selection_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentPeriodSelectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentPeriodSelectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentPeriodSelectionContentBinding>inflateInternal(inflater, R.layout.fragment_current_period_selection_content, null, false, component);
  }

  public static FragmentCurrentPeriodSelectionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentPeriodSelectionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from this layout.
    return (FragmentCurrentPeriodSelectionContentBinding)bind(component, view, R.layout.fragment_current_period_selection_content);
  }
}
