/*
 * Binds the collection contract by passing the list view model to the module. Its get resolves the
 * view model provider first, then calls the static provision method, which throws if the module
 * returns null. Nothing is cached here, so each get resolves the view model and calls the module
 * again. In the component, the view model provider is memoized and this factory is wrapped in
 * DoubleCheck, so the contract and the controller share one view model.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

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
import ru.gardetra.sbis.communicator.generated.MessageConfigurationAnchor;
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.message_settings.di.MessageSettingsScope")
public final class MessageSettingsModule_ProvideMessageSettingsCollectionContractProviderFactory implements Factory<CollectionContract<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor>> {
  private final MessageSettingsModule module;

  /**
   * A provider rather than a value, so the view model is fetched only when get runs, not when the
   * factory is created.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>> viewModelProvider;

  public MessageSettingsModule_ProvideMessageSettingsCollectionContractProviderFactory(
      MessageSettingsModule module,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CollectionContract<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor> get() {
    // The view model is resolved on every call; whether it is a fresh instance depends only on the
    // provider passed in, which in the component is memoized.
    return provideMessageSettingsCollectionContractProvider(module, viewModelProvider.get());
  }

  /**
   * Only stores its arguments and does not touch the view model provider, so it can run while the
   * graph is still being wired.
   */
  public static MessageSettingsModule_ProvideMessageSettingsCollectionContractProviderFactory create(
      MessageSettingsModule module,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>> viewModelProvider) {
    return new MessageSettingsModule_ProvideMessageSettingsCollectionContractProviderFactory(module, viewModelProvider);
  }

  public static CollectionContract<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, MessageConfigurationAnchor> provideMessageSettingsCollectionContractProvider(
      MessageSettingsModule instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>> viewModel) {
    // A null from the module method throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSettingsCollectionContractProvider(viewModel));
  }
}
