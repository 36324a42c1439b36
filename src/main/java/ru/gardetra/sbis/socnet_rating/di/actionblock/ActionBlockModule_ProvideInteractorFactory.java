/*
 * Builds ActionBlockInteractor from a repository and a mapper. On every get it pulls one value
 * from each provider and passes both to the module's provideInteractor, and the result is checked
 * for null. The mapper type is the one ActionBlockModule_ProvideMapperFactory supplies, so that
 * factory's own inputs are resolved when this one asks for a mapper.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#provideInteractor}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideInteractorFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor> {
  private final ActionBlockModule module;

  // Providers rather than values are held, so nothing is resolved until get is called.
  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository> repositoryProvider;

  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper> mapperProvider;

  public ActionBlockModule_ProvideInteractorFactory(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository> repositoryProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor get() {
    // Arguments are evaluated left to right: the repository provider is asked first, then the
    // mapper provider, once each per get.
    return provideInteractor(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static ActionBlockModule_ProvideInteractorFactory create(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository> repositoryProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper> mapperProvider) {
    return new ActionBlockModule_ProvideInteractorFactory(module, repositoryProvider, mapperProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor provideInteractor(ActionBlockModule instance, ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository repository, ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper mapper) {
    // A null from the module method throws here rather than reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, mapper));
  }
}
