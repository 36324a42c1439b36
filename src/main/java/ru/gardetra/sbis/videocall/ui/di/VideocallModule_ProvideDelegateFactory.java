/*
 * Builds a CallFragmentDelegate from a VideocallModule, pulling a CallScreenRouter and a
 * CallOrientationCoordinator from the providers it was given at the moment get runs. Both get and
 * the static provideDelegate go through one module call that rejects a null result.
 */
package ru.gardetra.sbis.videocall.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.ui.orientation.CallFragmentDelegate;
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator;
import ru.gardetra.sbis.videocall.ui.router.CallScreenRouter;

@ScopeMetadata("ru.gardetra.sbis.videocall.ui.di.VideoCallScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallModule_ProvideDelegateFactory implements Factory<CallFragmentDelegate> {
  private final VideocallModule module;

  // Providers are stored rather than their values, so nothing is resolved until get. In the video
  // call component these are the memoized router and the activity orientation coordinator.
  private final Provider<CallScreenRouter> routerProvider;

  private final Provider<CallOrientationCoordinator> orientationCoordinatorProvider;

  public VideocallModule_ProvideDelegateFactory(VideocallModule module,
      Provider<CallScreenRouter> routerProvider,
      Provider<CallOrientationCoordinator> orientationCoordinatorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.orientationCoordinatorProvider = orientationCoordinatorProvider;
  }

  @Override
  public CallFragmentDelegate get() {
    // The router is resolved before the orientation coordinator. Each get builds a new delegate,
    // so having one per component depends on the caller wrapping this factory.
    return provideDelegate(module, routerProvider.get(), orientationCoordinatorProvider.get());
  }

  public static VideocallModule_ProvideDelegateFactory create(VideocallModule module,
      Provider<CallScreenRouter> routerProvider,
      Provider<CallOrientationCoordinator> orientationCoordinatorProvider) {
    return new VideocallModule_ProvideDelegateFactory(module, routerProvider, orientationCoordinatorProvider);
  }

  public static CallFragmentDelegate provideDelegate(VideocallModule instance,
      CallScreenRouter router, CallOrientationCoordinator orientationCoordinator) {
    // A null from the module's provideDelegate throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDelegate(router, orientationCoordinator));
  }
}
