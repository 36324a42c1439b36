/*
 * Creates PeriodPickerStoreFactory from two providers, a StoreFactory and the big-picker transfer
 * model. Both are read on each get call, and each call constructs a new instance.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeriodPickerStoreFactory_Factory implements Factory<PeriodPickerStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<BigPickerTransferModel> modelProvider;

  public PeriodPickerStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<BigPickerTransferModel> modelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeriodPickerStoreFactory get() {
    // The dependencies are resolved now, not when this factory is constructed.
    return newInstance(storeFactoryProvider.get(), modelProvider.get());
  }

  public static PeriodPickerStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<BigPickerTransferModel> modelProvider) {
    return new PeriodPickerStoreFactory_Factory(storeFactoryProvider, modelProvider);
  }

  // The arguments are passed straight to the constructor in the same order.
  public static PeriodPickerStoreFactory newInstance(StoreFactory storeFactory, BigPickerTransferModel model) {
    return new PeriodPickerStoreFactory(storeFactory, model);
  }
}
