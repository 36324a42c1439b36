/*
 * Assembles a LockInteractor from nine dependencies: an IO dispatcher, a main coroutine scope,
 * lock settings, a session interactor, two mappers, the lock repository, lock storage and prefs.
 * The constructor and create store one Provider per dependency. get resolves every provider and
 * hands the values to newInstance, which calls the LockInteractor constructor with them in the
 * same order. The factory itself caches nothing, so each get queries all nine providers again and
 * builds a new interactor.
 */
package ru.gardetra.sbis.login.lock.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.lock.data.LockRepository;
import ru.gardetra.sbis.login.lock.data.LockStorage;
import ru.gardetra.sbis.login.lock.data.UserViewModelMapper;
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository;

/**
 * The dispatcher carries the IoDispatcher qualifier and the scope carries MainScope, so these two
 * inputs come from their qualified bindings, not from any unqualified dispatcher or scope. PerApp
 * is recorded as the interactor's scope.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata({
    "ru.gardetra.sbis.login.lock.di.modules.IoDispatcher",
    "ru.gardetra.sbis.login.lock.di.modules.MainScope"
})
@DaggerGenerated
public final class LockInteractor_Factory implements Factory<LockInteractor> {
  // Filled by the IoDispatcher binding, for example LockModule_ProvidesIoDispatcherFactory.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LockSettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<UserViewModelMapper> userVmMapperProvider;

  private final Provider<PasswordLevelMapper> passwordLevelMapperProvider;

  // Despite its name this field supplies a LockRepository, which newInstance passes on as the
  // userService argument.
  private final Provider<LockRepository> userServiceProvider;

  private final Provider<LockStorage> storageProvider;

  private final Provider<Prefs> prefsProvider;

  public LockInteractor_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<LockSettingsRepository> settingsRepositoryProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<UserViewModelMapper> userVmMapperProvider,
      Provider<PasswordLevelMapper> passwordLevelMapperProvider,
      Provider<LockRepository> userServiceProvider, Provider<LockStorage> storageProvider,
      Provider<Prefs> prefsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.userVmMapperProvider = userVmMapperProvider;
    this.passwordLevelMapperProvider = passwordLevelMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.storageProvider = storageProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LockInteractor get() {
    // Each provider is queried exactly once per call, in the order the LockInteractor constructor
    // declares its parameters.
    return newInstance(ioDispatcherProvider.get(), scopeProvider.get(), settingsRepositoryProvider.get(), sessionInteractorProvider.get(), userVmMapperProvider.get(), passwordLevelMapperProvider.get(), userServiceProvider.get(), storageProvider.get(), prefsProvider.get());
  }

  public static LockInteractor_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<LockSettingsRepository> settingsRepositoryProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<UserViewModelMapper> userVmMapperProvider,
      Provider<PasswordLevelMapper> passwordLevelMapperProvider,
      Provider<LockRepository> userServiceProvider, Provider<LockStorage> storageProvider,
      Provider<Prefs> prefsProvider) {
    return new LockInteractor_Factory(ioDispatcherProvider, scopeProvider, settingsRepositoryProvider, sessionInteractorProvider, userVmMapperProvider, passwordLevelMapperProvider, userServiceProvider, storageProvider, prefsProvider);
  }

  // Lets callers that already hold all nine values build a LockInteractor without providers. Every
  // argument is passed straight through with no null checks, so a null value reaches the
  // constructor unchanged.
  public static LockInteractor newInstance(CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      LockSettingsRepository settingsRepository, SessionInteractor sessionInteractor,
      UserViewModelMapper userVmMapper, PasswordLevelMapper passwordLevelMapper,
      LockRepository userService, LockStorage storage, Prefs prefs) {
    return new LockInteractor(ioDispatcher, scope, settingsRepository, sessionInteractor, userVmMapper, passwordLevelMapper, userService, storage, prefs);
  }
}
