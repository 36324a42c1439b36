/*
 * Builds MonthModePeriodPickerController from a Fragment passed in at call time plus four
 * dependencies held as Provider instances. get takes a value from each provider on every call and
 * passes everything to newInstance, which only calls the controller's constructor. create is a
 * static wrapper around this factory's own constructor. The fragment arrives as a get argument
 * rather than as a provider, so one factory can build controllers for different fragments.
 * MonthModePeriodPickerComponent_Injector_Impl forwards its inject call to get.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory;
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonthModePeriodPickerController_Factory {
  // The providers are stored unresolved; no dependency is obtained until get runs.
  private final Provider<MonthModePeriodPickerView.Factory> viewFactoryProvider;

  private final Provider<CalendarRequestResultKeysProvider> resultKeysProviderProvider;

  private final Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider;

  private final Provider<CompactPickerTransferModel> transferModelProvider;

  // The constructor only stores the four providers and resolves none of them.
  public MonthModePeriodPickerController_Factory(Provider<MonthModePeriodPickerView.Factory> viewFactoryProvider, Provider<CalendarRequestResultKeysProvider> resultKeysProviderProvider, Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider, Provider<CompactPickerTransferModel> transferModelProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.resultKeysProviderProvider = resultKeysProviderProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.transferModelProvider = transferModelProvider;
  }

  public MonthModePeriodPickerController get(Fragment fragment) {
    // All four providers are resolved again on every call, so whether two controllers share a
    // dependency depends on each provider's own caching. Arguments follow the controller
    // constructor's order: fragment, view factory, result keys provider, store factory, transfer
    // model.
    return newInstance(fragment, viewFactoryProvider.get(), resultKeysProviderProvider.get(), storeFactoryProvider.get(), transferModelProvider.get());
  }

  // Static entry point that builds the factory from the same four providers as the constructor.
  public static MonthModePeriodPickerController_Factory create(Provider<MonthModePeriodPickerView.Factory> viewFactoryProvider, Provider<CalendarRequestResultKeysProvider> resultKeysProviderProvider, Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider, Provider<CompactPickerTransferModel> transferModelProvider) {
    return new MonthModePeriodPickerController_Factory(viewFactoryProvider, resultKeysProviderProvider, storeFactoryProvider, transferModelProvider);
  }

  // Static form that takes ready values instead of providers and builds one controller directly.
  public static MonthModePeriodPickerController newInstance(Fragment fragment, MonthModePeriodPickerView.Factory viewFactory, CalendarRequestResultKeysProvider resultKeysProvider, DetailsPeriodPickerStoreFactory storeFactory, CompactPickerTransferModel transferModel) {
    return new MonthModePeriodPickerController(fragment, viewFactory, resultKeysProvider, storeFactory, transferModel);
  }
}
