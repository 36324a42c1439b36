/*
 * Assembles the rate screen's object graph and exposes it through RateComponent. factory returns a
 * Factory whose create null-checks the core component and the view factory, then builds a
 * RateComponentImpl with a fresh RateModule. The constructor wires all providers once in
 * initialize. injector later pulls an Injector from the last provider in that chain.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store.RateExecutor;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store.RateInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store.RateStoreFactory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store.RateStoreFactory_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.ui.RateController_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.ui.RateView;

@DaggerGenerated
public final class DaggerRateComponent {
  private DaggerRateComponent() {
  }

  public static RateComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RateComponent.Factory {
    @Override
    public RateComponent create(CommonSingletonComponent coreComponent,
        RateView.Factory viewFactory) {
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(viewFactory);
      // Because each create call makes a new RateModule, module-provided objects are not shared
      // between components made by separate calls.
      return new RateComponentImpl(new RateModule(), coreComponent, viewFactory);
    }
  }

  public static final class RateComponentImpl implements RateComponent {
    private final RateView.Factory viewFactory;

    private final RateComponentImpl rateComponentImpl = this;

    private Provider<RateView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<RateInteractor> provideRateInteractorProvider;

    private Provider<Function0<RateExecutor>> provideExecutorFactoryProvider;

    private Provider<RateStoreFactory> rateStoreFactoryProvider;

    private RateController_Factory rateControllerProvider;

    private Provider<RateComponent.Injector> injectorProvider;

    private RateComponentImpl(RateModule rateModuleParam,
        CommonSingletonComponent coreComponentParam, RateView.Factory viewFactoryParam) {
      this.viewFactory = viewFactoryParam;
      initialize(rateModuleParam, coreComponentParam, viewFactoryParam);
    }

    /**
     * Order matters because each provider is built from ones assigned on earlier lines, and moving
     * a line up would pass null. For example, the executor factory needs
     * provideRateInteractorProvider, and the controller factory needs rateStoreFactoryProvider.
     */
    private void initialize(final RateModule rateModuleParam,
        final CommonSingletonComponent coreComponentParam, final RateView.Factory viewFactoryParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck makes the store factory, the interactor and the executor-factory function each
      // created at most once per component, on first request.
      this.provideStoreFactoryProvider = DoubleCheck.provider(RateModule_ProvideStoreFactoryFactory.create(rateModuleParam));
      this.provideRateInteractorProvider = DoubleCheck.provider(RateModule_ProvideRateInteractorFactory.create(rateModuleParam));
      this.provideExecutorFactoryProvider = DoubleCheck.provider(RateModule_ProvideExecutorFactoryFactory.create(rateModuleParam, provideRateInteractorProvider));
      // Left unwrapped, so this component adds no caching here. Any sharing of RateStoreFactory
      // instances depends on RateStoreFactory_Factory, while the providers it receives are the
      // cached ones above.
      this.rateStoreFactoryProvider = RateStoreFactory_Factory.create(provideStoreFactoryProvider, provideExecutorFactoryProvider);
      this.rateControllerProvider = RateController_Factory.create(viewFactoryProvider, rateStoreFactoryProvider);
      this.injectorProvider = RateComponent_Injector_Impl.createFactoryProvider(rateControllerProvider);
    }

    @Override
    public RateView.Factory getViewFactory() {
      return viewFactory;
    }

    @Override
    public RateComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}
