/*
 * Builds the SalaryListView.Factory from the fragment, the component holder, the toolbar data and
 * a boolean flag for showing the payouts button, through SalaryListModule. The holder comes from
 * the component holder binding, and the result is consumed by the controller binding. So this
 * factory links the list component chain to the controller. Each get() calls the module anew and
 * rejects null.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListComponentHolder;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListView;

/**
 * Dagger factory for the view factory binding. QualifierMetadata records the javax.inject.Named
 * qualifier that this binding involves, unlike the other salary list factories, which record none.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideSalaryListViewFactoryFactory implements Factory<SalaryListView.Factory> {
  private final SalaryListModule module;

  private final Provider<SalaryListFragment> fragmentProvider;

  // Supplies the SalaryListComponentHolder despite the field's name, which refers to a factory.
  private final Provider<SalaryListComponentHolder> listComponentFactoryProvider;

  private final Provider<ToolbarData> toolbarDataProvider;

  // The flag arrives boxed as Boolean.
  private final Provider<Boolean> needShowPayoutsButtonProvider;

  public SalaryListModule_ProvideSalaryListViewFactoryFactory(SalaryListModule module,
      Provider<SalaryListFragment> fragmentProvider,
      Provider<SalaryListComponentHolder> listComponentFactoryProvider,
      Provider<ToolbarData> toolbarDataProvider,
      Provider<Boolean> needShowPayoutsButtonProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
    this.toolbarDataProvider = toolbarDataProvider;
    this.needShowPayoutsButtonProvider = needShowPayoutsButtonProvider;
  }

  @Override
  public SalaryListView.Factory get() {
    // The Boolean from the flag provider is unboxed to boolean for the static call, so a null from
    // that provider throws NullPointerException before the module is reached.
    return provideSalaryListViewFactory(module, fragmentProvider.get(), listComponentFactoryProvider.get(), toolbarDataProvider.get(), needShowPayoutsButtonProvider.get());
  }

  // Static creation path equivalent to the constructor.
  public static SalaryListModule_ProvideSalaryListViewFactoryFactory create(SalaryListModule module,
      Provider<SalaryListFragment> fragmentProvider,
      Provider<SalaryListComponentHolder> listComponentFactoryProvider,
      Provider<ToolbarData> toolbarDataProvider,
      Provider<Boolean> needShowPayoutsButtonProvider) {
    return new SalaryListModule_ProvideSalaryListViewFactoryFactory(module, fragmentProvider, listComponentFactoryProvider, toolbarDataProvider, needShowPayoutsButtonProvider);
  }

  // Takes the flag as a primitive boolean, so direct callers cannot pass null.
  public static SalaryListView.Factory provideSalaryListViewFactory(SalaryListModule instance,
      SalaryListFragment fragment, SalaryListComponentHolder listComponentFactory,
      ToolbarData toolbarData, boolean needShowPayoutsButton) {
    // Throws NullPointerException if the module returns no view factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryListViewFactory(fragment, listComponentFactory, toolbarData, needShowPayoutsButton));
  }
}
