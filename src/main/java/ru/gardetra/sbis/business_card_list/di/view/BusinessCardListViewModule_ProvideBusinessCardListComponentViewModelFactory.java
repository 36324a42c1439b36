/*
 * Supplies the list screen's view model to Dagger by collecting four inputs from providers and
 * passing them to BusinessCardListViewModule.provideBusinessCardListComponentViewModel. get()
 * resolves the providers on every call and delegates to the static method, which also serves
 * callers that already hold the values. The result's type combines list items wrapped with
 * sections, the list filter and the card model from business_card_decl. The collection wrapper
 * input maps the service-generated card collection, paged by card anchors, to that same model. The
 * factory caches nothing, so each get() calls the module again.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.collections.IndexedValue;

import ru.gardetra.business.card.mobile.generated.BusinessCardAnchor;
import ru.gardetra.sbis.business_card_decl.model.BusinessCard;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListFilter;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListMapper;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListObserver;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListStubFactory;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@ScopeMetadata("ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardListViewModule_ProvideBusinessCardListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>> {
  // The module method does the actual construction; this factory only gathers its arguments.
  private final BusinessCardListViewModule module;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  // Two BusinessCard types appear here. The service-generated one is the raw collection element,
  // while the business_card_decl model fills the last two type arguments and matches the view
  // model's card type.
  private final Provider<Wrapper<Collection<ru.gardetra.business.card.mobile.generated.BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<ru.gardetra.sbis.business_card_decl.model.BusinessCard>, ru.gardetra.sbis.business_card_decl.model.BusinessCard>> collectionWrapperProvider;

  private final Provider<BusinessCardListMapper> itemMapperProvider;

  private final Provider<BusinessCardListStubFactory> stubFactoryProvider;

  // Only stores the providers; none of them is queried until get().
  public BusinessCardListViewModule_ProvideBusinessCardListComponentViewModelFactory(
      BusinessCardListViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ru.gardetra.business.card.mobile.generated.BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<ru.gardetra.sbis.business_card_decl.model.BusinessCard>, ru.gardetra.sbis.business_card_decl.model.BusinessCard>> collectionWrapperProvider,
      Provider<BusinessCardListMapper> itemMapperProvider,
      Provider<BusinessCardListStubFactory> stubFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.collectionWrapperProvider = collectionWrapperProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard> get() {
    // Providers are queried in argument order on each call. Whether they return new or shared
    // objects depends on their own bindings, not on this factory.
    return provideBusinessCardListComponentViewModel(module, viewModelStoreOwnerProvider.get(), collectionWrapperProvider.get(), itemMapperProvider.get(), stubFactoryProvider.get());
  }

  public static BusinessCardListViewModule_ProvideBusinessCardListComponentViewModelFactory create(
      BusinessCardListViewModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<Wrapper<Collection<ru.gardetra.business.card.mobile.generated.BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<ru.gardetra.sbis.business_card_decl.model.BusinessCard>, ru.gardetra.sbis.business_card_decl.model.BusinessCard>> collectionWrapperProvider,
      Provider<BusinessCardListMapper> itemMapperProvider,
      Provider<BusinessCardListStubFactory> stubFactoryProvider) {
    return new BusinessCardListViewModule_ProvideBusinessCardListComponentViewModelFactory(module, viewModelStoreOwnerProvider, collectionWrapperProvider, itemMapperProvider, stubFactoryProvider);
  }

  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard> provideBusinessCardListComponentViewModel(
      BusinessCardListViewModule instance, ViewModelStoreOwner viewModelStoreOwner,
      Wrapper<Collection<ru.gardetra.business.card.mobile.generated.BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<ru.gardetra.sbis.business_card_decl.model.BusinessCard>, ru.gardetra.sbis.business_card_decl.model.BusinessCard> collectionWrapper,
      BusinessCardListMapper itemMapper, BusinessCardListStubFactory stubFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCardListComponentViewModel(viewModelStoreOwner, collectionWrapper, itemMapper, stubFactory));
  }
}
