/*
 * Dagger factory for the DependencyProvider<IVideocallReportController> the module supplies; it
 * needs no other bindings, so get just calls the static provide method with the stored module.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.videocall.generated.IVideocallReportController;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallSingletonModule_ProvideCallReportController$videocall_releaseFactory implements Factory<DependencyProvider<IVideocallReportController>> {
  private final VideocallSingletonModule module;

  public VideocallSingletonModule_ProvideCallReportController$videocall_releaseFactory(VideocallSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<IVideocallReportController> get() {
    // Each call goes back to the module; the PerApp scope metadata does not make this class cache.
    return provideCallReportController$videocall_release(module);
  }

  public static VideocallSingletonModule_ProvideCallReportController$videocall_releaseFactory create(VideocallSingletonModule module) {
    return new VideocallSingletonModule_ProvideCallReportController$videocall_releaseFactory(module);
  }

  public static DependencyProvider<IVideocallReportController> provideCallReportController$videocall_release(VideocallSingletonModule instance) {
    // Fails with NullPointerException if the module's internal Kotlin member returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallReportController$videocall_release());
  }
}
