/*
 * Supplies a RequestDelegate by calling delegate on the held ConfirmationModule, passing an
 * AuthenticationProcedure taken from the provider. get only resolves the provider and defers to
 * the static delegate method. That method can also be called directly by code that already holds
 * both the module and the procedure.
 */
package ru.gardetra.sbis.login.entry.presentation.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationModule_DelegateFactory implements Factory<RequestDelegate> {
  // The module instance is fixed at construction, and every get reuses it.
  private final ConfirmationModule module;

  private final Provider<AuthenticationProcedure> procedureProvider;

  public ConfirmationModule_DelegateFactory(ConfirmationModule module,
      Provider<AuthenticationProcedure> procedureProvider) {
    this.module = module;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    return delegate(module, procedureProvider.get());
  }

  public static ConfirmationModule_DelegateFactory create(ConfirmationModule module,
      Provider<AuthenticationProcedure> procedureProvider) {
    return new ConfirmationModule_DelegateFactory(module, procedureProvider);
  }

  public static RequestDelegate delegate(ConfirmationModule instance,
      AuthenticationProcedure procedure) {
    // checkNotNullFromProvides throws if the module method returns null. A null delegate therefore
    // fails here, at resolution, rather than later when the fragment uses it.
    return Preconditions.checkNotNullFromProvides(instance.delegate(procedure));
  }
}
