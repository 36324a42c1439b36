/*
 * Creates AllUsersController instances from two kinds of input: the fragment and a function that
 * turns a View into an AllUsersView arrive as call arguments, while the store factory and router
 * come from providers. It does not implement Factory because get needs those two arguments, and
 * AllUsersAssistedFactory_Impl calls get on behalf of its own callers.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllUsersController_Factory {
  private final Provider<AllUsersStoreFactory> storeFactoryProvider;

  private final Provider<AllUsersRouter> routerProvider;

  public AllUsersController_Factory(Provider<AllUsersStoreFactory> storeFactoryProvider,
      Provider<AllUsersRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public AllUsersController get(AllUsersFragment fragment,
      Function1<? super View, ? extends AllUsersView> viewFactory) {
    // Each call resolves the store factory and router again, then passes all four values in
    // constructor order: fragment, view factory, store factory, router.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static AllUsersController_Factory create(
      Provider<AllUsersStoreFactory> storeFactoryProvider,
      Provider<AllUsersRouter> routerProvider) {
    return new AllUsersController_Factory(storeFactoryProvider, routerProvider);
  }

  public static AllUsersController newInstance(AllUsersFragment fragment,
      Function1<? super View, ? extends AllUsersView> viewFactory, AllUsersStoreFactory storeFactory,
      AllUsersRouter router) {
    return new AllUsersController(fragment, viewFactory, storeFactory, router);
  }
}
