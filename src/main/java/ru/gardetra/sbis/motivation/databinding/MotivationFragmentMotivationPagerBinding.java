/*
 * Exposes the views of the motivation pager layout (a pager, a tab layout inside a container, and
 * a text view used as a left icon) together with the MotivationPagerVM bound to them. Static
 * inflate and bind overloads resolve the default binding component and pass the layout id to the
 * ViewDataBinding helpers, which create the implementation subclass. That subclass hands the
 * mapped views to the constructor here. It also decides how model changes reach the tabs, the icon
 * and the container width.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout;
import ru.gardetra.sbis.design.view_ext.viewpager.ViewPagerFixed;
import ru.gardetra.sbis.motivation.R;
import ru.gardetra.sbis.motivation.feature.motivation.view.vm.MotivationPagerVM;

/**
 * View fields are fixed at construction; only mViewModel changes, and only setViewModel makes a
 * change reach the views.
 */
public abstract class MotivationFragmentMotivationPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerFixed motivationPager;

  @NonNull
  public final FrameLayout motivationPagerRoot;

  /**
   * Receives the tab map and the selected tab id from the model on binding passes.
   */
  @NonNull
  public final ToolbarTabLayout motivationPagerTabs;

  /**
   * Its width is applied from the model's tablet flag.
   */
  @NonNull
  public final LinearLayout motivationPagerTabsContainer;

  /**
   * Shown or gone depending on the model's back-arrow flag.
   */
  @NonNull
  public final TextView motivationTabLeftIcon;

  /**
   * Set through setViewModel; assigning it directly marks nothing dirty, so the views keep the
   * previous model's values.
   */
  @Bindable
  public MotivationPagerVM mViewModel;

  /**
   * The implementation passes 2 for _localFieldCount, one observer slot each for the tabs field
   * and the selected-id field.
   */
  public MotivationFragmentMotivationPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPagerFixed motivationPager, FrameLayout motivationPagerRoot,
      ToolbarTabLayout motivationPagerTabs, LinearLayout motivationPagerTabsContainer,
      TextView motivationTabLeftIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationPager = motivationPager;
    this.motivationPagerRoot = motivationPagerRoot;
    this.motivationPagerTabs = motivationPagerTabs;
    this.motivationPagerTabsContainer = motivationPagerTabsContainer;
    this.motivationTabLeftIcon = motivationTabLeftIcon;
  }

  /**
   * The implementation stores the model and requests a rebind; the views change on the next pass.
   */
  public abstract void setViewModel(@Nullable MotivationPagerVM viewModel);

  @Nullable
  public MotivationPagerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MotivationFragmentMotivationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that binding adapters registered on it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentMotivationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root at once; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MotivationFragmentMotivationPagerBinding>inflateInternal(inflater, R.layout.motivation_fragment_motivation_pager, root, attachToRoot, component);
  }

  @NonNull
  public static MotivationFragmentMotivationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentMotivationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<MotivationFragmentMotivationPagerBinding>inflateInternal(inflater, R.layout.motivation_fragment_motivation_pager, null, false, component);
  }

  public static MotivationFragmentMotivationPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationFragmentMotivationPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout; the layout id picks the implementation the
    // mapper builds.
    return (MotivationFragmentMotivationPagerBinding)bind(component, view, R.layout.motivation_fragment_motivation_pager);
  }
}
