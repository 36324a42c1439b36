/*
 * Builds a CallScreenRouter from a VideocallModule, taking the host router and the video call
 * dependency from their providers when get runs. The static provideRouter does the module call and
 * turns a null result into a NullPointerException.
 */
package ru.gardetra.sbis.videocall.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.host.ui.VideocallHostRouter;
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
public final class VideocallModule_ProvideRouterFactory implements Factory<CallScreenRouter> {
  private final VideocallModule module;

  // Both providers are kept unresolved until get; in the video call component the host router is a
  // constant and the dependency is read from the activity component.
  private final Provider<VideocallHostRouter> hostRouterProvider;

  private final Provider<VideoCallDependency> videoCallDependencyProvider;

  public VideocallModule_ProvideRouterFactory(VideocallModule module,
      Provider<VideocallHostRouter> hostRouterProvider,
      Provider<VideoCallDependency> videoCallDependencyProvider) {
    this.module = module;
    this.hostRouterProvider = hostRouterProvider;
    this.videoCallDependencyProvider = videoCallDependencyProvider;
  }

  @Override
  public CallScreenRouter get() {
    // The host router is resolved before the dependency. Every get builds a new router, so a
    // single instance per component depends on the caller's memoizing wrapper.
    return provideRouter(module, hostRouterProvider.get(), videoCallDependencyProvider.get());
  }

  public static VideocallModule_ProvideRouterFactory create(VideocallModule module,
      Provider<VideocallHostRouter> hostRouterProvider,
      Provider<VideoCallDependency> videoCallDependencyProvider) {
    return new VideocallModule_ProvideRouterFactory(module, hostRouterProvider, videoCallDependencyProvider);
  }

  public static CallScreenRouter provideRouter(VideocallModule instance,
      VideocallHostRouter hostRouter, VideoCallDependency videoCallDependency) {
    // Rejects a null router here, so a null is never injected into the fragment or handed to the
    // delegate factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(hostRouter, videoCallDependency));
  }
}
