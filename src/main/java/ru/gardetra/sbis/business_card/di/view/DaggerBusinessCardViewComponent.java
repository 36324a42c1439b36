/*
 * Builds the view-level component for the business-card fragment on top of a BusinessCardComponent
 * and an AndroidComponent, plus a nested container id and a child-fragment-manager flag.
 * initialize wires providers in dependency order. The store factory and resource provider feed
 * BusinessCardStoreFactory. The four view inputs feed the router. Both of those feed the
 * controller factory, which in turn feeds the injector factory. inject then sets the fragment's
 * controller injector from that graph. The StoreFactory and router are wrapped in DoubleCheck, so
 * one component creates each once and reuses it.
 */
package ru.gardetra.sbis.business_card.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.business_card.contract.BusinessCardDependency;
import ru.gardetra.sbis.business_card.contract.internal.BusinessCardRouter;
import ru.gardetra.sbis.business_card.di.BusinessCardComponent;
import ru.gardetra.sbis.business_card.presentation.controller.BusinessCardController_Factory;
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardFragment;
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardFragment_MembersInjector;
import ru.gardetra.sbis.business_card.store.BusinessCardStoreFactory;
import ru.gardetra.sbis.business_card.store.BusinessCardStoreFactory_Factory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerBusinessCardViewComponent {
  private DaggerBusinessCardViewComponent() {
  }

  public static BusinessCardViewComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BusinessCardViewComponent.Factory {
    @Override
    public BusinessCardViewComponent create(BusinessCardComponent businessCardComponent,
        AndroidComponent androidComponent, int nestedContainerId,
        boolean useChildFragmentManager) {
      Preconditions.checkNotNull(businessCardComponent);
      Preconditions.checkNotNull(androidComponent);
      Preconditions.checkNotNull(nestedContainerId);
      Preconditions.checkNotNull(useChildFragmentManager);
      // A new BusinessCardViewModule is made per component, so the DoubleCheck-cached StoreFactory
      // and router are never shared between two view components.
      return new BusinessCardViewComponentImpl(new BusinessCardViewModule(), businessCardComponent, androidComponent, nestedContainerId, useChildFragmentManager);
    }

    private Factory() {
    }
  }

  public static final class BusinessCardViewComponentImpl implements BusinessCardViewComponent {
    private final BusinessCardViewComponentImpl businessCardViewComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactory$business_card_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<BusinessCardStoreFactory> businessCardStoreFactoryProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<BusinessCardDependency> getDependencyProvider;

    private Provider<Integer> nestedContainerIdProvider;

    private Provider<Boolean> useChildFragmentManagerProvider;

    private Provider<BusinessCardRouter> provideRouter$business_card_releaseProvider;

    private BusinessCardController_Factory businessCardControllerProvider;

    private Provider<BusinessCardInjector> businessCardInjectorProvider;

    private BusinessCardViewComponentImpl(BusinessCardViewModule businessCardViewModuleParam,
        BusinessCardComponent businessCardComponentParam, AndroidComponent androidComponentParam,
        Integer nestedContainerIdParam, Boolean useChildFragmentManagerParam) {

      initialize(businessCardViewModuleParam, businessCardComponentParam, androidComponentParam, nestedContainerIdParam, useChildFragmentManagerParam);

    }

    private void initialize(final BusinessCardViewModule businessCardViewModuleParam,
        final BusinessCardComponent businessCardComponentParam,
        final AndroidComponent androidComponentParam, final Integer nestedContainerIdParam,
        final Boolean useChildFragmentManagerParam) {
      // DoubleCheck makes the StoreFactory one per component: the first get() calls the module,
      // and later calls return that same object.
      this.provideStoreFactory$business_card_releaseProvider = DoubleCheck.provider(BusinessCardViewModule_ProvideStoreFactory$business_card_releaseFactory.create(businessCardViewModuleParam));
      // Reads the resource provider from the parent component on each get() instead of keeping it.
      this.getResourceProvider = new GetResourceProviderProvider(businessCardComponentParam);
      // Unscoped: each get() builds a new BusinessCardStoreFactory, but all of them share the one
      // cached StoreFactory.
      this.businessCardStoreFactoryProvider = BusinessCardStoreFactory_Factory.create(provideStoreFactory$business_card_releaseProvider, getResourceProvider);
      // The constructor values are wrapped in InstanceFactory so they can be passed where the
      // router factory expects Provider inputs; each get() returns the same value.
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(businessCardComponentParam);
      this.nestedContainerIdProvider = InstanceFactory.create(nestedContainerIdParam);
      this.useChildFragmentManagerProvider = InstanceFactory.create(useChildFragmentManagerParam);
      // Wrapped in DoubleCheck, so the module's router method runs once per component even if
      // several controllers are built from this provider.
      this.provideRouter$business_card_releaseProvider = DoubleCheck.provider(BusinessCardViewModule_ProvideRouter$business_card_releaseFactory.create(businessCardViewModuleParam, androidComponentProvider, getDependencyProvider, nestedContainerIdProvider, useChildFragmentManagerProvider));
      // This must come after the store factory and router assignments, because create captures the
      // provider references as they are now; moving it earlier would capture null fields.
      this.businessCardControllerProvider = BusinessCardController_Factory.create(businessCardStoreFactoryProvider, provideRouter$business_card_releaseProvider);
      // Turns the controller factory into the injector provider that inject hands to the fragment.
      this.businessCardInjectorProvider = BusinessCardInjector_Impl.createFactoryProvider(businessCardControllerProvider);
    }

    @Override
    public void inject(BusinessCardFragment businessCardFragment) {
      injectBusinessCardFragment(businessCardFragment);
    }

    private BusinessCardFragment injectBusinessCardFragment(
        BusinessCardFragment instance) {
      // Each inject call takes an injector from businessCardInjectorProvider and sets it on the
      // fragment. Within one component, the router and StoreFactory behind it stay the same
      // objects across calls.
      BusinessCardFragment_MembersInjector.injectControllerInjector(instance, businessCardInjectorProvider.get());
      return instance;
    }

    /**
     * Adapts the parent component's getResourceProvider to a Provider. It throws if the parent
     * returns null.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final BusinessCardComponent businessCardComponent;

      public GetResourceProviderProvider(BusinessCardComponent businessCardComponent) {
        this.businessCardComponent = businessCardComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(businessCardComponent.getResourceProvider());
      }
    }

    /**
     * Adapts the parent component's getDependency to a Provider. It throws if the parent returns
     * null.
     */
    public static final class GetDependencyProvider implements Provider<BusinessCardDependency> {
      private final BusinessCardComponent businessCardComponent;

      public GetDependencyProvider(BusinessCardComponent businessCardComponent) {
        this.businessCardComponent = businessCardComponent;
      }

      @Override
      public BusinessCardDependency get() {
        return Preconditions.checkNotNullFromComponent(businessCardComponent.getDependency());
      }
    }
  }
}
