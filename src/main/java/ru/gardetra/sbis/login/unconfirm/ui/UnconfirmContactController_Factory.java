/*
 * Builds an UnconfirmContactController from an UnconfirmContactFragment supplied at call time,
 * plus an UnconfirmContactStoreFactory and an UnconfirmContactRouter taken from providers. The
 * fragment does not come from a provider, so the class does not implement Factory and offers
 * get(fragment) instead. create stores the providers, and get resolves them and passes all three
 * values to newInstance, with the fragment as the first constructor argument.
 */
package ru.gardetra.sbis.login.unconfirm.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment;
import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnconfirmContactController_Factory {
  private final Provider<UnconfirmContactStoreFactory> storeFactoryProvider;

  private final Provider<UnconfirmContactRouter> routerProvider;

  public UnconfirmContactController_Factory(
      Provider<UnconfirmContactStoreFactory> storeFactoryProvider,
      Provider<UnconfirmContactRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public UnconfirmContactController get(UnconfirmContactFragment fragment) {
    // The store factory provider is asked before the router provider, and each call yields a new
    // controller tied to the fragment passed in.
    return newInstance(fragment, storeFactoryProvider.get(), routerProvider.get());
  }

  public static UnconfirmContactController_Factory create(
      Provider<UnconfirmContactStoreFactory> storeFactoryProvider,
      Provider<UnconfirmContactRouter> routerProvider) {
    return new UnconfirmContactController_Factory(storeFactoryProvider, routerProvider);
  }

  public static UnconfirmContactController newInstance(UnconfirmContactFragment vm,
      UnconfirmContactStoreFactory storeFactory, UnconfirmContactRouter router) {
    return new UnconfirmContactController(vm, storeFactory, router);
  }
}
