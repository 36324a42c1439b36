/*
 * Supplies the AppLifecycleTracker by asking VideocallSingletonModule for it. The module needs no
 * other inputs, so get() delegates straight to the static provide method, which is also usable
 * without a factory instance.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VideocallSingletonModule_ProvideAppLifecycleTracker$videocall_releaseFactory implements Factory<AppLifecycleTracker> {
  private final VideocallSingletonModule module;

  public VideocallSingletonModule_ProvideAppLifecycleTracker$videocall_releaseFactory(
      VideocallSingletonModule module) {
    this.module = module;
  }

  @Override
  public AppLifecycleTracker get() {
    // Asks the module on every call; the class keeps no cached tracker.
    return provideAppLifecycleTracker$videocall_release(module);
  }

  public static VideocallSingletonModule_ProvideAppLifecycleTracker$videocall_releaseFactory create(
      VideocallSingletonModule module) {
    return new VideocallSingletonModule_ProvideAppLifecycleTracker$videocall_releaseFactory(module);
  }

  public static AppLifecycleTracker provideAppLifecycleTracker$videocall_release(
      VideocallSingletonModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null tracker
    // reaching the camera factory or other consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleTracker$videocall_release());
  }
}
