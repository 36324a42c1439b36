/*
 * Builds the version interactor from six inputs: repository, settings, login interface, feature
 * toggles, coroutine scope and market specs. get() resolves every provider and passes the results
 * to the static provideInteractor, which forwards them to the module and rejects a null result.
 * The component supplies cached providers, so the first request may also build the repository,
 * settings and scope, and later requests reuse them. Only the module and the six providers are
 * stored here.
 */
package ru.gardetra.sbis.v_checker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Collection;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;
import ru.gardetra.sbis.v_checker.LocalMarketProvider;
import ru.gardetra.sbis.v_checker.contract.VersioningSettings;
import ru.gardetra.sbis.v_checker.data.VersionRepository;
import ru.gardetra.sbis.v_checker.domain.VersionInteractor;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningSingletonModule_ProvideInteractorFactory implements Factory<VersionInteractor> {
  private final VersioningSingletonModule module;

  private final Provider<VersionRepository> repositoryProvider;

  private final Provider<VersioningSettings> settingsProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<UniversalFeatureToggleService> featuresProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // In the component this is a nullable instance wrapper, so it can return null, and that null is
  // passed to the module unchanged.
  private final Provider<Collection<LocalMarketProvider.MarketSpec>> marketSpecsProvider;

  public VersioningSingletonModule_ProvideInteractorFactory(VersioningSingletonModule module,
      Provider<VersionRepository> repositoryProvider,
      Provider<VersioningSettings> settingsProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<UniversalFeatureToggleService> featuresProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<Collection<LocalMarketProvider.MarketSpec>> marketSpecsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.featuresProvider = featuresProvider;
    this.scopeProvider = scopeProvider;
    this.marketSpecsProvider = marketSpecsProvider;
  }

  @Override
  public VersionInteractor get() {
    // Java evaluates arguments left to right. For example, on a fresh component this call builds
    // storage, then dispatchers, then the repo, then settings, then the scope, and only then the
    // interactor. A failure in an earlier dependency stops the later ones from being built.
    return provideInteractor(module, repositoryProvider.get(), settingsProvider.get(), loginInterfaceProvider.get(), featuresProvider.get(), scopeProvider.get(), marketSpecsProvider.get());
  }

  public static VersioningSingletonModule_ProvideInteractorFactory create(
      VersioningSingletonModule module, Provider<VersionRepository> repositoryProvider,
      Provider<VersioningSettings> settingsProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<UniversalFeatureToggleService> featuresProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<Collection<LocalMarketProvider.MarketSpec>> marketSpecsProvider) {
    return new VersioningSingletonModule_ProvideInteractorFactory(module, repositoryProvider, settingsProvider, loginInterfaceProvider, featuresProvider, scopeProvider, marketSpecsProvider);
  }

  public static VersionInteractor provideInteractor(VersioningSingletonModule instance,
      VersionRepository repository, VersioningSettings settings, LoginInterface loginInterface,
      UniversalFeatureToggleService features, CoroutineScope scope,
      Collection<LocalMarketProvider.MarketSpec> marketSpecs) {
    // Throws a NullPointerException only when the module returns null. A null marketSpecs argument
    // on its own is not rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, settings, loginInterface, features, scope, marketSpecs));
  }
}
