/*
 * Builds BusinessCardListStoreFactory objects for Dagger. The four providers are passed in through
 * create and kept unchanged. Each get() takes one value from every provider and passes the four
 * values to newInstance, which calls the constructor. Whether those dependencies are shared or
 * rebuilt between calls depends only on the providers given to create.
 */
package ru.gardetra.sbis.business_card_list.store;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_decl.model.BusinessCard;
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListInteractor;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListFilter;
import ru.gardetra.sbis.business_card_list.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessCardListStoreFactory_Factory implements Factory<BusinessCardListStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * This generic type must match the listViewModel parameter of BusinessCardListStoreFactory's
   * constructor exactly, because newInstance passes the value straight through.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>> listViewModelProvider;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  private final Provider<BusinessCardListInteractor> businessCardInteractorProvider;

  public BusinessCardListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>> listViewModelProvider,
      Provider<ClicksWrapper> clicksWrapperProvider,
      Provider<BusinessCardListInteractor> businessCardInteractorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.listViewModelProvider = listViewModelProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.businessCardInteractorProvider = businessCardInteractorProvider;
  }

  @Override
  public BusinessCardListStoreFactory get() {
    // Each call asks every provider once, in constructor order, and builds a new
    // BusinessCardListStoreFactory; this class keeps no instance between calls.
    return newInstance(storeFactoryProvider.get(), listViewModelProvider.get(), clicksWrapperProvider.get(), businessCardInteractorProvider.get());
  }

  public static BusinessCardListStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>> listViewModelProvider,
      Provider<ClicksWrapper> clicksWrapperProvider,
      Provider<BusinessCardListInteractor> businessCardInteractorProvider) {
    // Only stores the providers; none of them is asked for a value until get() runs.
    return new BusinessCardListStoreFactory_Factory(storeFactoryProvider, listViewModelProvider, clicksWrapperProvider, businessCardInteractorProvider);
  }

  public static BusinessCardListStoreFactory newInstance(StoreFactory storeFactory,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard> listViewModel,
      ClicksWrapper clicksWrapper, BusinessCardListInteractor businessCardInteractor) {
    // Lets callers that already hold all four values build the factory without going through
    // providers.
    return new BusinessCardListStoreFactory(storeFactory, listViewModel, clicksWrapper, businessCardInteractor);
  }
}
