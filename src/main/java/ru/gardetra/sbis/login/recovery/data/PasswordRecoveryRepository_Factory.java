/*
 * Supplies PasswordRecoveryRepository instances by drawing a Prefs and a RecoveryWaysMapper from
 * their providers. create only wraps the two providers. newInstance is the plain constructor call
 * that get uses, and it can also be called directly with ready objects.
 */
package ru.gardetra.sbis.login.recovery.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.recovery.data.mappers.RecoveryWaysMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoveryRepository_Factory implements Factory<PasswordRecoveryRepository> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<RecoveryWaysMapper> recoveryWaysMapperProvider;

  public PasswordRecoveryRepository_Factory(Provider<Prefs> prefsProvider,
      Provider<RecoveryWaysMapper> recoveryWaysMapperProvider) {
    this.prefsProvider = prefsProvider;
    this.recoveryWaysMapperProvider = recoveryWaysMapperProvider;
  }

  @Override
  public PasswordRecoveryRepository get() {
    // Nothing is cached here: each get asks both providers again and builds a new repository, so
    // any sharing of Prefs or mapper depends on the providers passed in.
    return newInstance(prefsProvider.get(), recoveryWaysMapperProvider.get());
  }

  public static PasswordRecoveryRepository_Factory create(Provider<Prefs> prefsProvider,
      Provider<RecoveryWaysMapper> recoveryWaysMapperProvider) {
    return new PasswordRecoveryRepository_Factory(prefsProvider, recoveryWaysMapperProvider);
  }

  public static PasswordRecoveryRepository newInstance(Prefs prefs,
      RecoveryWaysMapper recoveryWaysMapper) {
    return new PasswordRecoveryRepository(prefs, recoveryWaysMapper);
  }
}
