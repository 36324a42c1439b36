/*
 * Holds typed references to the views of the month host layout and the MonthVM bound to it, and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument forwards to its deprecated twin with the
 * default binding component. That twin passes the layout id to the ViewDataBinding helpers, which
 * build the implementation subclass, and the subclass passes the mapped views to the constructor
 * here. The view model is stored in mViewModel, but only the subclass's setViewModel decides how a
 * new model reaches the views.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.view_ext.viewpager.ViewPagerFixed;
import ru.gardetra.sbis.motivation.R;
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM;

/**
 * Abstract so that the rebinding logic lives in a subclass; the view fields are final and set once
 * from the constructor, so they stay the same for the life of a binding.
 */
public abstract class MotivationFragmentMonthHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView motivationFragmentMonthHostOverlayContainer;

  @NonNull
  public final ViewPagerFixed motivationMonthPager;

  @NonNull
  public final LinearLayout motivationMonthPagerLl;

  /**
   * Binding of the included toolbar layout rather than a plain view; the outer binding hands it
   * its model and drives its binding passes.
   */
  @NonNull
  public final MotivationToolbarViewBinding motivationToolbarRoot;

  /**
   * Bindable so listeners keyed on the viewModel property id can observe it; assigning the field
   * directly marks nothing dirty and schedules no rebind, which is why writes go through
   * setViewModel.
   */
  @Bindable
  public MonthVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * listeners in; the view arguments arrive already cast from the mapped bindings array.
   */
  public MotivationFragmentMonthHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView motivationFragmentMonthHostOverlayContainer,
      ViewPagerFixed motivationMonthPager, LinearLayout motivationMonthPagerLl,
      MotivationToolbarViewBinding motivationToolbarRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationFragmentMonthHostOverlayContainer = motivationFragmentMonthHostOverlayContainer;
    this.motivationMonthPager = motivationMonthPager;
    this.motivationMonthPagerLl = motivationMonthPagerLl;
    this.motivationToolbarRoot = motivationToolbarRoot;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable MonthVM viewModel);

  @Nullable
  public MonthVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MotivationFragmentMonthHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that binding adapters registered on it apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentMonthHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<MotivationFragmentMonthHostBinding>inflateInternal(inflater, R.layout.motivation_fragment_month_host, root, attachToRoot, component);
  }

  @NonNull
  public static MotivationFragmentMonthHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentMonthHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself and no parent layout parameters are applied.
    return ViewDataBinding.<MotivationFragmentMonthHostBinding>inflateInternal(inflater, R.layout.motivation_fragment_month_host, null, false, component);
  }

  public static MotivationFragmentMonthHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationFragmentMonthHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the layout id tells the binding mapper
    // which implementation to construct for it.
    return (MotivationFragmentMonthHostBinding)bind(component, view, R.layout.motivation_fragment_month_host);
  }
}
