/*
 * Holds the views of the badges list screen as public final fields, together with the bound
 * BadgesListViewModel, and offers static inflate and bind entry points. Every inflate overload
 * ends in inflateInternal with the motivation_fragment_badges_list layout, and bind casts the
 * binding found for an existing view. setViewModel is abstract.
 * MotivationFragmentBadgesListBindingImpl implements it by storing the model in mViewModel and
 * requesting a rebind, so getViewModel returns whatever was last set, or null.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding;
import ru.gardetra.sbis.motivation.R;
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel;

public abstract class MotivationFragmentBadgesListBinding extends ViewDataBinding {

  @NonNull
  public final SbisRoundButton motivationFragmentBadgesListAddPiv;

  @NonNull
  public final AppBarLayout motivationFragmentBadgesListAppBar;

  @NonNull
  public final CollapsingToolbarLayout motivationFragmentBadgesListCollapsingLayout;

  @NonNull
  public final TextView motivationFragmentBadgesListFilterIcon;

  @NonNull
  public final LinearLayoutCompat motivationFragmentBadgesListFilterPanel;

  @NonNull
  public final LinearLayout motivationFragmentBadgesListRoot;

  @NonNull
  public final Toolbar motivationFragmentBadgesListSbisToolbar;

  @NonNull
  public final SbisTitleView motivationFragmentBadgesListSbisToolbarTitleView;

  @NonNull
  public final TextView motivationFragmentBadgesListSelectedFilter;

  /**
   * A binding of the included refreshable list layout rather than a view; the implementation
   * passes it the same view model and runs its bindings after its own.
   */
  @NonNull
  public final ListRefreshableListScreenBinding motivationSalaryList;

  /**
   * Written through setViewModel; getViewModel reads it back without any copying or checks.
   */
  @Bindable
  public BadgesListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored unchanged in a final field.
   */
  public MotivationFragmentBadgesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton motivationFragmentBadgesListAddPiv,
      AppBarLayout motivationFragmentBadgesListAppBar,
      CollapsingToolbarLayout motivationFragmentBadgesListCollapsingLayout,
      TextView motivationFragmentBadgesListFilterIcon,
      LinearLayoutCompat motivationFragmentBadgesListFilterPanel,
      LinearLayout motivationFragmentBadgesListRoot, Toolbar motivationFragmentBadgesListSbisToolbar,
      SbisTitleView motivationFragmentBadgesListSbisToolbarTitleView,
      TextView motivationFragmentBadgesListSelectedFilter,
      ListRefreshableListScreenBinding motivationSalaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motivationFragmentBadgesListAddPiv = motivationFragmentBadgesListAddPiv;
    this.motivationFragmentBadgesListAppBar = motivationFragmentBadgesListAppBar;
    this.motivationFragmentBadgesListCollapsingLayout = motivationFragmentBadgesListCollapsingLayout;
    this.motivationFragmentBadgesListFilterIcon = motivationFragmentBadgesListFilterIcon;
    this.motivationFragmentBadgesListFilterPanel = motivationFragmentBadgesListFilterPanel;
    this.motivationFragmentBadgesListRoot = motivationFragmentBadgesListRoot;
    this.motivationFragmentBadgesListSbisToolbar = motivationFragmentBadgesListSbisToolbar;
    this.motivationFragmentBadgesListSbisToolbarTitleView = motivationFragmentBadgesListSbisToolbarTitleView;
    this.motivationFragmentBadgesListSelectedFilter = motivationFragmentBadgesListSelectedFilter;
    this.motivationSalaryList = motivationSalaryList;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and yields default
   * values in the bound views.
   */
  public abstract void setViewModel(@Nullable BadgesListViewModel viewModel);

  @Nullable
  public BadgesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MotivationFragmentBadgesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotivationFragmentBadgesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, inflating without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentBadgesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object. inflateInternal inflates the
    // layout and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<MotivationFragmentBadgesListBinding>inflateInternal(inflater, R.layout.motivation_fragment_badges_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MotivationFragmentBadgesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means the root's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<MotivationFragmentBadgesListBinding>inflateInternal(inflater, R.layout.motivation_fragment_badges_list, null, false, component);
  }

  public static MotivationFragmentBadgesListBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationFragmentBadgesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from motivation_fragment_badges_list, because bind is
    // asked for the binding of that exact layout.
    return (MotivationFragmentBadgesListBinding)bind(component, view, R.layout.motivation_fragment_badges_list);
  }
}
