/*
 * Builds the year-mode picker's calendar storage repository by passing a resource provider to the
 * module's provides method. The component gets the factory from create. Each get pulls a
 * ResourceProvider from its provider and runs the static helper, which calls the module and
 * rejects a null result. The factory caches nothing, so every get calls the module again.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.YearModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory implements Factory<CalendarStorageRepository> {
  private final YearModePeriodPickerModule module;

  // Resolved lazily: nothing is requested until get runs, so the ResourceProvider may be built
  // after this factory exists.
  private final Provider<ResourceProvider> resourcesProviderProvider;

  public YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory(YearModePeriodPickerModule module, Provider<ResourceProvider> resourcesProviderProvider) {
    this.module = module;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public CalendarStorageRepository get() {
    return provideCalendarStorageRepository(module, resourcesProviderProvider.get());
  }

  public static YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory create(YearModePeriodPickerModule module, Provider<ResourceProvider> resourcesProviderProvider) {
    return new YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory(module, resourcesProviderProvider);
  }

  public static CalendarStorageRepository provideCalendarStorageRepository(YearModePeriodPickerModule instance, ResourceProvider resourcesProvider) {
    // Throws NullPointerException when the module returns null, so a null repository never reaches
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarStorageRepository(resourcesProvider));
  }
}
