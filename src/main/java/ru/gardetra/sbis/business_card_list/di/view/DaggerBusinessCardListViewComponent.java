/*
 * Builds the object graph for the business card list screen. A factory takes a parent
 * BusinessCardListComponent, a ViewModelStoreOwner, a container id and a person UUID, and wires
 * providers from them. The filter, list wrapper, mapper, stub factory, clicks wrapper, interactor,
 * router and list view model are each created once per component, while the store factory and
 * controller are built anew on every request. Objects owned by the parent component are fetched
 * from it each time they are needed. A view gets its list view model through inject, and
 * controllers are reached through the injector returned by injector().
 */
package ru.gardetra.sbis.business_card_list.di.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.collections.IndexedValue;

import ru.gardetra.business.card.mobile.generated.BusinessCardAnchor;
import ru.gardetra.sbis.business_card_decl.model.BusinessCard;
import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider;
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListDependency;
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListInteractor;
import ru.gardetra.sbis.business_card_list.contract.internal.list.BusinessCardListRouter;
import ru.gardetra.sbis.business_card_list.di.BusinessCardListComponent;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListFilter;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListMapper;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListObserver;
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListStubFactory;
import ru.gardetra.sbis.business_card_list.presentation.controller.BusinessCardListController_Factory;
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListView;
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListView_MembersInjector;
import ru.gardetra.sbis.business_card_list.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.business_card_list.store.BusinessCardListStoreFactory;
import ru.gardetra.sbis.business_card_list.store.BusinessCardListStoreFactory_Factory;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation"})
public final class DaggerBusinessCardListViewComponent {
  private DaggerBusinessCardListViewComponent() {
  }

  // Each call returns a new stateless Factory, and one factory can create any number of
  // independent components.
  public static BusinessCardListViewComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BusinessCardListViewComponent.Factory {
    @Override
    public BusinessCardListViewComponent create(BusinessCardListComponent component,
        ViewModelStoreOwner viewModelStoreOwner, int nestedContainerId, UUID personUUID) {
      // These checks throw a NullPointerException before any provider is wired. nestedContainerId
      // is an int boxed to Integer, so its check cannot fail.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(nestedContainerId);
      Preconditions.checkNotNull(personUUID);
      // Each component gets its own new module instance, so neither the module nor any cached
      // binding is shared between components.
      return new BusinessCardListViewComponentImpl(new BusinessCardListViewModule(), component, viewModelStoreOwner, nestedContainerId, personUUID);
    }
  }

  // Holds one provider per binding. The constructor calls initialize once, initialize assigns
  // every provider, and nothing reassigns them afterwards.
  public static final class BusinessCardListViewComponentImpl implements BusinessCardListViewComponent {
    private final BusinessCardListViewComponentImpl businessCardListViewComponentImpl = this;

    /**
     * Wraps the container id passed to the factory, which is used only by the router binding.
     */
    private Provider<Integer> nestedContainerIdProvider;

    private Provider<StoreFactory> provideStoreFactory$business_card_list_releaseProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<BusinessCardListFilter> provideBusinessCardListFilterProvider;

    private Provider<Wrapper<Collection<ru.gardetra.business.card.mobile.generated.BusinessCard>, BusinessCardListObserver, BusinessCardListFilter, Pagination<BusinessCardAnchor>, IndexedValue<BusinessCard>, BusinessCard>> provideBusinessCardListWrapperProvider;

    private Provider<BusinessCardListMapper> provideBusinessCardListMapperProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<BusinessCardListStubFactory> provideStubFactoryProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>> provideBusinessCardListComponentViewModelProvider;

    private Provider<BusinessCardDomainCommandProvider> getDomainProvider;

    private Provider<BusinessCardListInteractor> provideQueueInteractorProvider;

    private Provider<ClicksWrapper> provideClicksWrapperProvider;

    private Provider<BusinessCardListStoreFactory> businessCardListStoreFactoryProvider;

    private Provider<BusinessCardListDependency> getDependencyProvider;

    private Provider<BusinessCardListRouter> provideRouter$business_card_list_releaseProvider;

    private BusinessCardListController_Factory businessCardListControllerProvider;

    private Provider<BusinessCardListViewComponent.Injector> injectorProvider;

    private BusinessCardListViewComponentImpl(BusinessCardListViewModule businessCardListViewModuleParam,
        BusinessCardListComponent businessCardListComponentParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, Integer nestedContainerIdParam,
        UUID personUUIDParam) {

      initialize(businessCardListViewModuleParam, businessCardListComponentParam, viewModelStoreOwnerParam, nestedContainerIdParam, personUUIDParam);

    }

