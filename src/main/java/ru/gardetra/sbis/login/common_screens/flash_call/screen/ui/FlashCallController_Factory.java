/*
 * Builds FlashCallController from two kinds of input. The fragment and the function that turns the
 * root view into a FlashCallView arrive with each call, while the store factory and router come
 * from held providers. It offers no argument-free get and does not implement Factory, since the
 * controller can't be made without the run-time arguments. FlashCallAssistedFactory_Impl forwards
 * its inject calls to get here.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashCallController_Factory {
  private final Provider<FlashCallStoreFactory> storeFactoryProvider;

  private final Provider<FlashCallRouter> routerProvider;

  public FlashCallController_Factory(Provider<FlashCallStoreFactory> storeFactoryProvider,
      Provider<FlashCallRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public FlashCallController get(FlashCallFragment fragment,
      Function1<? super View, ? extends FlashCallView> viewFactory) {
    // The providers are read anew for each controller built.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static FlashCallController_Factory create(
      Provider<FlashCallStoreFactory> storeFactoryProvider,
      Provider<FlashCallRouter> routerProvider) {
    return new FlashCallController_Factory(storeFactoryProvider, routerProvider);
  }

  public static FlashCallController newInstance(FlashCallFragment fragment,
      Function1<? super View, ? extends FlashCallView> viewFactory,
      FlashCallStoreFactory storeFactory, FlashCallRouter router) {
    return new FlashCallController(fragment, viewFactory, storeFactory, router);
  }
}
