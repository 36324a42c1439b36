/*
 * Builds EgovController instances from two arguments supplied at call time, the fragment and a
 * function from View to EgovView, plus an EgovStoreFactory taken from an injected provider. It
 * does not implement Dagger's Factory, because get needs those runtime arguments.
 * EgovControllerAssistedFactory_Impl wraps it to serve the assisted-factory interface.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui.EgovConfirmationFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EgovController_Factory {
  private final Provider<EgovStoreFactory> storeFactoryProvider;

  public EgovController_Factory(Provider<EgovStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public EgovController get(EgovConfirmationFragment fragment,
      Function1<? super View, EgovView> viewSupplier) {
    // The store factory provider is read on every call; in the component that provider is cached,
    // so all controllers share one store factory.
    return newInstance(fragment, viewSupplier, storeFactoryProvider.get());
  }

  public static EgovController_Factory create(
      Provider<EgovStoreFactory> storeFactoryProvider) {
    return new EgovController_Factory(storeFactoryProvider);
  }

  public static EgovController newInstance(EgovConfirmationFragment fragment,
      Function1<? super View, EgovView> viewSupplier, EgovStoreFactory storeFactory) {
    return new EgovController(fragment, viewSupplier, storeFactory);
  }
}
