/*
 * Builds RulesController instances from a host fragment given at call time plus a view factory and
 * a store factory taken from injected providers. The constructor only stores the two providers.
 * Each get call pulls a fresh value from both providers, so whether those values are shared
 * depends on how the providers are scoped. It then hands everything to newInstance, which calls
 * the constructor directly.
 */
package ru.gardetra.sbis.my_vacations.rules.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.my_vacations.rules.RulesFragment;
import ru.gardetra.sbis.my_vacations.rules.store.RulesStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RulesController_Factory {
  private final Provider<Function1<? super View, ? extends RulesView>> viewFactoryProvider;

  private final Provider<RulesStoreFactory> storeFactoryProvider;

  public RulesController_Factory(
      Provider<Function1<? super View, ? extends RulesView>> viewFactoryProvider,
      Provider<RulesStoreFactory> storeFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public static RulesController_Factory create(
      Provider<Function1<? super View, ? extends RulesView>> viewFactoryProvider,
      Provider<RulesStoreFactory> storeFactoryProvider) {
    return new RulesController_Factory(viewFactoryProvider, storeFactoryProvider);
  }

  // Skips the providers entirely, for callers that already hold all three dependencies.
  public static RulesController newInstance(RulesFragment host,
      Function1<? super View, ? extends RulesView> viewFactory,
      RulesStoreFactory storeFactory) {
    return new RulesController(host, viewFactory, storeFactory);
  }

  public RulesController get(RulesFragment host) {
    return newInstance(host, viewFactoryProvider.get(), storeFactoryProvider.get());
  }
}
