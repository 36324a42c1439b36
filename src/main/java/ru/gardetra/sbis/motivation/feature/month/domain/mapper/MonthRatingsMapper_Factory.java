/*
 * Builds MonthRatingsMapper objects for Dagger from five providers: resources, a tablet flag, two
 * rating commands and DeviceUtils. The constructor and create() only store them. get() resolves
 * all five in field order and passes them to newInstance, which calls the mapper's constructor.
 * The qualifier metadata lists javax.inject.Named, so at least one of these bindings is selected
 * by name in the component. Each get() yields a new mapper, and the FragmentScope is recorded for
 * Dagger.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.feature.month.domain.command.RatingOpenCloseCommand;
import ru.gardetra.sbis.motivation.feature.month.domain.command.ShowRatingDetailCommand;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthRatingsMapper_Factory implements Factory<MonthRatingsMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  // The flag arrives boxed, but newInstance takes a primitive boolean. A provider that returns
  // null would therefore throw NullPointerException on unboxing inside get().
  private final Provider<Boolean> isTabletProvider;

  private final Provider<RatingOpenCloseCommand> openCloseCommandProvider;

  private final Provider<ShowRatingDetailCommand> ratingDetailCommandProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public MonthRatingsMapper_Factory(Provider<ResourceProvider> resourcesProvider,
      Provider<Boolean> isTabletProvider, Provider<RatingOpenCloseCommand> openCloseCommandProvider,
      Provider<ShowRatingDetailCommand> ratingDetailCommandProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.isTabletProvider = isTabletProvider;
    this.openCloseCommandProvider = openCloseCommandProvider;
    this.ratingDetailCommandProvider = ratingDetailCommandProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public MonthRatingsMapper get() {
    // Values are pulled left to right, so the tablet flag is read after resources and before the
    // commands. It is fetched on every call rather than once.
    return newInstance(resourcesProvider.get(), isTabletProvider.get(), openCloseCommandProvider.get(), ratingDetailCommandProvider.get(), deviceUtilsProvider.get());
  }

  public static MonthRatingsMapper_Factory create(Provider<ResourceProvider> resourcesProvider,
      Provider<Boolean> isTabletProvider, Provider<RatingOpenCloseCommand> openCloseCommandProvider,
      Provider<ShowRatingDetailCommand> ratingDetailCommandProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new MonthRatingsMapper_Factory(resourcesProvider, isTabletProvider, openCloseCommandProvider, ratingDetailCommandProvider, deviceUtilsProvider);
  }

  public static MonthRatingsMapper newInstance(ResourceProvider resources, boolean isTablet,
      RatingOpenCloseCommand openCloseCommand, ShowRatingDetailCommand ratingDetailCommand,
      DeviceUtils deviceUtils) {
    return new MonthRatingsMapper(resources, isTablet, openCloseCommand, ratingDetailCommand, deviceUtils);
  }
}
