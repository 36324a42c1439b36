/*
 * Supplies a DependencyProvider of VideocallUtilsService from VideocallSingletonModule. It needs
 * nothing beyond the module, so get() forwards to the static provide method. The
 * ValueMonitorFactory factory can consume this output through its providerProvider and pass the
 * DependencyProvider on without resolving the service.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.videocall.generated.VideocallUtilsService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VideocallSingletonModule_ProvideVideocallUtilsService$videocall_releaseFactory implements Factory<DependencyProvider<VideocallUtilsService>> {
  private final VideocallSingletonModule module;

  public VideocallSingletonModule_ProvideVideocallUtilsService$videocall_releaseFactory(
      VideocallSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<VideocallUtilsService> get() {
    // Delegates on every call; the returned wrapper is whatever the module builds each time.
    return provideVideocallUtilsService$videocall_release(module);
  }

  public static VideocallSingletonModule_ProvideVideocallUtilsService$videocall_releaseFactory create(
      VideocallSingletonModule module) {
    // Only the module is captured, because this binding takes no injected inputs.
    return new VideocallSingletonModule_ProvideVideocallUtilsService$videocall_releaseFactory(module);
  }

  public static DependencyProvider<VideocallUtilsService> provideVideocallUtilsService$videocall_release(
      VideocallSingletonModule instance) {
    // Throws NullPointerException if the module hands back null, so downstream factories never
    // receive a null DependencyProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideVideocallUtilsService$videocall_release());
  }
}
