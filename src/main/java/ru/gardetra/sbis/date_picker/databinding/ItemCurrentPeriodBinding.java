/*
 * Gives typed access to the item_current_period layout: two text views held as final fields and
 * one bindable CurrentPeriodVM. The static factories either inflate the layout or attach to an
 * existing view. Each factory passes the layout id to the library's inflateInternal or bind, so
 * the object returned is the concrete subclass that fills the views. Callers get a binding first,
 * then call setViewModel. The views change on the next binding pass, not at once.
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
import ru.gardetra.sbis.date_picker.R;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVM;

/**
 * Binding of a quick period row: its name and its dates. A click on the row picks the period.
 */
public abstract class ItemCurrentPeriodBinding extends ViewDataBinding {

  /**
   * Receives the view model's title; the subclass fills it from getTitle.
   */
  @NonNull
  public final TextView itemCurrentPeriodTitle;

  /**
   * Receives the view model's getPeriodText value.
   */
  @NonNull
  public final TextView itemCurrentPeriodText;

  /**
   * Read by the subclass on each rebind. While it is null, both texts are set to null and the
   * row's click listener is removed.
   */
  @Bindable
  protected CurrentPeriodVM mViewModel;

  protected ItemCurrentPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemCurrentPeriodTitle, TextView itemCurrentPeriodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCurrentPeriodTitle = itemCurrentPeriodTitle;
    this.itemCurrentPeriodText = itemCurrentPeriodText;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind, so set the view model
   * through this method and not through the field.
   */
  public abstract void setViewModel(@Nullable CurrentPeriodVM viewModel);

  @Nullable
  public CurrentPeriodVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the view is not added to
   * it.
   */
  @NonNull
  public static ItemCurrentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrentPeriodBinding>inflateInternal(inflater, R.layout.item_current_period, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrentPeriodBinding>inflateInternal(inflater, R.layout.item_current_period, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_current_period, such as a recycled row. The cast
   * assumes the view comes from that layout.
   */
  public static ItemCurrentPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurrentPeriodBinding)bind(component, view, R.layout.item_current_period);
  }
}
