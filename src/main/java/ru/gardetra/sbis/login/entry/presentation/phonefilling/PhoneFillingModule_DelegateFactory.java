/*
 * Turns PhoneFillingModule's delegate method into a provider of the auth_request_code
 * RequestDelegate. The module instance is fixed at creation and reused on every get. Only the
 * AuthenticationProcedure is fetched again, and it is passed to module.delegate through the static
 * delegate helper. That helper rejects a null result, so the module method must always return a
 * delegate.
 */
package ru.gardetra.sbis.login.entry.presentation.phonefilling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class PhoneFillingModule_DelegateFactory implements Factory<RequestDelegate> {
  /**
   * The same module object serves every get, so any state it keeps is shared between the delegates
   * it creates.
   */
  private final PhoneFillingModule module;

  private final Provider<AuthenticationProcedure> procedureProvider;

  public PhoneFillingModule_DelegateFactory(PhoneFillingModule module,
      Provider<AuthenticationProcedure> procedureProvider) {
    this.module = module;
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    return delegate(module, procedureProvider.get());
  }

  public static PhoneFillingModule_DelegateFactory create(PhoneFillingModule module,
      Provider<AuthenticationProcedure> procedureProvider) {
    return new PhoneFillingModule_DelegateFactory(module, procedureProvider);
  }

  public static RequestDelegate delegate(PhoneFillingModule instance,
      AuthenticationProcedure procedure) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if module.delegate returns
    // null. Otherwise it passes the result through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.delegate(procedure));
  }
}
