/*
 * Builds RatingsDetailsMapper objects from four providers: a middle-load command, a bottom-load
 * command, a ResourceProvider and a DeviceUtils. The constructor and create() only record the
 * providers. get() resolves them left to right and passes the results to newInstance(), which
 * hands them to the mapper constructor in the same order. Nothing is cached, so every get() yields
 * a new mapper built from whatever the providers return at that time.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.RatingDetailLoadBottomCommand;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.RatingDetailLoadMiddleCommand;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingsDetailsMapper_Factory implements Factory<RatingsDetailsMapper> {
  /**
   * The two command providers have distinct types, so swapping the middle and bottom arguments
   * anywhere in this class fails to compile instead of silently reversing them.
   */
  private final Provider<RatingDetailLoadMiddleCommand> ratingDetailLoadMiddleCommandProvider;

  private final Provider<RatingDetailLoadBottomCommand> ratingDetailLoadBottomCommandProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public RatingsDetailsMapper_Factory(
      Provider<RatingDetailLoadMiddleCommand> ratingDetailLoadMiddleCommandProvider,
      Provider<RatingDetailLoadBottomCommand> ratingDetailLoadBottomCommandProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.ratingDetailLoadMiddleCommandProvider = ratingDetailLoadMiddleCommandProvider;
    this.ratingDetailLoadBottomCommandProvider = ratingDetailLoadBottomCommandProvider;
    this.resourcesProvider = resourcesProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public RatingsDetailsMapper get() {
    // A provider that throws ends the call before the mapper exists. Since Java evaluates
    // arguments left to right, the providers after it are then never asked.
    return newInstance(ratingDetailLoadMiddleCommandProvider.get(), ratingDetailLoadBottomCommandProvider.get(), resourcesProvider.get(), deviceUtilsProvider.get());
  }

  public static RatingsDetailsMapper_Factory create(
      Provider<RatingDetailLoadMiddleCommand> ratingDetailLoadMiddleCommandProvider,
      Provider<RatingDetailLoadBottomCommand> ratingDetailLoadBottomCommandProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    return new RatingsDetailsMapper_Factory(ratingDetailLoadMiddleCommandProvider, ratingDetailLoadBottomCommandProvider, resourcesProvider, deviceUtilsProvider);
  }

  /**
   * newInstance() is the one place where construction happens. get() reuses it, and it can also be
   * called directly with objects that are already resolved.
   */
  public static RatingsDetailsMapper newInstance(
      RatingDetailLoadMiddleCommand ratingDetailLoadMiddleCommand,
      RatingDetailLoadBottomCommand ratingDetailLoadBottomCommand, ResourceProvider resources,
      DeviceUtils deviceUtils) {
    return new RatingsDetailsMapper(ratingDetailLoadMiddleCommand, ratingDetailLoadBottomCommand, resources, deviceUtils);
  }
}
