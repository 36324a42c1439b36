/*
 * Supplies a RequestDelegate by calling provideDelegate on the held RecoveryModule instance with a
 * RecoveryProcedure from its provider. Because the module is stored, not called statically, the
 * exact module object passed to create is the one whose method runs.
 */
package ru.gardetra.sbis.login.recovery.presentation.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class RecoveryModule_ProvideDelegateFactory implements Factory<RequestDelegate> {
  private final RecoveryModule module;

  private final Provider<RecoveryProcedure> procedureProvider;

  public RecoveryModule_ProvideDelegateFactory(RecoveryModule module,
      Provider<RecoveryProcedure> procedureProvider) {
    this.module = module;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    // The procedure is fetched anew on each get, and no delegate is kept between calls.
    return provideDelegate(module, procedureProvider.get());
  }

  public static RecoveryModule_ProvideDelegateFactory create(RecoveryModule module,
      Provider<RecoveryProcedure> procedureProvider) {
    return new RecoveryModule_ProvideDelegateFactory(module, procedureProvider);
  }

  public static RequestDelegate provideDelegate(RecoveryModule instance,
      RecoveryProcedure procedure) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideDelegate(procedure));
  }
}
