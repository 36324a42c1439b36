/*
 * Creates ShowMenuAndUpdatePlanFact.UseCase objects that need a ResourceProvider and the vacation
 * card repository. The factory keeps only the two providers. get() resolves them and hands the
 * results to newInstance(), which callers that already hold both values can also call directly.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ShowMenuAndUpdatePlanFact_UseCase_Factory implements Factory<ShowMenuAndUpdatePlanFact.UseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<VacationCardRepository> repositoryProvider;

  public ShowMenuAndUpdatePlanFact_UseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<VacationCardRepository> repositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowMenuAndUpdatePlanFact.UseCase get() {
    // The resource provider is resolved before the repository provider, matching the constructor's
    // parameter order; nothing is cached, so each get() call yields a distinct use case.
    return newInstance(resourceProvider.get(), repositoryProvider.get());
  }

  public static ShowMenuAndUpdatePlanFact_UseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<VacationCardRepository> repositoryProvider) {
    return new ShowMenuAndUpdatePlanFact_UseCase_Factory(resourceProvider, repositoryProvider);
  }

  public static ShowMenuAndUpdatePlanFact.UseCase newInstance(ResourceProvider resource,
      VacationCardRepository repository) {
    return new ShowMenuAndUpdatePlanFact.UseCase(resource, repository);
  }
}
