/*
 * Supplies a DependencyProvider of VideocallService from VideocallSingletonModule. It takes no
 * inputs besides the module, so get() simply forwards to the static provide method. What is
 * returned is a provider wrapper, and this factory never obtains the VideocallService itself.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.videocall.generated.VideocallService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VideocallSingletonModule_ProvideVideoCallService$videocall_releaseFactory implements Factory<DependencyProvider<VideocallService>> {
  private final VideocallSingletonModule module;

  public VideocallSingletonModule_ProvideVideoCallService$videocall_releaseFactory(
      VideocallSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<VideocallService> get() {
    // Each call asks the module again; the factory keeps no reference to a previous result.
    return provideVideoCallService$videocall_release(module);
  }

  public static VideocallSingletonModule_ProvideVideoCallService$videocall_releaseFactory create(
      VideocallSingletonModule module) {
    // Creation needs only the module, since this binding has no dependencies of its own.
    return new VideocallSingletonModule_ProvideVideoCallService$videocall_releaseFactory(module);
  }

  public static DependencyProvider<VideocallService> provideVideoCallService$videocall_release(
      VideocallSingletonModule instance) {
    // A null wrapper from the module triggers NullPointerException here, so callers can rely on a
    // non-null DependencyProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCallService$videocall_release());
  }
}
