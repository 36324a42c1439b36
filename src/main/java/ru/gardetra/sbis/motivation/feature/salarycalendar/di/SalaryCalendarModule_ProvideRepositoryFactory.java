/*
 * Provides the CRUD repository for salary calendar entities under FragmentScope. It pairs a
 * SalaryCalendarEntityFactory with the SalaryCalendarWrapper through
 * SalaryCalendarModule.provideRepository. The interactor factory consumes this repository, so the
 * entity factory and wrapper are resolved whenever an interactor is built. The repository type
 * binds the shared list result model, the entity type and the year filter together, and these must
 * match what the interactor expects.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntityFactory;
import ru.gardetra.sbis.motivation.generated.SalaryYearFilter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SalaryCalendarModule_ProvideRepositoryFactory implements Factory<CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter>> {
  private final SalaryCalendarModule module;

  // Supplies the entity factory that the repository is given alongside the service wrapper.
  private final Provider<SalaryCalendarEntityFactory> factoryProvider;

  // Supplies the service wrapper. The paging entity factory also asks for this type, so both
  // consumers share one instance only if its binding is scoped.
  private final Provider<SalaryCalendarWrapper> wrapperProvider;

  public SalaryCalendarModule_ProvideRepositoryFactory(SalaryCalendarModule module,
      Provider<SalaryCalendarEntityFactory> factoryProvider,
      Provider<SalaryCalendarWrapper> wrapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter> get() {
    // Resolves the entity factory before the wrapper on each get, then builds a repository through
    // the module.
    return provideRepository(module, factoryProvider.get(), wrapperProvider.get());
  }

  public static SalaryCalendarModule_ProvideRepositoryFactory create(SalaryCalendarModule module,
      Provider<SalaryCalendarEntityFactory> factoryProvider,
      Provider<SalaryCalendarWrapper> wrapperProvider) {
    return new SalaryCalendarModule_ProvideRepositoryFactory(module, factoryProvider, wrapperProvider);
  }

  public static CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter> provideRepository(
      SalaryCalendarModule instance, SalaryCalendarEntityFactory factory,
      SalaryCalendarWrapper wrapper) {
    // A null repository from the module fails here with a NullPointerException rather than inside
    // the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(factory, wrapper));
  }
}
