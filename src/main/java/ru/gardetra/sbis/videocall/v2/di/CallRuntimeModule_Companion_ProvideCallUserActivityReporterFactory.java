/*
 * Supplies CallUserActivityReporter by delegating to provideCallUserActivityReporter on
 * CallRuntimeModule's companion object. get() resolves a VideoCallDependency from its provider,
 * and the static helper calls the module method and rejects a null result.
 */
package ru.gardetra.sbis.videocall.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.v2.data.background.CallUserActivityReporter;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallRuntimeModule_Companion_ProvideCallUserActivityReporterFactory implements Factory<CallUserActivityReporter> {
  private final Provider<VideoCallDependency> dependencyProvider;

  public CallRuntimeModule_Companion_ProvideCallUserActivityReporterFactory(
      Provider<VideoCallDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CallUserActivityReporter get() {
    // The dependency is fetched per call, so the reporter is derived from whatever
    // VideoCallDependency the provider returns at that time.
    return provideCallUserActivityReporter(dependencyProvider.get());
  }

  public static CallRuntimeModule_Companion_ProvideCallUserActivityReporterFactory create(
      Provider<VideoCallDependency> dependencyProvider) {
    return new CallRuntimeModule_Companion_ProvideCallUserActivityReporterFactory(dependencyProvider);
  }

  public static CallUserActivityReporter provideCallUserActivityReporter(
      VideoCallDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null reporter from here.
    return Preconditions.checkNotNullFromProvides(CallRuntimeModule.Companion.provideCallUserActivityReporter(dependency));
  }
}
