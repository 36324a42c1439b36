/*
 * Builds VerificationSettingsController objects from two kinds of input: the fragment and a
 * function that turns a View into a VerificationSettingsView, both passed in by the caller, plus a
 * store factory and a router taken from Dagger providers. create wraps the two providers once. get
 * is then called for each controller, resolves both providers and passes everything to
 * newInstance.
 */
package ru.gardetra.sbis.login.verification.list.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment;
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationSettingsController_Factory {
  private final Provider<VerificationSettingsStoreFactory> storeFactoryProvider;

  private final Provider<VerificationSettingsRouter> routerProvider;

  public VerificationSettingsController_Factory(
      Provider<VerificationSettingsStoreFactory> storeFactoryProvider,
      Provider<VerificationSettingsRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static VerificationSettingsController_Factory create(
      Provider<VerificationSettingsStoreFactory> storeFactoryProvider,
      Provider<VerificationSettingsRouter> routerProvider) {
    return new VerificationSettingsController_Factory(storeFactoryProvider, routerProvider);
  }

  /**
   * Takes every dependency directly, so a caller that already holds a store factory and a router
   * can build a controller without the providers.
   */
  public static VerificationSettingsController newInstance(VerificationSettingsFragment fragment,
      Function1<? super View, ? extends VerificationSettingsView> viewFactory,
      VerificationSettingsStoreFactory storeFactory, VerificationSettingsRouter router) {
    return new VerificationSettingsController(fragment, viewFactory, storeFactory, router);
  }

  public VerificationSettingsController get(VerificationSettingsFragment fragment,
      Function1<? super View, ? extends VerificationSettingsView> viewFactory) {
    // Both providers are queried on every call. Whether two controllers share one store factory or
    // router therefore depends on how those providers are scoped.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }
}
