/*
 * Builds a RecoveryDelegate from a RecoveryProcedure taken from its provider whenever get runs.
 */
package ru.gardetra.sbis.login.recovery.presentation.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class RecoveryDelegate_Factory implements Factory<RecoveryDelegate> {
  private final Provider<RecoveryProcedure> procedureProvider;

  public RecoveryDelegate_Factory(Provider<RecoveryProcedure> procedureProvider) {
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RecoveryDelegate get() {
    // A new delegate is made on every call, with the procedure fetched again each time.
    return newInstance(procedureProvider.get());
  }

  public static RecoveryDelegate_Factory create(Provider<RecoveryProcedure> procedureProvider) {
    return new RecoveryDelegate_Factory(procedureProvider);
  }

  public static RecoveryDelegate newInstance(RecoveryProcedure procedure) {
    return new RecoveryDelegate(procedure);
  }
}
