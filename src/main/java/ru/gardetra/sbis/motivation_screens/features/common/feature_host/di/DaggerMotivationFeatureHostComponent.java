/*
 * Builds the feature host's dependency graph. factory() returns a Factory whose create rejects
 * null arguments and constructs MotivationFeatureHostComponentImpl with a fresh
 * MotivationFeatureHostModule. initialize then wires the Providers so that each one captures only
 * Providers already assigned. Bound arguments become constant InstanceFactory providers. The
 * module bindings, store factory, router and view controller are wrapped in DoubleCheck, so each
 * is built at most once per component. The ScrollHelper is fetched from the parent
 * MotivationComponent on every request. getViewController is the impl's sole accessor, and its
 * first call lazily builds the whole chain.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.MotivationFeatureHostFragment;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.store.MotivationFeatureHostStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.store.MotivationFeatureHostStoreFactory_Factory;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui.MotivationFeatureHostRouter;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui.MotivationFeatureHostViewController;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui.MotivationFeatureHostViewController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMotivationFeatureHostComponent {
  private DaggerMotivationFeatureHostComponent() {
  }

  // Each call returns a new Factory, but the Factory holds no state, so any instance behaves the
  // same.
  public static MotivationFeatureHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MotivationFeatureHostComponent.Factory {
    private Factory() {
    }

    @Override
    public MotivationFeatureHostComponent create(MotivationComponent motivationComponent,
        MotivationFeatureHostFragment fragment, int childContainerId,
        MotivationFeatureHostDelegate delegate) {
      // A null argument fails here, before any wiring happens. childContainerId is an int that
      // gets boxed for the check, so that call can never fail.
      Preconditions.checkNotNull(motivationComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(childContainerId);
      Preconditions.checkNotNull(delegate);
      // A fresh module is made for every component, and every scoped Provider below belongs to
      // that component alone. Two hosts therefore never share a router, store factory or view
      // controller.
      return new MotivationFeatureHostComponentImpl(new MotivationFeatureHostModule(), motivationComponent, fragment, childContainerId, delegate);
    }
  }

  public static final class MotivationFeatureHostComponentImpl implements MotivationFeatureHostComponent {
    private final MotivationFeatureHostComponentImpl motivationFeatureHostComponentImpl = this;

    private Provider<MotivationFeatureHostFragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<MotivationFeatureHostDelegate> delegateProvider;

    private Provider<FragmentOpenArgs> provideOpenArgsProvider;

    private Provider<MotivationFeatureHostStoreFactory> motivationFeatureHostStoreFactoryProvider;

    private Provider<Integer> childContainerIdProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<MotivationFeatureHostRouter> provideRouterProvider;

    private Provider<MotivationFeatureHostViewController> motivationFeatureHostViewControllerProvider;

    private MotivationFeatureHostComponentImpl(MotivationFeatureHostModule motivationFeatureHostModuleParam,
        MotivationComponent motivationComponentParam,
        MotivationFeatureHostFragment fragmentParam, Integer childContainerIdParam,
        MotivationFeatureHostDelegate delegateParam) {

      initialize(motivationFeatureHostModuleParam, motivationComponentParam, fragmentParam, childContainerIdParam, delegateParam);

    }

    private void initialize(MotivationFeatureHostModule motivationFeatureHostModuleParam,
        MotivationComponent motivationComponentParam,
        MotivationFeatureHostFragment fragmentParam, Integer childContainerIdParam,
        MotivationFeatureHostDelegate delegateParam) {
      // Order matters: each create call captures the Provider fields assigned above it. Moving a
      // line above one of its dependencies would hand a null Provider to the factory.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes the first result, so the module's provideStoreFactory runs at most
      // once for this component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(MotivationFeatureHostModule_ProvideStoreFactoryFactory.create(motivationFeatureHostModuleParam));
      this.delegateProvider = InstanceFactory.create(delegateParam);
      // The open args are derived from the delegate once, then reused for the component's
      // lifetime.
      this.provideOpenArgsProvider = DoubleCheck.provider(MotivationFeatureHostModule_ProvideOpenArgsFactory.create(motivationFeatureHostModuleParam, delegateProvider));
      this.motivationFeatureHostStoreFactoryProvider = DoubleCheck.provider(MotivationFeatureHostStoreFactory_Factory.create(provideStoreFactoryProvider, provideOpenArgsProvider));
      this.childContainerIdProvider = InstanceFactory.create(childContainerIdParam);
      // Not wrapped in DoubleCheck. Every get goes back to the parent component, so any caching of
      // the ScrollHelper is up to MotivationComponent.
      this.getScrollHelperProvider = new GetScrollHelperProvider(motivationComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(MotivationFeatureHostModule_ProvideRouterFactory.create(motivationFeatureHostModuleParam, childContainerIdProvider, delegateProvider, getScrollHelperProvider));
      // The store factory and router are scoped, so the single view controller built here receives
      // the same instances.
      this.motivationFeatureHostViewControllerProvider = DoubleCheck.provider(MotivationFeatureHostViewController_Factory.create(fragmentProvider, motivationFeatureHostStoreFactoryProvider, provideRouterProvider, getScrollHelperProvider, delegateProvider));
    }

    @Override
    public MotivationFeatureHostViewController getViewController() {
      // The first call builds the controller and its scoped dependencies. Later calls return the
      // same cached object.
      return motivationFeatureHostViewControllerProvider.get();
    }

    /**
     * Adapts the parent component's getScrollHelper to a Provider. checkNotNullFromComponent makes
     * a null result fail here instead of being injected.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final MotivationComponent motivationComponent;

      public GetScrollHelperProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getScrollHelper());
      }
    }
  }
}
