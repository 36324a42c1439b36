/*
 * Turns BadgesListFilterModule.provideInteractor$motivation_release into a Dagger Factory for
 * BadgesFilterInteractor. get() resolves a BadgesFilterRepository and a BadgesTypeMapper from
 * their providers and passes them, with the module, to the static helper. The helper calls the
 * module method and throws NullPointerException if it returns null.
 */
package ru.gardetra.sbis.motivation.badges.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.badges.filter.data.BadgesFilterRepository;
import ru.gardetra.sbis.motivation.badges.filter.data.BadgesTypeMapper;
import ru.gardetra.sbis.motivation.badges.filter.domain.BadgesFilterInteractor;

@ScopeMetadata("ru.gardetra.sbis.motivation.badges.filter.di.BadgesListFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgesListFilterModule_ProvideInteractor$motivation_releaseFactory implements Factory<BadgesFilterInteractor> {
  private final BadgesListFilterModule module;

  // In the component both this and mapperProvider are DoubleCheck-wrapped, so repeated get() calls
  // feed the interactor the same repository and mapper.
  private final Provider<BadgesFilterRepository> repositoryProvider;

  private final Provider<BadgesTypeMapper> mapperProvider;

  public BadgesListFilterModule_ProvideInteractor$motivation_releaseFactory(
      BadgesListFilterModule module, Provider<BadgesFilterRepository> repositoryProvider,
      Provider<BadgesTypeMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BadgesFilterInteractor get() {
    // The repository is resolved before the mapper, so on a first call the repository's creation
    // runs before the mapper's.
    return provideInteractor$motivation_release(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static BadgesListFilterModule_ProvideInteractor$motivation_releaseFactory create(
      BadgesListFilterModule module, Provider<BadgesFilterRepository> repositoryProvider,
      Provider<BadgesTypeMapper> mapperProvider) {
    return new BadgesListFilterModule_ProvideInteractor$motivation_releaseFactory(module, repositoryProvider, mapperProvider);
  }

  public static BadgesFilterInteractor provideInteractor$motivation_release(
      BadgesListFilterModule instance, BadgesFilterRepository repository, BadgesTypeMapper mapper) {
    // Callers holding ready instances can use this directly; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$motivation_release(repository, mapper));
  }
}
