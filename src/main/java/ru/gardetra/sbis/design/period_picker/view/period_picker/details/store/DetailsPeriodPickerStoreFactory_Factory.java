/*
 * Creates DetailsPeriodPickerStoreFactory from three providers: the MVIKotlin StoreFactory, the
 * CalendarStorageRepository and the compact-picker transfer model. All three are read on each get
 * call, and each call constructs a new instance. The static newInstance builds one from ready
 * values and create builds this factory from providers; both keep the constructor's argument
 * order.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository;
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
public final class DetailsPeriodPickerStoreFactory_Factory implements Factory<DetailsPeriodPickerStoreFactory> {
  // Providers rather than values, so each dependency is resolved per get call.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CalendarStorageRepository> repositoryProvider;

  private final Provider<CompactPickerTransferModel> transferModelProvider;

  public DetailsPeriodPickerStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<CalendarStorageRepository> repositoryProvider, Provider<CompactPickerTransferModel> transferModelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.transferModelProvider = transferModelProvider;
  }

  @Override
  public DetailsPeriodPickerStoreFactory get() {
    // Resolves all three dependencies now and passes them in constructor order.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), transferModelProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static DetailsPeriodPickerStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<CalendarStorageRepository> repositoryProvider, Provider<CompactPickerTransferModel> transferModelProvider) {
    return new DetailsPeriodPickerStoreFactory_Factory(storeFactoryProvider, repositoryProvider, transferModelProvider);
  }

  // Constructs the store factory directly, with no provider lookups.
  public static DetailsPeriodPickerStoreFactory newInstance(StoreFactory storeFactory, CalendarStorageRepository repository, CompactPickerTransferModel transferModel) {
    return new DetailsPeriodPickerStoreFactory(storeFactory, repository, transferModel);
  }
}
