/*
 * Constructs MainLockRepository from seven collaborators: the lock interactor provider, a
 * DependencyProvider of ILockScreen, the biometry controller, the lock settings repository,
 * dispatchers, filters and a flag for whether the helper app is installed. get reads one value
 * from each provider and passes them in a fixed order to newInstance, which calls the constructor.
 * The qualifier metadata marks that the Boolean is bound under IsHelperAppInstalled, so it does
 * not come from any other Boolean binding. No scope is recorded, so each get builds a new
 * repository.
 */
package ru.gardetra.sbis.login.lock.screens.main.store.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import ru.gardetra.sbis.login.common.contract.LockInteractor;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.lock.host.domain.FilterProvider;
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IsHelperAppInstalled")
@ScopeMetadata
public final class MainLockRepository_Factory implements Factory<MainLockRepository> {
  private final Provider<LockInteractor.Provider> interactorProvider;

  /**
   * Supplies the DependencyProvider wrapper, not an ILockScreen itself, and the repository is
   * handed that wrapper.
   */
  private final Provider<DependencyProvider<ILockScreen>> lockScreenProvider;

  private final Provider<BiometryController> biometryControllerProvider;

  private final Provider<LockSettingsRepositoryImpl> settingsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<FilterProvider> filtersProvider;

  /**
   * This Boolean is unboxed in get, so a null from this provider throws NullPointerException
   * before the repository is constructed.
   */
  private final Provider<Boolean> isHelperAppInstalledProvider;

  public MainLockRepository_Factory(Provider<LockInteractor.Provider> interactorProvider,
      Provider<DependencyProvider<ILockScreen>> lockScreenProvider,
      Provider<BiometryController> biometryControllerProvider,
      Provider<LockSettingsRepositoryImpl> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<FilterProvider> filtersProvider,
      Provider<Boolean> isHelperAppInstalledProvider) {
    this.interactorProvider = interactorProvider;
    this.lockScreenProvider = lockScreenProvider;
    this.biometryControllerProvider = biometryControllerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.filtersProvider = filtersProvider;
    this.isHelperAppInstalledProvider = isHelperAppInstalledProvider;
  }

  @Override
  public MainLockRepository get() {
    // All seven providers are read left to right before the constructor runs, so if any one of
    // them throws, no repository is created.
    return newInstance(interactorProvider.get(), lockScreenProvider.get(), biometryControllerProvider.get(), settingsRepositoryProvider.get(), dispatchersProvider.get(), filtersProvider.get(), isHelperAppInstalledProvider.get());
  }

  public static MainLockRepository_Factory create(Provider<LockInteractor.Provider> interactorProvider,
      Provider<DependencyProvider<ILockScreen>> lockScreenProvider,
      Provider<BiometryController> biometryControllerProvider,
      Provider<LockSettingsRepositoryImpl> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<FilterProvider> filtersProvider,
      Provider<Boolean> isHelperAppInstalledProvider) {
    return new MainLockRepository_Factory(interactorProvider, lockScreenProvider, biometryControllerProvider, settingsRepositoryProvider, dispatchersProvider, filtersProvider, isHelperAppInstalledProvider);
  }

  /**
   * Static entry point for callers that already hold all seven values and skip the providers. The
   * argument order must match the MainLockRepository constructor.
   */
  public static MainLockRepository newInstance(LockInteractor.Provider interactor,
      DependencyProvider<ILockScreen> lockScreen, BiometryController biometryController,
      LockSettingsRepositoryImpl settingsRepository, DispatcherProvider dispatchers,
      FilterProvider filters, boolean isHelperAppInstalled) {
    return new MainLockRepository(interactor, lockScreen, biometryController, settingsRepository, dispatchers, filters, isHelperAppInstalled);
  }
}
