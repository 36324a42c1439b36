/*
 * Supplies a CalendarRequestResultKeysProvider through Dagger's Factory contract by passing a
 * CompactPickerTransferModel to MonthModePeriodPickerModule.provideResultKeysProvider. The
 * constructor and create() only store the module and the transfer-model provider, so nothing is
 * resolved until get() is called. Each get() pulls a transfer model from the provider and goes
 * through the static helper, which refuses a null result.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di.MonthModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonthModePeriodPickerModule_ProvideResultKeysProviderFactory implements Factory<CalendarRequestResultKeysProvider> {
  private final MonthModePeriodPickerModule module;

  private final Provider<CompactPickerTransferModel> transferModelProvider;

  public MonthModePeriodPickerModule_ProvideResultKeysProviderFactory(MonthModePeriodPickerModule module, Provider<CompactPickerTransferModel> transferModelProvider) {
    this.module = module;
    this.transferModelProvider = transferModelProvider;
  }

  @Override
  public CalendarRequestResultKeysProvider get() {
    // The transfer model is requested from its provider on every call, so the provider's own
    // scoping decides whether the same model is reused.
    return provideResultKeysProvider(module, transferModelProvider.get());
  }

  public static MonthModePeriodPickerModule_ProvideResultKeysProviderFactory create(MonthModePeriodPickerModule module, Provider<CompactPickerTransferModel> transferModelProvider) {
    return new MonthModePeriodPickerModule_ProvideResultKeysProviderFactory(module, transferModelProvider);
  }

  public static CalendarRequestResultKeysProvider provideResultKeysProvider(MonthModePeriodPickerModule instance, CompactPickerTransferModel transferModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideResultKeysProvider(transferModel));
  }
}
