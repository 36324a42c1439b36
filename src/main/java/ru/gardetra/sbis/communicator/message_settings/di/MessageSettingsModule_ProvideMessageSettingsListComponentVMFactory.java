/*
 * Supplies the message settings list component view model by asking MessageSettingsModule to build
 * it from a ViewModelStoreOwner, an item mapper and a StubFactory. The get method takes one value
 * from each of the three providers, in the order owner, mapper, stub factory. It passes them with
 * the module to the static provideMessageSettingsListComponentVM, which calls the module and
 * rejects a null result. The only state is the module and the providers fixed at construction.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.communicator.generated.MessageConfiguration;
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud4.view.StubFactory;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Decorated;
import ru.gardetra.sbis.service.generated.PathModel;

/**
 * The scope annotation only records MessageSettingsScope as metadata. This class caches nothing,
 * so every get call builds through the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.message_settings.di.MessageSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSettingsModule_ProvideMessageSettingsListComponentVMFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>> {
  private final MessageSettingsModule module;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  /**
   * Its full generic type must match the mapper parameter of the module's
   * provideMessageSettingsListComponentVM, because the value is passed straight through.
   */
  private final Provider<ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple1<String>>> mapperProvider;

  private final Provider<StubFactory> stubFactoryProvider;

  public MessageSettingsModule_ProvideMessageSettingsListComponentVMFactory(
      MessageSettingsModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple1<String>>> mapperProvider,
      Provider<StubFactory> stubFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, java.util.HashMap<String, String>>, ParcelableTuple1<String>> get(
      ) {
    // Java evaluates arguments left to right, so the owner provider is asked first and the stub
    // factory provider last. Each get call asks all three providers again rather than reusing
    // earlier values.
    return provideMessageSettingsListComponentVM(module, viewModelStoreOwnerProvider.get(), mapperProvider.get(), stubFactoryProvider.get());
  }

  public static MessageSettingsModule_ProvideMessageSettingsListComponentVMFactory create(
      MessageSettingsModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple1<String>>> mapperProvider,
      Provider<StubFactory> stubFactoryProvider) {
    return new MessageSettingsModule_ProvideMessageSettingsListComponentVMFactory(module, viewModelStoreOwnerProvider, mapperProvider, stubFactoryProvider);
  }

  /**
   * Static form of get that takes ready values, so a caller that already holds them can skip both
   * the providers and this factory object.
   */
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, java.util.HashMap<String, String>>, ParcelableTuple1<String>> provideMessageSettingsListComponentVM(
      MessageSettingsModule instance, ViewModelStoreOwner viewModelStoreOwner,
      ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple1<String>> mapper,
      StubFactory stubFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSettingsListComponentVM(viewModelStoreOwner, mapper, stubFactory));
  }
}
