/*
 * Builds GoskeyWaitingController instances from three caller-supplied values plus a
 * GoskeyWaitingStoreFactory taken from a provider. Unlike the neighbouring factories it does not
 * implement Factory, because its get needs arguments. It is reached through
 * GoskeyWaitingControllerAssistedFactory_Impl.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui.GoskeyWaitingConfirmationFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoskeyWaitingController_Factory {
  private final Provider<GoskeyWaitingStoreFactory> storeFactoryProvider;

  public GoskeyWaitingController_Factory(Provider<GoskeyWaitingStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public GoskeyWaitingController get(GoskeyWaitingConfirmationFragment fragment,
      Function1<? super View, GoskeyWaitingView> createView, boolean canBack) {
    // The store factory provider is queried on each call. With the component's unscoped binding,
    // every controller therefore gets its own GoskeyWaitingStoreFactory over the shared
    // StoreFactory.
    return newInstance(fragment, createView, canBack, storeFactoryProvider.get());
  }

  public static GoskeyWaitingController_Factory create(
      Provider<GoskeyWaitingStoreFactory> storeFactoryProvider) {
    return new GoskeyWaitingController_Factory(storeFactoryProvider);
  }

  // Static constructor call that works without a factory instance; the argument order follows the
  // controller's constructor.
  public static GoskeyWaitingController newInstance(GoskeyWaitingConfirmationFragment fragment,
      Function1<? super View, GoskeyWaitingView> createView, boolean canBack,
      GoskeyWaitingStoreFactory storeFactory) {
    return new GoskeyWaitingController(fragment, createView, canBack, storeFactory);
  }
}
