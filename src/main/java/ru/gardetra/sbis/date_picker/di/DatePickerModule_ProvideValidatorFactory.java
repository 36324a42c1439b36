/*
 * Returns the Validator built by DatePickerModule.provideValidator. That method takes no
 * arguments, so get() only forwards the stored module and checks the result for null.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.date_picker.Validator;

/**
 * Supplies Validator from DatePickerModule. Unscoped: each call builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideValidatorFactory implements Factory<Validator> {
  private final DatePickerModule module;

  public DatePickerModule_ProvideValidatorFactory(DatePickerModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    return provideValidator(module);
  }

  public static DatePickerModule_ProvideValidatorFactory create(DatePickerModule module) {
    return new DatePickerModule_ProvideValidatorFactory(module);
  }

  // Throws NullPointerException when the module returns null, so callers of get() never see null.
  public static Validator provideValidator(DatePickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidator());
  }
}
