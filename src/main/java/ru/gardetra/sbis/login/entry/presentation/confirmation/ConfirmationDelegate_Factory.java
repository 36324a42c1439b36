/*
 * Builds a ConfirmationDelegate for Dagger. The constructor and create only store the
 * AuthenticationProcedure provider, so nothing is resolved up front. Each call to get takes a
 * procedure from that provider and hands it to newInstance, which calls the ConfirmationDelegate
 * constructor.
 */
package ru.gardetra.sbis.login.entry.presentation.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationDelegate_Factory implements Factory<ConfirmationDelegate> {
  private final Provider<AuthenticationProcedure> authProcedureProvider;

  public ConfirmationDelegate_Factory(Provider<AuthenticationProcedure> authProcedureProvider) {
    this.authProcedureProvider = authProcedureProvider;
  }

  @Override
  public ConfirmationDelegate get() {
    // The provider is asked again on every call, so whether procedures are shared depends on that
    // provider and not on this class.
    return newInstance(authProcedureProvider.get());
  }

  public static ConfirmationDelegate_Factory create(
      Provider<AuthenticationProcedure> authProcedureProvider) {
    return new ConfirmationDelegate_Factory(authProcedureProvider);
  }

  // Callable directly when a procedure is already at hand, skipping the provider.
  public static ConfirmationDelegate newInstance(AuthenticationProcedure authProcedure) {
    return new ConfirmationDelegate(authProcedure);
  }
}
