/*
 * Supplies the version repository from three inputs: the apps service, local version storage and
 * the dispatcher holder. get() resolves them in that order and forwards them to the static
 * provideRepo, which passes them to the module and rejects a null result. The component wraps this
 * factory in a cached provider, so one repository serves both the interactor and the settings view
 * model factory.
 */
package ru.gardetra.sbis.v_checker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.apps_service_decl.AppsService;
import ru.gardetra.sbis.v_checker.data.VersionRepository;
import ru.gardetra.sbis.v_checker.data.VersionStorage;
import ru.gardetra.sbis.v_checker.util.DispatcherProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningSingletonModule_ProvideRepoFactory implements Factory<VersionRepository> {
  private final VersioningSingletonModule module;

  private final Provider<AppsService> serviceProvider;

  private final Provider<VersionStorage> storageProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public VersioningSingletonModule_ProvideRepoFactory(VersioningSingletonModule module,
      Provider<AppsService> serviceProvider, Provider<VersionStorage> storageProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VersionRepository get() {
    // On its own, each get() calls the module again; only the component's wrapper makes the
    // repository single per component. Storage is resolved before dispatchers, so a failure while
    // building storage stops before dispatchers are made.
    return provideRepo(module, serviceProvider.get(), storageProvider.get(), dispatchersProvider.get());
  }

  public static VersioningSingletonModule_ProvideRepoFactory create(
      VersioningSingletonModule module, Provider<AppsService> serviceProvider,
      Provider<VersionStorage> storageProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new VersioningSingletonModule_ProvideRepoFactory(module, serviceProvider, storageProvider, dispatchersProvider);
  }

  public static VersionRepository provideRepo(VersioningSingletonModule instance,
      AppsService service, VersionStorage storage, DispatcherProvider dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(service, storage, dispatchers));
  }
}
