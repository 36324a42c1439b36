/*
 * Declares the binding type for the empty payments banner layout. It exposes the nearest payment
 * date text, the root linear layout, and a view model typed as kotlin Unit. The static inflate and
 * bind helpers create a binding from the layout resource or from an already inflated view through
 * the data binding library, using DataBindingUtil's default component unless one is given. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import ru.gardetra.sbis.motivation.R;

public abstract class MotivationSalaryItemPaymentsEmptyBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView motivationSalaryItemPaymentsBannerViewNearestPaymentDate;

  @NonNull
  public final LinearLayout motivationSalaryItemPaymentsBannerViewRoot;

  /**
   * Being typed as Unit, this can hold only Unit or null, so it carries no data into the layout.
   */
  @Bindable
  public Unit mViewModel;

  /**
   * Concrete subclasses pass in views they have already found; the base class only stores them.
   */
  public MotivationSalaryItemPaymentsEmptyBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView motivationSalaryItemPaymentsBannerViewNearestPaymentDate,
      LinearLayout motivationSalaryItemPaymentsBannerViewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationSalaryItemPaymentsBannerViewNearestPaymentDate = motivationSalaryItemPaymentsBannerViewNearestPaymentDate;
    this.motivationSalaryItemPaymentsBannerViewRoot = motivationSalaryItemPaymentsBannerViewRoot;
  }

  public abstract void setViewModel(@Nullable Unit viewModel);

  @Nullable
  public Unit getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MotivationSalaryItemPaymentsEmptyBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotivationSalaryItemPaymentsEmptyBannerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationSalaryItemPaymentsEmptyBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the banner layout under root and returns its binding. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<MotivationSalaryItemPaymentsEmptyBannerViewBinding>inflateInternal(inflater, R.layout.motivation_salary_item_payments_empty_banner_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MotivationSalaryItemPaymentsEmptyBannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<MotivationSalaryItemPaymentsEmptyBannerViewBinding>inflateInternal(inflater, R.layout.motivation_salary_item_payments_empty_banner_view, null, false, component);
  }

  public static MotivationSalaryItemPaymentsEmptyBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationSalaryItemPaymentsEmptyBannerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view was inflated from the
    // banner layout.
    return (MotivationSalaryItemPaymentsEmptyBannerViewBinding)bind(component, view, R.layout.motivation_salary_item_payments_empty_banner_view);
  }
}
