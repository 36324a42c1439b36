/*
 * Assembles the object graph for the badges list filter screen. factory() returns a Factory whose
 * create checks both arguments for null and builds a BadgesListFilterComponentImpl around a new
 * BadgesListFilterModule. The component wires its providers in dependency order: params,
 * repository and UI filter helper first, then mapper, interactor and presenter. Each scoped
 * provider is wrapped in DoubleCheck, so its object is built once per component. RxBus and
 * ResourceProvider are not cached here and are fetched from CommonSingletonComponent each time
 * they are needed.
 */
package ru.gardetra.sbis.motivation.badges.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.badges.filter.data.BadgesFilterRepository;
import ru.gardetra.sbis.motivation.badges.filter.data.BadgesTypeMapper;
import ru.gardetra.sbis.motivation.badges.filter.domain.BadgesFilterInteractor;
import ru.gardetra.sbis.motivation.badges.filter.presentation.BadgesListFilterContract;
import ru.gardetra.sbis.motivation.badges.filter.presentation.BadgesListFilterFragment;
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams;
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper;
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBadgesListFilterComponent {
  private DaggerBadgesListFilterComponent() {
  }

  // Each call returns a new Factory; it holds no state, so any Factory builds the same kind of
  // component.
  public static BadgesListFilterComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BadgesListFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public BadgesListFilterComponent create(CommonSingletonComponent commonSingletonComponent,
        ActualFilterParams actualFilterParams) {
      // Null arguments fail here, before any provider is wired, rather than later inside a get()
      // call.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(actualFilterParams);
      // Each component gets its own module and its own DoubleCheck caches, so
      // BadgesListFilterScope objects are not shared between components.
      return new BadgesListFilterComponentImpl(new BadgesListFilterModule(), commonSingletonComponent, actualFilterParams);
    }
  }

  public static final class BadgesListFilterComponentImpl implements BadgesListFilterComponent {
    /**
     * Kept for getRxBus(), which reads the bus directly; the provider classes below hold their own
     * reference.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final BadgesListFilterComponentImpl badgesListFilterComponentImpl = this;

    private Provider<ActualFilterParams> actualFilterParamsProvider;

    private Provider<BadgesFilterRepository> provideFilterRepository$motivation_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<BadgesUIFilterHelper> badgesUIFilterHelperProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<BadgesTypeMapper> provideMapper$motivation_releaseProvider;

    private Provider<BadgesFilterInteractor> provideInteractor$motivation_releaseProvider;

    private Provider<BadgesListFilterContract.Presenter> provideBadgesListFilterPresenterProvider;

    private BadgesListFilterComponentImpl(BadgesListFilterModule badgesListFilterModule,
        CommonSingletonComponent commonSingletonComponentParam,
        ActualFilterParams actualFilterParamsParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize(badgesListFilterModule, commonSingletonComponentParam, actualFilterParamsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BadgesListFilterModule badgesListFilterModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final ActualFilterParams actualFilterParamsParam) {
      // InstanceFactory returns the params object passed to create on every get(), so all
      // consumers see that one instance.
      this.actualFilterParamsProvider = InstanceFactory.create(actualFilterParamsParam);
      // DoubleCheck memoizes the first result in a thread-safe way, so the repository is created
      // lazily on the first get() and then reused.
      this.provideFilterRepository$motivation_releaseProvider = DoubleCheck.provider(BadgesListFilterModule_ProvideFilterRepository$motivation_releaseFactory.create(badgesListFilterModule));
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      // Reads actualFilterParamsProvider, which is why that field is assigned first; create stores
      // whatever the field holds at this moment, so reordering would capture null.
      this.badgesUIFilterHelperProvider = DoubleCheck.provider(BadgesUIFilterHelper_Factory.create(actualFilterParamsProvider));
      this.getRxBusProvider = new GetRxBusProvider(commonSingletonComponentParam);
      // Depends on four providers assigned above; moving this line earlier would pass null
      // providers into the factory.
      this.provideMapper$motivation_releaseProvider = DoubleCheck.provider(BadgesListFilterModule_ProvideMapper$motivation_releaseFactory.create(badgesListFilterModule, getResourceProvider, badgesUIFilterHelperProvider, getRxBusProvider, actualFilterParamsProvider));
      // Combines the cached repository and mapper, so the interactor and anything else in this
      // component share those instances.
      this.provideInteractor$motivation_releaseProvider = DoubleCheck.provider(BadgesListFilterModule_ProvideInteractor$motivation_releaseFactory.create(badgesListFilterModule, provideFilterRepository$motivation_releaseProvider, provideMapper$motivation_releaseProvider));
      // Last in the chain: the presenter gets the same params, the cached interactor and the same
      // UI filter helper that the mapper uses.
      this.provideBadgesListFilterPresenterProvider = DoubleCheck.provider(BadgesListFilterModule_ProvideBadgesListFilterPresenterFactory.create(badgesListFilterModule, actualFilterParamsProvider, provideInteractor$motivation_releaseProvider, badgesUIFilterHelperProvider, getRxBusProvider));
    }

    @Override
    public Provider<BadgesListFilterContract.Presenter> getPresenter() {
      // Returns the DoubleCheck provider itself, so callers can defer creation; its first get()
      // builds the repository, mapper, interactor and presenter in turn.
      return provideBadgesListFilterPresenterProvider;
    }

    /**
     * Does nothing: no field of the fragment is assigned here, so the presenter is reached through
     * getPresenter instead.
     */
    @Override
    public void inject(BadgesListFilterFragment fragment) {
    }

    @Override
    public RxBus getRxBus() {
      // Read directly rather than through GetRxBusProvider; a null from the common component
      // throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    /**
     * Adapts CommonSingletonComponent.getRxBus to Provider with no caching, so each get() asks the
     * common component again.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetRxBusProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
      }
    }

    /**
     * Same adapter for getResourceProvider; a null result throws NullPointerException on get().
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }
  }
}
