/*
 * Creates FlashCallController instances from two caller-supplied values, the fragment and a
 * function that turns a View into a FlashCallView, plus a store factory and router taken from
 * providers. It does not implement Dagger's Factory because get needs those runtime arguments.
 * FlashCallAssistedFactory_Impl exposes it to the fragment.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.auth_request_code.flashcall.store.FlashCallStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashCallController_Factory {
  private final Provider<FlashCallStoreFactory> storeFactoryProvider;

  private final Provider<FlashCallRouter> routerProvider;

  public FlashCallController_Factory(Provider<FlashCallStoreFactory> storeFactoryProvider,
      Provider<FlashCallRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public FlashCallController get(FlashCallFragment flashCallFragment,
      Function1<? super View, ? extends FlashCallView> provideView) {
    // The store factory and router providers are read on every call, so two controllers share
    // neither when the providers return new objects.
    return newInstance(flashCallFragment, provideView, storeFactoryProvider.get(), routerProvider.get());
  }

  public static FlashCallController_Factory create(
      Provider<FlashCallStoreFactory> storeFactoryProvider,
      Provider<FlashCallRouter> routerProvider) {
    return new FlashCallController_Factory(storeFactoryProvider, routerProvider);
  }

  public static FlashCallController newInstance(FlashCallFragment flashCallFragment,
      Function1<? super View, ? extends FlashCallView> provideView,
      FlashCallStoreFactory storeFactory, FlashCallRouter router) {
    return new FlashCallController(flashCallFragment, provideView, storeFactory, router);
  }
}
