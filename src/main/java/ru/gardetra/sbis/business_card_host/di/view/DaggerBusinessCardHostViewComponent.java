/*
 * Builds the per-screen object graph for the business card host fragment on top of a
 * BusinessCardHostComponent. Factory.create takes the parent component, view-side objects, a
 * nested container id and a person UUID, and initialize turns them into a chain of providers. The
 * store factory and interactor feed the host store factory, the parent dependency and container id
 * feed the router, and the host store factory and router feed the controller factory. That
 * controller factory backs both the Injector returned by injector() and the
 * BusinessCardHostInjector that inject() writes into the fragment.
 */
package ru.gardetra.sbis.business_card_host.di.view;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider;
import ru.gardetra.sbis.business_card_host.contract.BusinessCardHostDependency;
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostInteractor;
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostRouter;
import ru.gardetra.sbis.business_card_host.di.BusinessCardHostComponent;
import ru.gardetra.sbis.business_card_host.presentation.controller.BusinessCardHostController_Factory;
import ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment;
import ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment_MembersInjector;
import ru.gardetra.sbis.business_card_host.store.BusinessCardHostStoreFactory;
import ru.gardetra.sbis.business_card_host.store.BusinessCardHostStoreFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBusinessCardHostViewComponent {
  private DaggerBusinessCardHostViewComponent() {
  }

  public static BusinessCardHostViewComponent.Factory factory() {
    return new Factory();
  }

  public static final class BusinessCardHostViewComponentImpl implements BusinessCardHostViewComponent {
    private final BusinessCardHostViewComponentImpl businessCardHostViewComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactory$business_card_host_releaseProvider;

    private Provider<BusinessCardHostInteractor> provideInteractorProvider;

    /**
     * Wraps the UUID passed to Factory.create, so every host store factory built here receives the
     * same person UUID.
     */
    private Provider<UUID> personUUIDProvider;

    private Provider<BusinessCardHostStoreFactory> businessCardHostStoreFactoryProvider;

    private Provider<BusinessCardHostDependency> getDependencyProvider;

    private Provider<Integer> nestedContainerIdProvider;

    private Provider<BusinessCardHostRouter> provideRouter$business_card_host_releaseProvider;

    private BusinessCardHostController_Factory businessCardHostControllerProvider;

    private Provider<BusinessCardHostViewComponent.Injector> injectorProvider;

    private Provider<BusinessCardHostInjector> businessCardHostInjectorProvider;

    private Provider<BusinessCardDomainCommandProvider> getDomainProvider;

    private BusinessCardHostViewComponentImpl(BusinessCardHostViewModule businessCardHostViewModuleParam,
        BusinessCardHostComponent businessCardHostComponentParam,
        ViewModelStoreOwner viewModelStoreOwnerParam,
        LifecycleCoroutineScope lifecycleCoroutineScopeParam, Integer nestedContainerIdParam,
        UUID personUUIDParam) {

      initialize(businessCardHostViewModuleParam, businessCardHostComponentParam, viewModelStoreOwnerParam, lifecycleCoroutineScopeParam, nestedContainerIdParam, personUUIDParam);

    }

    /**
     * Each provider is built from fields assigned on earlier lines, so this order must be kept.
     * Moving a line above the one that sets a field it reads would capture a null provider.
     * Nothing is created yet; objects are made only when a provider is asked.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BusinessCardHostViewModule businessCardHostViewModuleParam,
        final BusinessCardHostComponent businessCardHostComponentParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final LifecycleCoroutineScope lifecycleCoroutineScopeParam, final Integer nestedContainerIdParam,
        final UUID personUUIDParam) {
      // The MVIKotlin store factory, the interactor and the router are wrapped in DoubleCheck, so
      // each is created once per view component and shared by everything built from it.
      this.provideStoreFactory$business_card_host_releaseProvider = DoubleCheck.provider(BusinessCardHostViewModule_ProvideStoreFactory$business_card_host_releaseFactory.create(businessCardHostViewModuleParam));
      // Reads the domain provider from the parent component lazily, on each get().
      this.getDomainProvider = new GetDomainProviderProvider(businessCardHostComponentParam);
      this.provideInteractorProvider = DoubleCheck.provider(BusinessCardHostViewModule_ProvideInteractorFactory.create(businessCardHostViewModuleParam, getDomainProvider));
      this.personUUIDProvider = InstanceFactory.create(personUUIDParam);
      // This one is not cached: each get() yields a new BusinessCardHostStoreFactory. It still
      // reuses the cached store factory and interactor and the fixed UUID.
      this.businessCardHostStoreFactoryProvider = BusinessCardHostStoreFactory_Factory.create(provideStoreFactory$business_card_host_releaseProvider, provideInteractorProvider, personUUIDProvider);
      this.getDependencyProvider = new GetDependencyProvider(businessCardHostComponentParam);
      // The int container id from Factory.create arrives boxed as an Integer and is passed
      // unchanged to the router provider.
      this.nestedContainerIdProvider = InstanceFactory.create(nestedContainerIdParam);
      this.provideRouter$business_card_host_releaseProvider = DoubleCheck.provider(BusinessCardHostViewModule_ProvideRouter$business_card_host_releaseFactory.create(businessCardHostViewModuleParam, getDependencyProvider, nestedContainerIdProvider));
      // Shared by both injector providers below, so a controller made through either one draws on
      // the same router and store-factory providers.
      this.businessCardHostControllerProvider = BusinessCardHostController_Factory.create(businessCardHostStoreFactoryProvider, provideRouter$business_card_host_releaseProvider);
      this.injectorProvider = BusinessCardHostViewComponent_Injector_Impl.createFactoryProvider(businessCardHostControllerProvider);
      this.businessCardHostInjectorProvider = BusinessCardHostInjector_Impl.createFactoryProvider(businessCardHostControllerProvider);
    }

    @Override
    public void inject(BusinessCardHostFragment fragment) {
      injectBusinessCardHostFragment(fragment);
    }

    @Override
    public BusinessCardHostViewComponent.Injector injector() {
      return injectorProvider.get();
    }

    private BusinessCardHostFragment injectBusinessCardHostFragment(
        BusinessCardHostFragment instance) {
      // Only the controllerInjector field is set. The fragment receives an injector backed by the
      // shared controller factory, not a ready-made controller.
      BusinessCardHostFragment_MembersInjector.injectControllerInjector(instance, businessCardHostInjectorProvider.get());
      return instance;
    }

    /**
     * Adapts the parent component's getDependency() to a Provider. It calls that method anew on
     * each get() and fails with NullPointerException if the result is null.
     */
    public static final class GetDependencyProvider implements Provider<BusinessCardHostDependency> {
      private final BusinessCardHostComponent businessCardHostComponent;

      public GetDependencyProvider(BusinessCardHostComponent businessCardHostComponent) {
        this.businessCardHostComponent = businessCardHostComponent;
      }

      @Override
      public BusinessCardHostDependency get() {
        return Preconditions.checkNotNullFromComponent(businessCardHostComponent.getDependency());
      }
    }

    /**
     * The same kind of adapter for getDomainProvider(), with the same null check on every call.
     */
    public static final class GetDomainProviderProvider implements Provider<BusinessCardDomainCommandProvider> {
      private final BusinessCardHostComponent businessCardHostComponent;

      public GetDomainProviderProvider(BusinessCardHostComponent businessCardHostComponent) {
        this.businessCardHostComponent = businessCardHostComponent;
      }

      @Override
      public BusinessCardDomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(businessCardHostComponent.getDomainProvider());
      }
    }
  }

  public static final class Factory implements BusinessCardHostViewComponent.Factory {
    private Factory() {
    }

    @Override
    public BusinessCardHostViewComponent create(BusinessCardHostComponent businessCardHostComponent,
        ViewModelStoreOwner viewModelStoreOwner,
        LifecycleCoroutineScope lifecycleCoroutineScope, int nestedContainerId, UUID personUUID) {
      // Each argument is null-checked before anything is built, so a missing parent component or
      // UUID fails here rather than when a provider first runs.
      Preconditions.checkNotNull(businessCardHostComponent);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(lifecycleCoroutineScope);
      Preconditions.checkNotNull(nestedContainerId);
      Preconditions.checkNotNull(personUUID);
      // A fresh BusinessCardHostViewModule is made for every component, so each component has its
      // own DoubleCheck caches for the store factory, interactor and router.
      return new BusinessCardHostViewComponentImpl(new BusinessCardHostViewModule(), businessCardHostComponent, viewModelStoreOwner, lifecycleCoroutineScope, nestedContainerId, personUUID);
    }
  }
}
