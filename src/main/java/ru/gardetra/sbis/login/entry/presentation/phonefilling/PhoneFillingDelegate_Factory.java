/*
 * Builds a PhoneFillingDelegate from an AuthenticationProcedure taken from a provider. get fetches
 * the procedure and passes it to newInstance, which calls the constructor. The FragmentScope in
 * ScopeMetadata is only metadata. This class makes a new delegate on every get, and create exists
 * so Dagger's graph can hold the factory as a provider.
 */
package ru.gardetra.sbis.login.entry.presentation.phonefilling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class PhoneFillingDelegate_Factory implements Factory<PhoneFillingDelegate> {
  private final Provider<AuthenticationProcedure> authProcedureProvider;

  public PhoneFillingDelegate_Factory(
      Provider<AuthenticationProcedure> authProcedureProvider) {
    this.authProcedureProvider = authProcedureProvider;
  }

  @Override
  public PhoneFillingDelegate get() {
    // The procedure is read at call time, so a rebound or scoped provider affects each new
    // delegate.
    return newInstance(authProcedureProvider.get());
  }

  public static PhoneFillingDelegate_Factory create(
      Provider<AuthenticationProcedure> authProcedureProvider) {
    return new PhoneFillingDelegate_Factory(authProcedureProvider);
  }

  public static PhoneFillingDelegate newInstance(AuthenticationProcedure authProcedure) {
    return new PhoneFillingDelegate(authProcedure);
  }
}
