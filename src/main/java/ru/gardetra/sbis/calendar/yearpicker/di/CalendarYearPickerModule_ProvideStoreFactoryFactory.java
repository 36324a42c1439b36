/*
 * Hands out the MVIKotlin StoreFactory that CalendarYearPickerModule creates, scoped to
 * CalendarYearPickerScope. No inputs are needed besides the module, and a null result from the
 * module becomes a NullPointerException.
 */
package ru.gardetra.sbis.calendar.yearpicker.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.yearpicker.di.CalendarYearPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarYearPickerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CalendarYearPickerModule module;

  public CalendarYearPickerModule_ProvideStoreFactoryFactory(CalendarYearPickerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each call goes back to the module; sharing one StoreFactory depends on the scope, not on
    // this class.
    return provideStoreFactory(module);
  }

  public static CalendarYearPickerModule_ProvideStoreFactoryFactory create(
      CalendarYearPickerModule module) {
    return new CalendarYearPickerModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(CalendarYearPickerModule instance) {
    // Null is never returned: checkNotNullFromProvides throws NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
