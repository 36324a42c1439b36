/*
 * Builds the dependency graph for the actual badges list: Factory.create checks its four arguments
 * for null and hands them, together with a new ActualBadgeListModule, to
 * ActualBadgeListComponentImpl, whose initialize wires all providers once. Data flows from the
 * module's store factory, controller, permission controller and mapper bindings into the
 * repository, from there into ActualBadgeListStoreFactory, then into the controller factory, and
 * finally into the injector, which is the only object the component exposes. Bindings backed by
 * the module are wrapped in DoubleCheck and created once per component, while the store factory
 * and the controller are built again on every request.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;
import ru.gardetra.sbis.motivation.generated.PermissionController;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListRepository;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgesFilter;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListController_Factory;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListMapper;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view.ActualBadgeListView;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.store.ActualBadgeListStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.store.ActualBadgeListStoreFactory_Factory;

/**
 * Генерируемая Dagger реализация {@link ActualBadgeListComponent}.
 *
 * @see ActualBadgeListComponent
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActualBadgeListComponent {
  // The private constructor means instances are never created; the only entry point is the static
  // factory().
  private DaggerActualBadgeListComponent() {
  }

  // Each call returns a new Factory, which holds no state.
  public static ActualBadgeListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ActualBadgeListComponent.Factory {
    private Factory() {
    }

    @Override
    public ActualBadgeListComponent create(Fragment fragment, ActualBadgesFilter filter,
        ActualBadgeListView.Factory viewFactory, MotivationComponent daggerComponent) {
      // Null arguments fail here at once with NullPointerException rather than later when a
      // provider is first asked.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(filter);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(daggerComponent);
      // Each component gets its own module and its own providers, so two components built by this
      // factory share no scoped instances.
      return new ActualBadgeListComponentImpl(new ActualBadgeListModule(), daggerComponent, fragment, filter, viewFactory);
    }
  }

  public static final class ActualBadgeListComponentImpl implements ActualBadgeListComponent {
    private final ActualBadgeListComponentImpl actualBadgeListComponentImpl = this;

    /**
     * Assigned once in initialize and read by injector().
     */
    private Provider<ActualBadgeListComponent.Injector> injectorProvider;

    private Provider<ActualBadgeListView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ActualBadgesFilter> filterProvider;

    private Provider<DependencyProvider<MotivationController>> provideControllerProvider;

    private Provider<DependencyProvider<PermissionController>> providePermissionControllerProvider;

    private Provider<ActualBadgeListMapper> provideMapperProvider;

    private Provider<ActualBadgeListRepository> provideRepositoryProvider;

    private Provider<ActualBadgeListStoreFactory> actualBadgeListStoreFactoryProvider;

    /**
     * Kept as the concrete factory type rather than a Provider, because the injector calls its get
     * with a fragment argument.
     */
    private ActualBadgeListController_Factory actualBadgeListControllerProvider;

    private ActualBadgeListComponentImpl(ActualBadgeListModule actualBadgeListModuleParam,
        MotivationComponent daggerComponentParam, Fragment fragmentParam,
        ActualBadgesFilter filterParam, ActualBadgeListView.Factory viewFactoryParam) {

      // All wiring finishes inside the constructor, so injector() works as soon as create returns.
      initialize(actualBadgeListModuleParam, daggerComponentParam, fragmentParam, filterParam, viewFactoryParam);

    }

    @Override
    public ActualBadgeListComponent.Injector injector() {
      // injectorProvider comes from InstanceFactory, so every call returns the same injector.
      return injectorProvider.get();
    }

    private void initialize(final ActualBadgeListModule actualBadgeListModuleParam,
        final MotivationComponent daggerComponentParam, final Fragment fragmentParam,
        final ActualBadgesFilter filterParam, final ActualBadgeListView.Factory viewFactoryParam) {
      // InstanceFactory providers return exactly the object passed to create, so the view factory
      // and the filter are the caller's own instances.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first result of the module method, which makes each module binding
      // a single instance for this component, matching ActualBadgeListScope.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ActualBadgeListModule_ProvideStoreFactoryFactory.create(actualBadgeListModuleParam));
      this.filterProvider = InstanceFactory.create(filterParam);
      this.provideControllerProvider = DoubleCheck.provider(ActualBadgeListModule_ProvideControllerFactory.create(actualBadgeListModuleParam));
      this.providePermissionControllerProvider = DoubleCheck.provider(ActualBadgeListModule_ProvidePermissionControllerFactory.create(actualBadgeListModuleParam));
      this.provideMapperProvider = DoubleCheck.provider(ActualBadgeListModule_ProvideMapperFactory.create(actualBadgeListModuleParam));
      // The controller, permission controller and mapper provider fields must be assigned above
      // this line, because create stores the references it receives at this moment.
      this.provideRepositoryProvider = DoubleCheck.provider(ActualBadgeListModule_ProvideRepositoryFactory.create(actualBadgeListModuleParam, provideControllerProvider, providePermissionControllerProvider, provideMapperProvider));
      // This provider has no DoubleCheck, so each request builds a new
      // ActualBadgeListStoreFactory, while all of them share the cached StoreFactory and
      // repository.
      this.actualBadgeListStoreFactoryProvider = ActualBadgeListStoreFactory_Factory.create(provideStoreFactoryProvider, filterProvider, provideRepositoryProvider);
      // The controller factory receives only the view factory and store factory providers; the
      // fragment arrives later through each inject call.
      this.actualBadgeListControllerProvider = ActualBadgeListController_Factory.create(viewFactoryProvider, actualBadgeListStoreFactoryProvider);
      // Done last because the injector needs the controller factory assigned on the line above.
      this.injectorProvider = ActualBadgeListComponent_Injector_Impl.createFactoryProvider(actualBadgeListControllerProvider);
    }
  }
}
