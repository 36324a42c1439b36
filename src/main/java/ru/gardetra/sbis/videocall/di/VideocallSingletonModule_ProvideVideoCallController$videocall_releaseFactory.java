/*
 * Dagger factory for the DependencyProvider of IVideocallcontroller, and it needs only the module.
 * get() delegates to the static helper, which calls the module's provide method and throws a
 * NullPointerException if that method returns null. Callers that already hold the module can use
 * the helper without a factory instance.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallSingletonModule_ProvideVideoCallController$videocall_releaseFactory implements Factory<DependencyProvider<IVideocallcontroller>> {
  private final VideocallSingletonModule module;

  public VideocallSingletonModule_ProvideVideoCallController$videocall_releaseFactory(VideocallSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IVideocallcontroller> get() {
    // Nothing is cached here, so each call returns whatever the module's method returns at that
    // moment.
    return provideVideoCallController$videocall_release(module);
  }

  public static VideocallSingletonModule_ProvideVideoCallController$videocall_releaseFactory create(VideocallSingletonModule module) {
    return new VideocallSingletonModule_ProvideVideoCallController$videocall_releaseFactory(module);
  }

  public static DependencyProvider<IVideocallcontroller> provideVideoCallController$videocall_release(VideocallSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCallController$videocall_release());
  }
}
