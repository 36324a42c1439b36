/*
 * Builds a VideoCallScreenRouter from a host router and a video call dependency. get() fetches
 * both values from providers on every call, while newInstance takes ready values. Unlike the other
 * factories here, this class does not implement Factory, and its scope metadata names no scope.
 */
package ru.gardetra.sbis.videocall.ui.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.host.ui.VideocallHostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCallScreenRouter_Factory {
  private final Provider<VideocallHostRouter> hostRouterProvider;

  private final Provider<VideoCallDependency> dependencyProvider;

  public VideoCallScreenRouter_Factory(Provider<VideocallHostRouter> hostRouterProvider,
      Provider<VideoCallDependency> dependencyProvider) {
    this.hostRouterProvider = hostRouterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public VideoCallScreenRouter get() {
    // Each call builds a new router, asking for the host router first and then the dependency.
    // Nothing here checks either value for null.
    return newInstance(hostRouterProvider.get(), dependencyProvider.get());
  }

  public static VideoCallScreenRouter_Factory create(
      Provider<VideocallHostRouter> hostRouterProvider,
      Provider<VideoCallDependency> dependencyProvider) {
    return new VideoCallScreenRouter_Factory(hostRouterProvider, dependencyProvider);
  }

  public static VideoCallScreenRouter newInstance(VideocallHostRouter hostRouter,
      VideoCallDependency dependency) {
    return new VideoCallScreenRouter(hostRouter, dependency);
  }
}
