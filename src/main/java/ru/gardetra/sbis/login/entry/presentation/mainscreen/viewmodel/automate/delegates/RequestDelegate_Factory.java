/*
 * Builds this package's RequestDelegate, which is separate from the auth_request_code
 * RequestDelegate used by the phone filling screen, from an AuthenticationProcedure taken from a
 * provider. get fetches the procedure and passes it to newInstance, which calls the constructor.
 * StateSwitcher_Factory asks for this type as its second dependency.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class RequestDelegate_Factory implements Factory<RequestDelegate> {
  private final Provider<AuthenticationProcedure> procedureProvider;

  public RequestDelegate_Factory(Provider<AuthenticationProcedure> procedureProvider) {
    this.procedureProvider = procedureProvider;
  }

  @Override
  public RequestDelegate get() {
    return newInstance(procedureProvider.get());
  }

  public static RequestDelegate_Factory create(
      Provider<AuthenticationProcedure> procedureProvider) {
    return new RequestDelegate_Factory(procedureProvider);
  }

  public static RequestDelegate newInstance(AuthenticationProcedure procedure) {
    // No null check on procedure; the constructor receives whatever the provider or caller
    // supplies.
    return new RequestDelegate(procedure);
  }
}
