/*
 * Supplies the StoreFactory for the month-mode scope by calling
 * MonthModePeriodPickerModule.provideStoreFactory. It holds only the module instance, and each
 * get() goes through the static helper, which throws rather than passing on a null from the module
 * method.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di.MonthModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonthModePeriodPickerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MonthModePeriodPickerModule module;

  public MonthModePeriodPickerModule_ProvideStoreFactoryFactory(MonthModePeriodPickerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Nothing is cached here: every get() calls the module method again, so sharing one
    // StoreFactory depends on how this factory is wrapped.
    return provideStoreFactory(module);
  }

  public static MonthModePeriodPickerModule_ProvideStoreFactoryFactory create(MonthModePeriodPickerModule module) {
    return new MonthModePeriodPickerModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MonthModePeriodPickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
