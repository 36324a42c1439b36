/*
 * Supplies the TelemetryController by asking the module's own method for it. The module needs no
 * inputs, and a null from the module is rejected.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallSingletonModule_TelemetryController$videocall_releaseFactory implements Factory<TelemetryController> {
  // Only input; each get calls the same module, so any caching of the controller is up to the
  // module or a wrapping provider.
  private final VideocallSingletonModule module;

  public VideocallSingletonModule_TelemetryController$videocall_releaseFactory(
      VideocallSingletonModule module) {
    this.module = module;
  }

  @Override
  public TelemetryController get() {
    // Delegates to the static method so both paths share one null check.
    return telemetryController$videocall_release(module);
  }

  public static VideocallSingletonModule_TelemetryController$videocall_releaseFactory create(
      VideocallSingletonModule module) {
    return new VideocallSingletonModule_TelemetryController$videocall_releaseFactory(module);
  }

  public static TelemetryController telemetryController$videocall_release(
      VideocallSingletonModule instance) {
    // Throws NullPointerException on a null result, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.telemetryController$videocall_release());
  }
}
