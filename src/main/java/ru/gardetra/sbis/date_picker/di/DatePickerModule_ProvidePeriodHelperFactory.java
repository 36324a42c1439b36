/*
 * Returns the PeriodHelper built by DatePickerModule.providePeriodHelper. That method takes no
 * dependencies, so get() only forwards the stored module and checks that the result is not null.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.date_picker.PeriodHelper;

/**
 * Supplies PeriodHelper from DatePickerModule. Unscoped: each call builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvidePeriodHelperFactory implements Factory<PeriodHelper> {
  private final DatePickerModule module;

  public DatePickerModule_ProvidePeriodHelperFactory(DatePickerModule module) {
    this.module = module;
  }

  @Override
  public PeriodHelper get() {
    return providePeriodHelper(module);
  }

  public static DatePickerModule_ProvidePeriodHelperFactory create(DatePickerModule module) {
    return new DatePickerModule_ProvidePeriodHelperFactory(module);
  }

  // A null from the module becomes an immediate NullPointerException here, not a null handed to
  // consumers.
  public static PeriodHelper providePeriodHelper(DatePickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePeriodHelper());
  }
}
