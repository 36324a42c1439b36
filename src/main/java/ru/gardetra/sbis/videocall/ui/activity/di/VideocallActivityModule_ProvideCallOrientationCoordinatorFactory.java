/*
 * Produces a CallOrientationCoordinator by passing the activity taken from its provider to the
 * module's provide method. Instance reuse comes from how the caller wraps this factory, such as
 * the cached provider in the activity component.
 */
package ru.gardetra.sbis.videocall.ui.activity.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.ui.VideocallActivity;
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator;

@ScopeMetadata("ru.gardetra.sbis.videocall.ui.activity.di.VideocallActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallActivityModule_ProvideCallOrientationCoordinatorFactory implements Factory<CallOrientationCoordinator> {
  private final VideocallActivityModule module;

  private final Provider<VideocallActivity> activityProvider;

  public VideocallActivityModule_ProvideCallOrientationCoordinatorFactory(
      VideocallActivityModule module, Provider<VideocallActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CallOrientationCoordinator get() {
    // The activity is fetched on every call, so an uncached wrapper would build a new coordinator
    // each time.
    return provideCallOrientationCoordinator(module, activityProvider.get());
  }

  public static VideocallActivityModule_ProvideCallOrientationCoordinatorFactory create(
      VideocallActivityModule module, Provider<VideocallActivity> activityProvider) {
    return new VideocallActivityModule_ProvideCallOrientationCoordinatorFactory(module, activityProvider);
  }

  public static CallOrientationCoordinator provideCallOrientationCoordinator(
      VideocallActivityModule instance, VideocallActivity activity) {
    // Throws NullPointerException if the module returns null, so callers of get or this method
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallOrientationCoordinator(activity));
  }
}
