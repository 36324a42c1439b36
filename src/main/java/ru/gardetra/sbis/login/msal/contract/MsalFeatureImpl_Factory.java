/*
 * Builds MsalFeatureImpl from an MsalApplicationHolder and an MsalErrorsHandler, both supplied
 * through providers. Each get() resolves the holder first, then the handler, and passes them to
 * the constructor. Repeated calls therefore give separate MsalFeatureImpl objects, each with
 * whatever instances the providers hand out at that moment.
 */
package ru.gardetra.sbis.login.msal.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.msal.MsalApplicationHolder;
import ru.gardetra.sbis.login.msal.callbacks.MsalErrorsHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MsalFeatureImpl_Factory implements Factory<MsalFeatureImpl> {
  private final Provider<MsalApplicationHolder> msalAppHolderProvider;

  private final Provider<MsalErrorsHandler> errorsHandlerProvider;

  public MsalFeatureImpl_Factory(Provider<MsalApplicationHolder> msalAppHolderProvider,
      Provider<MsalErrorsHandler> errorsHandlerProvider) {
    this.msalAppHolderProvider = msalAppHolderProvider;
    this.errorsHandlerProvider = errorsHandlerProvider;
  }

  @Override
  public MsalFeatureImpl get() {
    return newInstance(msalAppHolderProvider.get(), errorsHandlerProvider.get());
  }

  public static MsalFeatureImpl_Factory create(
      Provider<MsalApplicationHolder> msalAppHolderProvider,
      Provider<MsalErrorsHandler> errorsHandlerProvider) {
    return new MsalFeatureImpl_Factory(msalAppHolderProvider, errorsHandlerProvider);
  }

  // Direct path for a caller that already holds both dependencies; no providers are involved.
  public static MsalFeatureImpl newInstance(MsalApplicationHolder msalAppHolder,
      MsalErrorsHandler errorsHandler) {
    return new MsalFeatureImpl(msalAppHolder, errorsHandler);
  }
}
