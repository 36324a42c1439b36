/*
 * Builds a MessageSettingsController from a Fragment given at call time plus four dependencies
 * drawn from providers: the view factory, the store factory, the router and the list component
 * view model. It does not implement Factory, because get needs the Fragment as an argument that no
 * provider supplies. The caller must therefore hold a Fragment before asking for a controller.
 * Every get call asks all four providers again and makes a new controller.
 */
package ru.gardetra.sbis.communicator.message_settings.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.communicator.generated.MessageConfiguration;
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter;
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsStoreFactory;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageSettingsController_Factory {
  private final Provider<MessageSettingsView.Factory> viewFactoryProvider;

  private final Provider<MessageSettingsStoreFactory> storeFactoryProvider;

  // Holds the same router type that MessageSettingsModule_ProvideMessageSettingsRouterFactory
  // supplies.
  private final Provider<MessageSettingsRouter> routerProvider;

  // Its generic type matches the view model built by
  // MessageSettingsModule_ProvideMessageSettingsListComponentVMFactory, which is itself a Provider
  // of that type.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>> listComponentViewModelProvider;

  public MessageSettingsController_Factory(
      Provider<MessageSettingsView.Factory> viewFactoryProvider,
      Provider<MessageSettingsStoreFactory> storeFactoryProvider,
      Provider<MessageSettingsRouter> routerProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>> listComponentViewModelProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.listComponentViewModelProvider = listComponentViewModelProvider;
  }

  // The fragment is passed through unchanged and unchecked. The providers are called in the order
  // view factory, store factory, router, list view model.
  public MessageSettingsController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), listComponentViewModelProvider.get());
  }

  // Only wraps the providers; no provider is called until get runs.
  public static MessageSettingsController_Factory create(
      Provider<MessageSettingsView.Factory> viewFactoryProvider,
      Provider<MessageSettingsStoreFactory> storeFactoryProvider,
      Provider<MessageSettingsRouter> routerProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>> listComponentViewModelProvider) {
    return new MessageSettingsController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, listComponentViewModelProvider);
  }

  public static MessageSettingsController newInstance(Fragment fragment,
      MessageSettingsView.Factory viewFactory, MessageSettingsStoreFactory storeFactory,
      MessageSettingsRouter router,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, MessageConfigurationFilter, MessageConfiguration, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>> listComponentViewModel) {
    // The view model is cast to the raw ListComponentViewViewModel before it reaches the
    // constructor. The class-level SuppressWarnings covers the rawtypes and unchecked warnings
    // this cast brings.
    return new MessageSettingsController(fragment, viewFactory, storeFactory, router, (ListComponentViewViewModel) listComponentViewModel);
  }
}
