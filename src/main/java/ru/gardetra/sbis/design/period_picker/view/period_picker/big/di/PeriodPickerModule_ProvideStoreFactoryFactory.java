/*
 * Supplies the MVIKotlin StoreFactory by calling provideStoreFactory on PeriodPickerModule. The
 * static helper rejects a null result, and the scope metadata names PeriodPickerScope for this
 * binding.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.PeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeriodPickerModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final PeriodPickerModule module;

  public PeriodPickerModule_ProvideStoreFactoryFactory(PeriodPickerModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Delegates to the static helper, so both paths apply the same null check.
    return provideStoreFactory(module);
  }

  public static PeriodPickerModule_ProvideStoreFactoryFactory create(PeriodPickerModule module) {
    return new PeriodPickerModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PeriodPickerModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
