/*
 * Produces the MVIKotlin StoreFactory for the year-mode picker. It needs no input beyond the
 * module: get forwards to the static helper, which calls the module's no-argument provides method
 * and fails on null. Each get makes a new call to the module.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.YearModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YearModePeriodPickerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final YearModePeriodPickerModule module;

  public YearModePeriodPickerModule_ProvideStoreFactoryFactory(YearModePeriodPickerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static YearModePeriodPickerModule_ProvideStoreFactoryFactory create(YearModePeriodPickerModule module) {
    return new YearModePeriodPickerModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(YearModePeriodPickerModule instance) {
    // No dependency is passed, so the result depends only on what the module instance returns.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
