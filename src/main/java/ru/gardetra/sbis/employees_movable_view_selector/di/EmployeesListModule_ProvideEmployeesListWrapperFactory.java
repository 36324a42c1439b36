/*
 * Supplies the EmployeesListWrapper binding from the filter holder and the
 * HrDocEmployeeCollectionProvider. get() resolves both providers, filter holder first, and passes
 * the results to the static helper. The helper calls the module and rejects a null wrapper. In the
 * component, both inputs are cached, and the filter holder is the same instance the store factory
 * later receives.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListWrapper;
import ru.gardetra.sbis.employees_movable_view_selector.data.FilterHolder;
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeCollectionProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class EmployeesListModule_ProvideEmployeesListWrapperFactory implements Factory<EmployeesListWrapper> {
  private final EmployeesListModule module;

  private final Provider<FilterHolder> filterHolderProvider;

  private final Provider<HrDocEmployeeCollectionProvider> collectionProvider;

  public EmployeesListModule_ProvideEmployeesListWrapperFactory(EmployeesListModule module,
      Provider<FilterHolder> filterHolderProvider,
      Provider<HrDocEmployeeCollectionProvider> collectionProvider) {
    this.module = module;
    this.filterHolderProvider = filterHolderProvider;
    this.collectionProvider = collectionProvider;
  }

  @Override
  public EmployeesListWrapper get() {
    // Resolving these providers may create the filter holder and collection provider on first use.
    // An exception there propagates before the module is called.
    return provideEmployeesListWrapper(module, filterHolderProvider.get(), collectionProvider.get());
  }

  public static EmployeesListModule_ProvideEmployeesListWrapperFactory create(
      EmployeesListModule module, Provider<FilterHolder> filterHolderProvider,
      Provider<HrDocEmployeeCollectionProvider> collectionProvider) {
    // Only stores the references. Neither provider is called until get().
    return new EmployeesListModule_ProvideEmployeesListWrapperFactory(module, filterHolderProvider, collectionProvider);
  }

  public static EmployeesListWrapper provideEmployeesListWrapper(EmployeesListModule instance,
      FilterHolder filterHolder, HrDocEmployeeCollectionProvider collectionProvider) {
    // Throws a NullPointerException if the module returns a null wrapper, so the list component
    // factory never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesListWrapper(filterHolder, collectionProvider));
  }
}
