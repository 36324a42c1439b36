/*
 * Lets Dagger obtain a CurrentPeriodVmFactory on demand. get pulls a ResourceProvider and a
 * PeriodHelper from their providers at call time and passes them, with the module, to the static
 * provide method, which calls the module method. create builds this factory from the module and
 * both providers; the static provide method also works directly with ready values.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.date_picker.PeriodHelper;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory;

/**
 * Supplies CurrentPeriodVmFactory from DatePickerModule. Unscoped: each call builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideCurrentPeriodVmFactoryFactory implements Factory<CurrentPeriodVmFactory> {
  private final DatePickerModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  // The PeriodHelper provider is unscoped in the module, so each get receives a new helper.
  private final Provider<PeriodHelper> periodHelperProvider;

  public DatePickerModule_ProvideCurrentPeriodVmFactoryFactory(DatePickerModule module, Provider<ResourceProvider> resourceProviderProvider, Provider<PeriodHelper> periodHelperProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.periodHelperProvider = periodHelperProvider;
  }

  @Override
  public CurrentPeriodVmFactory get() {
    // Both dependencies are resolved on every call, not in the constructor.
    return provideCurrentPeriodVmFactory(module, resourceProviderProvider.get(), periodHelperProvider.get());
  }

  public static DatePickerModule_ProvideCurrentPeriodVmFactoryFactory create(DatePickerModule module, Provider<ResourceProvider> resourceProviderProvider, Provider<PeriodHelper> periodHelperProvider) {
    return new DatePickerModule_ProvideCurrentPeriodVmFactoryFactory(module, resourceProviderProvider, periodHelperProvider);
  }

  public static CurrentPeriodVmFactory provideCurrentPeriodVmFactory(DatePickerModule instance, ResourceProvider resourceProvider, PeriodHelper periodHelper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentPeriodVmFactory(resourceProvider, periodHelper));
  }
}
