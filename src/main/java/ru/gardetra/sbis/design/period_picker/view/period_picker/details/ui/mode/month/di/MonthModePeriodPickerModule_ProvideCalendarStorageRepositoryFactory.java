/*
 * Produces CalendarStorageRepository by calling the module's provideCalendarStorageRepository with
 * a ResourceProvider taken from its provider. The static provideCalendarStorageRepository makes
 * that call and passes the result through Preconditions.checkNotNullFromProvides, which throws if
 * the module returns null. ScopeMetadata names MonthModePeriodPickerScope, so whether one
 * repository is shared depends on how the component wraps this factory.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di.MonthModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory implements Factory<CalendarStorageRepository> {
  private final MonthModePeriodPickerModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory(MonthModePeriodPickerModule module, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CalendarStorageRepository get() {
    // Each call resolves the resource provider again and asks the module for a repository, so this
    // factory itself caches nothing.
    return provideCalendarStorageRepository(module, resourceProviderProvider.get());
  }

  public static MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory create(MonthModePeriodPickerModule module, Provider<ResourceProvider> resourceProviderProvider) {
    return new MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory(module, resourceProviderProvider);
  }

  public static CalendarStorageRepository provideCalendarStorageRepository(MonthModePeriodPickerModule instance, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarStorageRepository(resourceProvider));
  }
}
