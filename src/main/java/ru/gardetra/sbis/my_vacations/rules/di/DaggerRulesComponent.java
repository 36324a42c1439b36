/*
 * Builds the dependency graph of the vacation rules screen and hands out its
 * RulesController.Factory. factory().create checks both arguments for null and builds the
 * component with a new RulesModule. initialize wraps each module binding in a SwitchingProvider
 * that picks its module method by a numeric id. The repository is made from the vacation
 * controller provider and the login interface. The store factory is made from the StoreFactory and
 * a lazy repository. The controller factory is made from the view factory and the store factory. A
 * module method runs only when its provider's get is first called.
 */
package ru.gardetra.sbis.my_vacations.rules.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.my_vacations.rules.RulesFragment;
import ru.gardetra.sbis.my_vacations.rules.data.RulesRepository;
import ru.gardetra.sbis.my_vacations.rules.store.RulesStoreFactory;
import ru.gardetra.sbis.my_vacations.rules.ui.RulesController;
import ru.gardetra.sbis.my_vacations.rules.ui.RulesController_Factory;
import ru.gardetra.sbis.my_vacations.rules.ui.RulesController_Factory_Impl;
import ru.gardetra.sbis.my_vacations.rules.ui.RulesView;
import ru.gardetra.sbis.staffdoc.generated.VacationController;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Screen-scoped component of the vacation rules screen: every binding of RulesModule is created
 * once per component, and the fragment and view factory come from the factory call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRulesComponent {
  private DaggerRulesComponent() {
  }

  public static RulesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RulesComponent.Factory {
    @Override
    public RulesComponent create(RulesFragment fragment,
        Function1<? super View, ? extends RulesView> viewFactory) {
      // A null fragment or view factory fails here, at creation, and not later inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      return new RulesComponentImpl(new RulesModule(), fragment, viewFactory);
    }
  }

  private static final class RulesComponentImpl implements RulesComponent {
    private final RulesModule rulesModule;

    /**
     * This self-reference is handed to each SwitchingProvider, so that it can reach this
     * component's module and its other provider fields.
     */
    private final RulesComponentImpl rulesComponentImpl = this;

    private Provider<DependencyProvider<VacationController>> provideVacationControllerProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<RulesRepository> provideRulesRepositoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<RulesStoreFactory> provideRulesStoreFactoryProvider;

    private Provider<Function1<? super View, ? extends RulesView>> viewFactoryProvider;

    private RulesController_Factory rulesControllerProvider;

    private Provider<RulesController.Factory> factoryProvider;

    private RulesComponentImpl(RulesModule rulesModuleParam, RulesFragment fragmentParam,
        Function1<? super View, ? extends RulesView> viewFactoryParam) {
      this.rulesModule = rulesModuleParam;
      initialize(fragmentParam, viewFactoryParam);
    }

    private void initialize(final RulesFragment fragmentParam,
        final Function1<? super View, ? extends RulesView> viewFactoryParam) {
      // rulesControllerProvider reads viewFactoryProvider and provideRulesStoreFactoryProvider
      // when it is created, so both must be assigned before it. The switching providers read their
      // dependencies only when get runs, so their order among themselves does not matter.
      this.provideVacationControllerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<VacationController>>(rulesComponentImpl, 0));
      this.provideLoginInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<LoginInterface>(rulesComponentImpl, 1));
      this.provideRulesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RulesRepository>(rulesComponentImpl, 2));
      this.provideStoreFactoryProvider = DoubleCheck.provider(new SwitchingProvider<StoreFactory>(rulesComponentImpl, 3));
      this.provideRulesStoreFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RulesStoreFactory>(rulesComponentImpl, 4));
      // The view factory passed to create is wrapped as is, and each get returns that same
      // instance.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.rulesControllerProvider = RulesController_Factory.create(viewFactoryProvider, provideRulesStoreFactoryProvider);
      this.factoryProvider = RulesController_Factory_Impl.createFactoryProvider(rulesControllerProvider);
    }

    @Override
    public RulesController.Factory getRulesControllerFactory() {
      return factoryProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final RulesComponentImpl rulesComponentImpl;

      private final int id;

      SwitchingProvider(RulesComponentImpl rulesComponentImpl, int id) {
        this.rulesComponentImpl = rulesComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The id is fixed at construction, from 0 to 4, and selects which module method runs. Each
        // result passes through checkNotNullFromProvides, so a module method that returns null
        // throws here.
        switch (id) {
          case 0: // DependencyProvider<VacationController>
          return (T) Preconditions.checkNotNullFromProvides(rulesComponentImpl.rulesModule.provideVacationController());

          case 1: // LoginInterface
          return (T) Preconditions.checkNotNullFromProvides(rulesComponentImpl.rulesModule.provideLoginInterface());

          case 2: // RulesRepository
          // Both arguments come from this component's DoubleCheck providers, so the repository
          // receives the same vacation controller provider and login interface as any other user
          // in this component.
          return (T) Preconditions.checkNotNullFromProvides(rulesComponentImpl.rulesModule.provideRulesRepository(rulesComponentImpl.provideVacationControllerProvider.get(), rulesComponentImpl.provideLoginInterfaceProvider.get()));

          case 3: // StoreFactory
          return (T) Preconditions.checkNotNullFromProvides(rulesComponentImpl.rulesModule.provideStoreFactory());

          case 4: // RulesStoreFactory
          // The repository is passed through DoubleCheck.lazy, so it is built only when the store
          // factory first asks for it, and it then comes from the same scoped provider.
          return (T) Preconditions.checkNotNullFromProvides(rulesComponentImpl.rulesModule.provideRulesStoreFactory(rulesComponentImpl.provideStoreFactoryProvider.get(), DoubleCheck.lazy(rulesComponentImpl.provideRulesRepositoryProvider)));

          // An id outside 0 to 4 is a wiring error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
