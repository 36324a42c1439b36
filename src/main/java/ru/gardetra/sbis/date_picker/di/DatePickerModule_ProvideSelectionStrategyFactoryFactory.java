/*
 * Builds a SelectionStrategyFactory by taking a PeriodHelper and a Validator from their providers
 * and passing both to DatePickerModule.provideSelectionStrategyFactory. The providers are queried
 * on every get(), not when the factory is built. The module's result is checked for null before it
 * is returned.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.date_picker.PeriodHelper;
import ru.gardetra.sbis.date_picker.Validator;
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory;

/**
 * Supplies SelectionStrategyFactory from DatePickerModule. Unscoped: each call builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideSelectionStrategyFactoryFactory implements Factory<SelectionStrategyFactory> {
  private final DatePickerModule module;

  // Queried on each get() before validatorProvider, matching the order of the module method's
  // parameters.
  private final Provider<PeriodHelper> periodHelperProvider;

  private final Provider<Validator> validatorProvider;

  public DatePickerModule_ProvideSelectionStrategyFactoryFactory(DatePickerModule module, Provider<PeriodHelper> periodHelperProvider, Provider<Validator> validatorProvider) {
    this.module = module;
    this.periodHelperProvider = periodHelperProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public SelectionStrategyFactory get() {
    // Neither provider result is checked here. The null check applies only to the strategy factory
    // that the module returns.
    return provideSelectionStrategyFactory(module, periodHelperProvider.get(), validatorProvider.get());
  }

  public static DatePickerModule_ProvideSelectionStrategyFactoryFactory create(DatePickerModule module, Provider<PeriodHelper> periodHelperProvider, Provider<Validator> validatorProvider) {
    return new DatePickerModule_ProvideSelectionStrategyFactoryFactory(module, periodHelperProvider, validatorProvider);
  }

  public static SelectionStrategyFactory provideSelectionStrategyFactory(DatePickerModule instance, PeriodHelper periodHelper, Validator validator) {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionStrategyFactory(periodHelper, validator));
  }
}
