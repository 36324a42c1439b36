/*
 * Lets Dagger obtain a CalendarVmFactory on demand: get pulls a ResourceProvider from the stored
 * provider at call time and hands it with the module to the static provide method. The static
 * create builds this factory from the module and the provider, and the static provide method can
 * also be called directly with ready values.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory;

/**
 * Supplies CalendarVmFactory from DatePickerModule. Unscoped: each call builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideCalendarVmFactoryFactory implements Factory<CalendarVmFactory> {
  private final DatePickerModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public DatePickerModule_ProvideCalendarVmFactoryFactory(DatePickerModule module, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CalendarVmFactory get() {
    // The provider is consulted on every get, not in the constructor.
    return provideCalendarVmFactory(module, resourceProviderProvider.get());
  }

  public static DatePickerModule_ProvideCalendarVmFactoryFactory create(DatePickerModule module, Provider<ResourceProvider> resourceProviderProvider) {
    return new DatePickerModule_ProvideCalendarVmFactoryFactory(module, resourceProviderProvider);
  }

  public static CalendarVmFactory provideCalendarVmFactory(DatePickerModule instance, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarVmFactory(resourceProvider));
  }
}
