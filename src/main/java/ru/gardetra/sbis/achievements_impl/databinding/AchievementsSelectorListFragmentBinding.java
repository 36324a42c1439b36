/*
 * Ties the achievements selector list layout to typed references for its eight views and to two
 * bindable variables, a selector view model and a plus-icon drawable. The static inflate overloads
 * create the layout from its resource, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor stores each view in a final field, so these references stay fixed for the life of
 * the binding. Variables are set through abstract setters that a concrete subclass implements, and
 * the getters return the stored fields.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.IconicsDrawable;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.list.view.SbisList;

public abstract class AchievementsSelectorListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CurrentFolderView achievementsSelectorListCurrentFolder;

  @NonNull
  public final LinearLayout achievementsSelectorListLl;

  @NonNull
  public final SbisLoadingIndicator achievementsSelectorListLoadingIndicator;

  @NonNull
  public final SbisList achievementsSelectorListSbisList;

  @NonNull
  public final SearchInput achievementsSelectorListSearchFilterPanel;

  @NonNull
  public final StubView achievementsSelectorListStubView;

  @NonNull
  public final SbisPullToRefresh achievementsSelectorListSwipeRefreshLayout;

  @NonNull
  public final Toolbar achievementsSelectorListToolbar;

  /**
   * Returned by getViewModel. It starts null until something assigns it.
   */
  @Bindable
  public PivAndFundsSelectorViewModel mViewModel;

  /**
   * Returned by getPlusDrawable. Like mViewModel, it is null until it is assigned.
   */
  @Bindable
  public IconicsDrawable mPlusDrawable;

  public AchievementsSelectorListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrentFolderView achievementsSelectorListCurrentFolder,
      LinearLayout achievementsSelectorListLl, SbisLoadingIndicator achievementsSelectorListLoadingIndicator,
      SbisList achievementsSelectorListSbisList, SearchInput achievementsSelectorListSearchFilterPanel,
      StubView achievementsSelectorListStubView,
      SbisPullToRefresh achievementsSelectorListSwipeRefreshLayout, Toolbar achievementsSelectorListToolbar) {
    // The superclass keeps the binding component and the root view, and uses _localFieldCount to
    // size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsSelectorListCurrentFolder = achievementsSelectorListCurrentFolder;
    this.achievementsSelectorListLl = achievementsSelectorListLl;
    this.achievementsSelectorListLoadingIndicator = achievementsSelectorListLoadingIndicator;
    this.achievementsSelectorListSbisList = achievementsSelectorListSbisList;
    this.achievementsSelectorListSearchFilterPanel = achievementsSelectorListSearchFilterPanel;
    this.achievementsSelectorListStubView = achievementsSelectorListStubView;
    this.achievementsSelectorListSwipeRefreshLayout = achievementsSelectorListSwipeRefreshLayout;
    this.achievementsSelectorListToolbar = achievementsSelectorListToolbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is pushed into the views.
   */
  public abstract void setViewModel(@Nullable PivAndFundsSelectorViewModel viewModel);

  @Nullable
  public PivAndFundsSelectorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPlusDrawable(@Nullable IconicsDrawable plusDrawable);

  @Nullable
  public IconicsDrawable getPlusDrawable() {
    return mPlusDrawable;
  }

  @NonNull
  public static AchievementsSelectorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and goes through the four-argument overload, so this layout id is
    // resolved in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementsSelectorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent with attachToRoot false,
    // so the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsSelectorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and, when attachToRoot is true, adds the result
    // to root before returning the typed binding.
    return ViewDataBinding.<AchievementsSelectorListFragmentBinding>inflateInternal(inflater, R.layout.achievements_selector_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AchievementsSelectorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters are not resolved against a container.
    return ViewDataBinding.<AchievementsSelectorListFragmentBinding>inflateInternal(inflater, R.layout.achievements_selector_list_fragment, null, false, component);
  }

  public static AchievementsSelectorListFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so this is the usual way to bind a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsSelectorListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this same layout, because the binding is looked up
    // by this layout id.
    return (AchievementsSelectorListFragmentBinding)bind(component, view, R.layout.achievements_selector_list_fragment);
  }
}
