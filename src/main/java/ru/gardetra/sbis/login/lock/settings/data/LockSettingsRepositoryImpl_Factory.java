/*
 * Supplies LockSettingsRepositoryImpl with an IO coroutine dispatcher and two DependencyProvider
 * wrappers, one for AuthService and one for ILockScreen. The metadata annotations record a PerApp
 * scope and an IoDispatcher qualifier. The component uses them to keep one repository per
 * application and to pick the dispatcher binding; this factory does neither itself. get resolves
 * all three providers in order and passes them to newInstance, the single constructor call site.
 */
package ru.gardetra.sbis.login.lock.settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockSettingsRepositoryImpl_Factory implements Factory<LockSettingsRepositoryImpl> {
  // The IoDispatcher qualifier in the metadata means this provider yields the dispatcher bound
  // under that qualifier, not just any plain CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  private final Provider<DependencyProvider<ILockScreen>> lockScreenProvider;

  public LockSettingsRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<ILockScreen>> lockScreenProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authServiceProvider = authServiceProvider;
    this.lockScreenProvider = lockScreenProvider;
  }

  @Override
  public LockSettingsRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get(), authServiceProvider.get(), lockScreenProvider.get());
  }

  public static LockSettingsRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<ILockScreen>> lockScreenProvider) {
    return new LockSettingsRepositoryImpl_Factory(ioDispatcherProvider, authServiceProvider, lockScreenProvider);
  }

  // Takes the DependencyProvider wrappers themselves rather than the services, so no AuthService
  // or ILockScreen is obtained while the repository is being built.
  public static LockSettingsRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      DependencyProvider<AuthService> authServiceProvider,
      DependencyProvider<ILockScreen> lockScreenProvider) {
    return new LockSettingsRepositoryImpl(ioDispatcher, authServiceProvider, lockScreenProvider);
  }
}
