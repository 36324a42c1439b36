/*
 * Supplies a RequirementInteractor by passing a repository and a mapper to
 * RequirementCardModule.provideInteractor. Both come from providers at get time. In the component
 * these are the cached repository and mapper, so a single interactor is built from one repository
 * and one mapper.
 */
package ru.gardetra.sbis.reporting.di.requirementcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.reporting.data.interactor.RequirementInteractor;
import ru.gardetra.sbis.reporting.data.mapper.RequirementCardMapper;
import ru.gardetra.sbis.reporting.data.repository.RequirementRepository;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.requirementcard.RequirementCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequirementCardModule_ProvideInteractorFactory implements Factory<RequirementInteractor> {
  private final RequirementCardModule module;

  // In the component this provider resolves context, native core, network utilities and the API
  // service on its first get.
  private final Provider<RequirementRepository> repositoryProvider;

  // In the component this provider resolves context, params and the shared viewer on its first
  // get.
  private final Provider<RequirementCardMapper> mapperProvider;

  public RequirementCardModule_ProvideInteractorFactory(RequirementCardModule module,
      Provider<RequirementRepository> repositoryProvider,
      Provider<RequirementCardMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RequirementInteractor get() {
    // The arguments are evaluated left to right, so the repository, with everything it needs, is
    // fully built before the mapper is requested.
    return provideInteractor(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static RequirementCardModule_ProvideInteractorFactory create(
      RequirementCardModule module, Provider<RequirementRepository> repositoryProvider,
      Provider<RequirementCardMapper> mapperProvider) {
    return new RequirementCardModule_ProvideInteractorFactory(module, repositoryProvider, mapperProvider);
  }

  public static RequirementInteractor provideInteractor(RequirementCardModule module,
      RequirementRepository repository, RequirementCardMapper mapper) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(repository, mapper));
  }
}
