/*
 * Creates the CalendarRequestResultKeysProvider for the year-mode picker from the
 * CompactPickerTransferModel given to the picker. Each get reads the transfer model from its
 * provider and runs the module's provides method through the static helper, which refuses a null
 * result. The static helper can also be called directly with a ready module and model, without
 * creating a factory object.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.YearModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YearModePeriodPickerModule_ProvideResultKeysProviderFactory implements Factory<CalendarRequestResultKeysProvider> {
  private final YearModePeriodPickerModule module;

  // Queried once per get, so two calls to get ask for the model twice.
  private final Provider<CompactPickerTransferModel> transferModelProvider;

  public YearModePeriodPickerModule_ProvideResultKeysProviderFactory(YearModePeriodPickerModule module, Provider<CompactPickerTransferModel> transferModelProvider) {
    this.module = module;
    this.transferModelProvider = transferModelProvider;
  }

  @Override
  public CalendarRequestResultKeysProvider get() {
    return provideResultKeysProvider(module, transferModelProvider.get());
  }

  public static YearModePeriodPickerModule_ProvideResultKeysProviderFactory create(YearModePeriodPickerModule module, Provider<CompactPickerTransferModel> transferModelProvider) {
    return new YearModePeriodPickerModule_ProvideResultKeysProviderFactory(module, transferModelProvider);
  }

  public static CalendarRequestResultKeysProvider provideResultKeysProvider(YearModePeriodPickerModule instance, CompactPickerTransferModel transferModel) {
    // A NullPointerException here means the module method returned null for this transfer model.
    return Preconditions.checkNotNullFromProvides(instance.provideResultKeysProvider(transferModel));
  }
}
