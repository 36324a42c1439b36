/*
 * Adapts MassPassagesDIModule.massPassagesExecutor(...) to Dagger's Factory interface. It holds
 * the module plus providers for the config, the cryptography controller factory, the session key
 * and the dispatchers. get() resolves all four in that order and passes them to the module method.
 * The result is not cached here; the component wraps this factory in DoubleCheck so one executor
 * exists per component.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutor;
import ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs.MassPassagesExecutorDispatchers;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig;

@ScopeMetadata("ru.gardetra.sbis.edo.passage.mass_passage.di.MassPassagesDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MassPassagesDIModule_MassPassagesExecutorFactory implements Factory<MassPassagesExecutor> {
  private final MassPassagesDIModule module;

  // These providers are read only inside get(), so each is resolved as late as possible and once
  // per get() call.
  private final Provider<MassPassagesConfig> configProvider;

  private final Provider<ControllerFactory<CryptographyApi>> cryptographyApiFactoryProvider;

  private final Provider<UUID> sessionKeyProvider;

  private final Provider<MassPassagesExecutorDispatchers> dispatchersProvider;

  public MassPassagesDIModule_MassPassagesExecutorFactory(MassPassagesDIModule module,
      Provider<MassPassagesConfig> configProvider,
      Provider<ControllerFactory<CryptographyApi>> cryptographyApiFactoryProvider,
      Provider<UUID> sessionKeyProvider,
      Provider<MassPassagesExecutorDispatchers> dispatchersProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.cryptographyApiFactoryProvider = cryptographyApiFactoryProvider;
    this.sessionKeyProvider = sessionKeyProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MassPassagesExecutor get() {
    // Each call evaluates all four providers before calling the module; a provider that throws
    // stops creation before the module method runs.
    return massPassagesExecutor(module, configProvider.get(), cryptographyApiFactoryProvider.get(), sessionKeyProvider.get(), dispatchersProvider.get());
  }

  public static MassPassagesDIModule_MassPassagesExecutorFactory create(MassPassagesDIModule module,
      Provider<MassPassagesConfig> configProvider,
      Provider<ControllerFactory<CryptographyApi>> cryptographyApiFactoryProvider,
      Provider<UUID> sessionKeyProvider,
      Provider<MassPassagesExecutorDispatchers> dispatchersProvider) {
    return new MassPassagesDIModule_MassPassagesExecutorFactory(module, configProvider, cryptographyApiFactoryProvider, sessionKeyProvider, dispatchersProvider);
  }

  // Static entry that takes already resolved values, so a caller can skip the providers.
  public static MassPassagesExecutor massPassagesExecutor(MassPassagesDIModule instance,
      MassPassagesConfig config, ControllerFactory<CryptographyApi> cryptographyApiFactory,
      UUID sessionKey, MassPassagesExecutorDispatchers dispatchers) {
    // A null result from the module method causes a NullPointerException here instead of being
    // handed to the store.
    return Preconditions.checkNotNullFromProvides(instance.massPassagesExecutor(config, cryptographyApiFactory, sessionKey, dispatchers));
  }
}
