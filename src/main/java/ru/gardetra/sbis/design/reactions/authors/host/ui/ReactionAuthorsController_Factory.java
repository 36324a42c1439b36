/*
 * Builds `ReactionAuthorsController` instances for the injector. It needs the fragment at call
 * time, so it does not implement `Factory`; `get` takes the fragment as an argument. The view
 * factory, router and screen store factory come from providers when `get` is called.
 */
package ru.gardetra.sbis.design.reactions.authors.host.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStoreFactory;

/**
 * The fragment is not injected but handed to get() by the caller; the other dependencies come
 * from providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsController_Factory {
  // Yields the view factory that was bound through the component's `create`.
  private final Provider<ReactionAuthorsView.Factory> viewFactoryProvider;

  // Yields the router from the module.
  private final Provider<ReactionAuthorsRouter> routerProvider;

  // Yields a screen store factory.
  private final Provider<ReactionAuthorsStoreFactory> storeFactoryProvider;

  public ReactionAuthorsController_Factory(Provider<ReactionAuthorsView.Factory> viewFactoryProvider,
      Provider<ReactionAuthorsRouter> routerProvider,
      Provider<ReactionAuthorsStoreFactory> storeFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.routerProvider = routerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  // Each provider is asked once per controller built. The fragment is passed through as it is.
  public ReactionAuthorsController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), routerProvider.get(), storeFactoryProvider.get());
  }

  public static ReactionAuthorsController_Factory create(
      Provider<ReactionAuthorsView.Factory> viewFactoryProvider,
      Provider<ReactionAuthorsRouter> routerProvider,
      Provider<ReactionAuthorsStoreFactory> storeFactoryProvider) {
    // Only wraps the constructor, keeping the three providers.
    return new ReactionAuthorsController_Factory(viewFactoryProvider, routerProvider, storeFactoryProvider);
  }

  public static ReactionAuthorsController newInstance(Fragment fragment,
      ReactionAuthorsView.Factory viewFactory, ReactionAuthorsRouter router,
      ReactionAuthorsStoreFactory storeFactory) {
    // The arguments are passed in the order the controller's constructor takes them: fragment,
    // view factory, router, store factory.
    return new ReactionAuthorsController(fragment, viewFactory, router, storeFactory);
  }
}
