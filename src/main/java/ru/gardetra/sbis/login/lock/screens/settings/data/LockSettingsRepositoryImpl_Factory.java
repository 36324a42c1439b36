/*
 * Supplies the lock settings repository to the injection graph, assembling it from a filter
 * provider, coroutine dispatchers, wrapped auth and lock-screen services, and a boolean flag. The
 * qualifier metadata marks the flag as the single-user-mode value, and the scope metadata records
 * the per-app scope. Keeping a single repository for the app is therefore left to whatever wraps
 * this factory, because this factory builds a new repository on every get.
 */
package ru.gardetra.sbis.login.lock.screens.settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.lock.host.domain.FilterProvider;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LockSettingsRepositoryImpl_Factory implements Factory<LockSettingsRepositoryImpl> {
  private final Provider<FilterProvider> filterProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<DependencyProvider<AuthService>> authServiceProvider;

  private final Provider<DependencyProvider<ILockScreen>> lockScreenProvider;

  /**
   * The flag arrives boxed and is unboxed when passed to newInstance, so a provider that yields
   * null makes get throw a NullPointerException.
   */
  private final Provider<Boolean> isSingleUserModeProvider;

  public LockSettingsRepositoryImpl_Factory(Provider<FilterProvider> filterProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<ILockScreen>> lockScreenProvider,
      Provider<Boolean> isSingleUserModeProvider) {
    this.filterProvider = filterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authServiceProvider = authServiceProvider;
    this.lockScreenProvider = lockScreenProvider;
    this.isSingleUserModeProvider = isSingleUserModeProvider;
  }

  /**
   * Each provider is read once, left to right, and the results go straight to the constructor, so
   * two calls give two separate repositories.
   */
  @Override
  public LockSettingsRepositoryImpl get() {
    return newInstance(filterProvider.get(), dispatchersProvider.get(), authServiceProvider.get(), lockScreenProvider.get(), isSingleUserModeProvider.get());
  }

  public static LockSettingsRepositoryImpl_Factory create(
      Provider<FilterProvider> filterProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<ILockScreen>> lockScreenProvider,
      Provider<Boolean> isSingleUserModeProvider) {
    return new LockSettingsRepositoryImpl_Factory(filterProvider, dispatchersProvider, authServiceProvider, lockScreenProvider, isSingleUserModeProvider);
  }

  /**
   * Static entry point that bypasses the providers for callers that already hold all five values;
   * the flag is taken as a primitive, so null cannot reach the constructor here.
   */
  public static LockSettingsRepositoryImpl newInstance(FilterProvider filterProvider,
      DispatcherProvider dispatchersProvider,
      DependencyProvider<AuthService> authServiceProvider,
      DependencyProvider<ILockScreen> lockScreenProvider, boolean isSingleUserMode) {
    return new LockSettingsRepositoryImpl(filterProvider, dispatchersProvider, authServiceProvider, lockScreenProvider, isSingleUserMode);
  }
}
