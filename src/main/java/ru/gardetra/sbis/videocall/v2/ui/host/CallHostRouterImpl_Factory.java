/*
 * Dagger factory for CallHostRouterImpl, whose only input is the VideoCallDependency. get()
 * resolves the dependency from the stored provider and hands it to newInstance. Nothing is cached,
 * so every get() returns a new router.
 */
package ru.gardetra.sbis.videocall.v2.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.contract.VideoCallDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallHostRouterImpl_Factory implements Factory<CallHostRouterImpl> {
  private final Provider<VideoCallDependency> videoCallDependencyProvider;

  public CallHostRouterImpl_Factory(Provider<VideoCallDependency> videoCallDependencyProvider) {
    this.videoCallDependencyProvider = videoCallDependencyProvider;
  }

  @Override
  public CallHostRouterImpl get() {
    // The dependency is resolved here, not when the factory is created, so the provider is
    // consulted only when a router is actually built.
    return newInstance(videoCallDependencyProvider.get());
  }

  public static CallHostRouterImpl_Factory create(
      Provider<VideoCallDependency> videoCallDependencyProvider) {
    return new CallHostRouterImpl_Factory(videoCallDependencyProvider);
  }

  public static CallHostRouterImpl newInstance(VideoCallDependency videoCallDependency) {
    return new CallHostRouterImpl(videoCallDependency);
  }
}
