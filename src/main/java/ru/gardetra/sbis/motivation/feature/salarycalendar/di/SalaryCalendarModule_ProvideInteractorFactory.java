/*
 * Produces the list interactor for salary calendar entities under FragmentScope. It resolves the
 * CRUD repository, which is typed on the list result model, the entity and the year filter, and
 * passes it to SalaryCalendarModule.provideInteractor. The repository normally comes from the
 * repository factory, so a request here walks through the entity factory and service wrapper as
 * well. The interactor is the domain link between that repository and the list view model.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity;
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
public final class SalaryCalendarModule_ProvideInteractorFactory implements Factory<ListInteractor<SalaryCalendarEntity>> {
  private final SalaryCalendarModule module;

  private final Provider<CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter>> repositoryProvider;

  public SalaryCalendarModule_ProvideInteractorFactory(SalaryCalendarModule module,
      Provider<CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListInteractor<SalaryCalendarEntity> get() {
    // Each get resolves the repository first and then calls the module, so a failure while
    // building the repository surfaces here before any interactor exists.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static SalaryCalendarModule_ProvideInteractorFactory create(SalaryCalendarModule module,
      Provider<CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter>> repositoryProvider) {
    return new SalaryCalendarModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  // Static entry point that lets callers holding a repository instance skip the provider
  // indirection.
  public static ListInteractor<SalaryCalendarEntity> provideInteractor(SalaryCalendarModule instance,
      CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter> repository) {
    // Rejects a null interactor from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository));
  }
}
