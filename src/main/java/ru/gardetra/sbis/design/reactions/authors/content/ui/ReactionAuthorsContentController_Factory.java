/*
 * Builds a ReactionAuthorsContentController from a fragment supplied by the caller plus four graph
 * dependencies: the view factory, the store factory, the router and the list view model provider.
 * The providers are captured at construction. get(fragment) reads all four only when it is called,
 * in that order. It implements no Provider interface, because one argument comes from the caller;
 * ReactionAuthorsContentComponent_Injector_Impl wraps it instead. newInstance is the single place
 * that fixes the constructor's argument order.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStoreFactory;
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider;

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
public final class ReactionAuthorsContentController_Factory {
  private final Provider<ReactionAuthorsContentView.Factory> viewFactoryProvider;

  private final Provider<ReactionAuthorsContentStoreFactory> storeFactoryProvider;

  private final Provider<ReactionAuthorsContentRouter> routerProvider;

  private final Provider<ReactionAuthorsListComponentVMProvider> listComponentVMProvider;

  public ReactionAuthorsContentController_Factory(
      Provider<ReactionAuthorsContentView.Factory> viewFactoryProvider,
      Provider<ReactionAuthorsContentStoreFactory> storeFactoryProvider,
      Provider<ReactionAuthorsContentRouter> routerProvider,
      Provider<ReactionAuthorsListComponentVMProvider> listComponentVMProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.listComponentVMProvider = listComponentVMProvider;
  }

  // Each call builds a new controller, even for the same fragment.
  public ReactionAuthorsContentController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), listComponentVMProvider.get());
  }

  public static ReactionAuthorsContentController_Factory create(
      Provider<ReactionAuthorsContentView.Factory> viewFactoryProvider,
      Provider<ReactionAuthorsContentStoreFactory> storeFactoryProvider,
      Provider<ReactionAuthorsContentRouter> routerProvider,
      Provider<ReactionAuthorsListComponentVMProvider> listComponentVMProvider) {
    return new ReactionAuthorsContentController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, listComponentVMProvider);
  }

  // Argument order must match the controller's constructor: the fragment first, then the view
  // factory, store factory, router and list view model provider.
  public static ReactionAuthorsContentController newInstance(Fragment fragment,
      ReactionAuthorsContentView.Factory viewFactory,
      ReactionAuthorsContentStoreFactory storeFactory, ReactionAuthorsContentRouter router,
      ReactionAuthorsListComponentVMProvider listComponentVMProvider) {
    return new ReactionAuthorsContentController(fragment, viewFactory, storeFactory, router, listComponentVMProvider);
  }
}