    private void initialize(final BusinessCardListViewModule businessCardListViewModuleParam,
        final BusinessCardListComponent businessCardListComponentParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam, final Integer nestedContainerIdParam,
        final UUID personUUIDParam) {
      // DoubleCheck.provider caches the first result and returns it on every later get, so the
      // store factory is a single instance per component. InstanceFactory just hands back the
      // object it was given.
      this.provideStoreFactory$business_card_list_releaseProvider = DoubleCheck.provider(BusinessCardListViewModule_ProvideStoreFactory$business_card_list_releaseFactory.create(businessCardListViewModuleParam));
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.personUUIDProvider = InstanceFactory.create(personUUIDParam);
      // Assignments follow dependency order: a provider is built only after the providers passed
      // to it exist. For example, the filter needs personUUIDProvider, and the wrapper needs the
      // filter. Moving a line above its inputs would pass a null provider.
      this.provideBusinessCardListFilterProvider = DoubleCheck.provider(BusinessCardListViewModule_ProvideBusinessCardListFilterFactory.create(businessCardListViewModuleParam, personUUIDProvider));
      this.provideBusinessCardListWrapperProvider = DoubleCheck.provider(BusinessCardListViewModule_ProvideBusinessCardListWrapperFactory.create(businessCardListViewModuleParam, provideBusinessCardListFilterProvider));
      // The one cached ClicksWrapper goes both to the mapper here and to the store factory below,
      // so they hold the same instance.
      this.provideClicksWrapperProvider = DoubleCheck.provider(BusinessCardListViewModule_ProvideClicksWrapperFactory.create(businessCardListViewModuleParam));
      this.provideBusinessCardListMapperProvider = DoubleCheck.provider(BusinessCardListViewModule_ProvideBusinessCardListMapperFactory.create(businessCardListViewModuleParam, provideClicksWrapperProvider));
      // Not cached, so each get asks the parent component again.
      this.getResourceProvider = new GetResourceProviderProvider(businessCardListComponentParam);
      this.provideStubFactoryProvider = DoubleCheck.provider(BusinessCardListViewModule_ProvideStubFactoryFactory.create(businessCardListViewModuleParam, getResourceProvider));
      // Combines the owner, wrapper, mapper and stub factory. Because it is cached, the same view
      // model goes to the view through inject and to every store factory.
      this.provideBusinessCardListComponentViewModelProvider = DoubleCheck.provider(BusinessCardListViewModule_ProvideBusinessCardListComponentViewModelFactory.create(businessCardListViewModuleParam, viewModelStoreOwnerProvider, provideBusinessCardListWrapperProvider, provideBusinessCardListMapperProvider, provideStubFactoryProvider));
      this.getDomainProvider = new GetDomainProviderProvider(businessCardListComponentParam);
      this.provideQueueInteractorProvider = DoubleCheck.provider(BusinessCardListViewModule_ProvideQueueInteractorFactory.create(businessCardListViewModuleParam, getDomainProvider));
      // Left unwrapped, so every get builds a new BusinessCardListStoreFactory. All of them still
      // share the cached store factory, view model, clicks wrapper and interactor.
      this.businessCardListStoreFactoryProvider = BusinessCardListStoreFactory_Factory.create(provideStoreFactory$business_card_list_releaseProvider, provideBusinessCardListComponentViewModelProvider, provideClicksWrapperProvider, provideQueueInteractorProvider);
      this.getDependencyProvider = new GetDependencyProvider(businessCardListComponentParam);
      this.nestedContainerIdProvider = InstanceFactory.create(nestedContainerIdParam);
      // The router depends on the parent's dependency object and on the container id, and is
      // cached once per component.
      this.provideRouter$business_card_list_releaseProvider = DoubleCheck.provider(BusinessCardListViewModule_ProvideRouter$business_card_list_releaseFactory.create(businessCardListViewModuleParam, getDependencyProvider, nestedContainerIdProvider));
      // The controller binding is unscoped too: each request creates a controller from a fresh
      // store factory and the cached router.
      this.businessCardListControllerProvider = BusinessCardListController_Factory.create(businessCardListStoreFactoryProvider, provideRouter$business_card_list_releaseProvider);
      // The injector is built from the controller provider, so controllers come through it rather
      // than from a method on this component.
      this.injectorProvider = BusinessCardListViewComponent_Injector_Impl.createFactoryProvider(businessCardListControllerProvider);
    }

    @Override
    public BusinessCardListViewComponent.Injector injector() {
      // Delegates to injectorProvider, which initialize built from the controller provider.
      return injectorProvider.get();
    }

    @Override
    public void inject(BusinessCardListView businessCardListView) {
      injectBusinessCardListView(businessCardListView);
    }

    /**
     * Sets only the view model field. Because the provider is cached, repeated injections or
     * several views within one component all receive the same view model.
     */
    private BusinessCardListView injectBusinessCardListView(BusinessCardListView instance) {
      BusinessCardListView_MembersInjector.injectBusinessCardListViewModel(instance, provideBusinessCardListComponentViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts a parent component accessor into a Provider. Each get calls getDomainProvider again
     * and throws a NullPointerException if it returns null.
     */
    public static final class GetDomainProviderProvider implements Provider<BusinessCardDomainCommandProvider> {
      private final BusinessCardListComponent businessCardListComponent;

      public GetDomainProviderProvider(BusinessCardListComponent businessCardListComponent) {
        this.businessCardListComponent = businessCardListComponent;
      }

      @Override
      public BusinessCardDomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(businessCardListComponent.getDomainProvider());
      }
    }

    /**
     * Calls getDependency on the parent on each get, with the same null check.
     */
    public static final class GetDependencyProvider implements Provider<BusinessCardListDependency> {
      private final BusinessCardListComponent businessCardListComponent;

      public GetDependencyProvider(BusinessCardListComponent businessCardListComponent) {
        this.businessCardListComponent = businessCardListComponent;
      }

      @Override
      public BusinessCardListDependency get() {
        return Preconditions.checkNotNullFromComponent(businessCardListComponent.getDependency());
      }
    }

    /**
     * Calls getResourceProvider on the parent on each get. A null result throws instead of being
     * passed to the stub factory.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final BusinessCardListComponent businessCardListComponent;

      public GetResourceProviderProvider(BusinessCardListComponent businessCardListComponent) {
        this.businessCardListComponent = businessCardListComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(businessCardListComponent.getResourceProvider());
      }
    }
  }
}
