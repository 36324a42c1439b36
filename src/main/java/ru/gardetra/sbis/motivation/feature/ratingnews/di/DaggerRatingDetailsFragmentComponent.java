/*
 * Builds the object graph for the rating details screen from a rating id, a rating title and a
 * parent MotivationComponent. Each create call makes a fresh RatingNewsModule and component, and
 * initialize wires the providers in dependency order. Most providers are wrapped in DoubleCheck,
 * so each yields one shared instance per component. Shared RefreshStateEntity, RatingNewsEntity
 * and RatingDetailsEntity instances link the stub, progress, news, details and refresh view
 * models, which the module merges into one CommonRatingNewsVM. Values from the parent component
 * are read through small adapter providers, and inject gives the fragment its view model and block
 * adapter factory.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.di.MotivationComponent;
import ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand;
import ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.ProgressEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.ProgressEntity_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.StubEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.StubEntity_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.ProgressInteractor;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.ProgressInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.StubInteractor;
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM;
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM_Factory;
import ru.gardetra.sbis.motivation.feature.common.view.StubVM;
import ru.gardetra.sbis.motivation.feature.common.view.StubVM_Factory;
import ru.gardetra.sbis.motivation.feature.month.di.BlockAdaptersFactory;
import ru.gardetra.sbis.motivation.feature.month.di.BlockAdaptersFactory_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories.RatingDetailsRepository;
import ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories.RatingDetailsRepository_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary.PagedRepository;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.RatingDetailLoadBottomCommand;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.RatingDetailLoadBottomCommand_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.RatingDetailLoadMiddleCommand;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands.RatingDetailLoadMiddleCommand_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingDetailsEntity;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingDetailsEntity_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsInteractor;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsRefreshInteractor;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsRefreshInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsStubInteractor;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingNewsStubInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingsDetailsInteractor;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors.RatingsDetailsInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers.RatingNewsMapper;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers.RatingNewsMapper_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers.RatingsDetailsMapper;
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.mappers.RatingsDetailsMapper_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.RatingDetailsFragment;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.RatingDetailsFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingDetailsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingDetailsVM_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingNewsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingNewsVM_Factory;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.CommonRatingNewsVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.RatingNewsRefreshVM;
import ru.gardetra.sbis.motivation.feature.ratingnews.view.vm.RatingNewsRefreshVM_Factory;
import ru.gardetra.sbis.motivation.generated.RatingTimelineList;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRatingDetailsFragmentComponent {
  private DaggerRatingDetailsFragmentComponent() {
  }

  // Returns a new stateless Factory on every call; all state lives in the components that factory
  // creates.
  public static RatingDetailsFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RatingDetailsFragmentComponent.Factory {
    @Override
    public RatingDetailsFragmentComponent create(long ratingId,
        String ratingTitle, MotivationComponent motivationComponent) {
      // The primitive ratingId is boxed for this check, so it cannot be null; a null title or
      // parent component throws NullPointerException before any graph is built.
      Preconditions.checkNotNull(ratingId);
      Preconditions.checkNotNull(ratingTitle);
      Preconditions.checkNotNull(motivationComponent);
      // Every call makes its own RatingNewsModule, and each component caches its scoped objects in
      // its own DoubleCheck providers, so two components never share them.
      return new RatingDetailsFragmentComponentImpl(new RatingNewsModule(), motivationComponent, ratingId, ratingTitle);
    }

    private Factory() {
    }
  }

  // Holds one provider per binding; scoped bindings cache their object inside this instance, so
  // the component's lifetime bounds theirs.
  public static final class RatingDetailsFragmentComponentImpl implements RatingDetailsFragmentComponent {
    /**
     * Kept so getContext and getDeviceUtils can query the parent directly instead of going through
     * the adapter providers.
     */
    private final MotivationComponent motivationComponent;

    private final RatingDetailsFragmentComponentImpl ratingDetailsFragmentComponentImpl = this;

    private Provider<RatingNewsEntity> ratingNewsEntityProvider;

    private Provider<RatingDetailsEntity> ratingDetailsEntityProvider;

    /**
     * Data-state streams built from the news and details entities; both the stub chain and the
     * progress chain read this one list, so both watch the same two sources.
     */
    private Provider<List<Observable<BaseEntity.ListDataState>>> provideStubDependenciesProvider;

    /**
     * One RefreshStateEntity per component, shared by the stub interactors, the news interactor,
     * the details repository and interactor, the refresh interactor and the swipe-refresh command.
     */
    private Provider<RefreshStateEntity> refreshStateEntityProvider;

    private Provider<StubInteractor> provideRatingNewsStubInteractorProvider;

    private Provider<StubEntity> stubEntityProvider;

    private Provider<StubVM> stubVMProvider;

    private Provider<ProgressInteractor> progressInteractorProvider;

    private Provider<ProgressEntity> progressEntityProvider;

    private Provider<ProgressVM> progressVMProvider;

    private Provider<Long> ratingIdProvider;

    private Provider<PagedRepository<RatingTimelineList>> provideRatingNewsRepositoryProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<PersonCollageLineViewPool> providePersonViewPoolProvider;

    private Provider<RatingNewsMapper> ratingNewsMapperProvider;

    private Provider<RatingNewsInteractor> ratingNewsInteractorProvider;

    private Provider<RatingNewsVM> ratingNewsVMProvider;

    private Provider<String> ratingTitleProvider;

    private Provider<Storage> storageProvider;

    /**
     * Unscoped, so each get builds a new repository; its only consumer here is the memoized
     * details interactor, so one repository is built per component.
     */
    private Provider<RatingDetailsRepository> ratingDetailsRepositoryProvider;

    private Provider<RxBus> busProvider;

    /**
     * Unscoped commands whose only consumer here is the memoized details mapper, so each is built
     * once per component.
     */
    private Provider<RatingDetailLoadMiddleCommand> ratingDetailLoadMiddleCommandProvider;

    private Provider<RatingDetailLoadBottomCommand> ratingDetailLoadBottomCommandProvider;

    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<DeviceUtils> getDeviceUtilsProvider;

    private Provider<RatingsDetailsMapper> ratingsDetailsMapperProvider;

    private Provider<RatingsDetailsInteractor> ratingsDetailsInteractorProvider;

    private Provider<RatingDetailsVM> ratingDetailsVMProvider;

    private Provider<RatingNewsRefreshInteractor> ratingNewsRefreshInteractorProvider;

    private Provider<SwipeRefreshCommand> swipeRefreshCommandProvider;

    private Provider<RatingNewsRefreshVM> ratingNewsRefreshVMProvider;

    private Provider<CommonRatingNewsVM> provideViewModelProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<BlockAdaptersFactory> blockAdaptersFactoryProvider;

    /**
     * A separate binding from provideRatingNewsStubInteractorProvider with its own cache, built
     * from the same stub dependencies and refresh state; it backs only
     * getRatingNewsStubInteractor.
     */
    private Provider<RatingNewsStubInteractor> ratingNewsStubInteractorProvider;

    private RatingDetailsFragmentComponentImpl(RatingNewsModule ratingNewsModuleParam,
        MotivationComponent motivationComponentParam, Long ratingIdParam, String ratingTitleParam) {
      this.motivationComponent = motivationComponentParam;
      initialize(ratingNewsModuleParam, motivationComponentParam, ratingIdParam, ratingTitleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RatingNewsModule ratingNewsModuleParam,
        final MotivationComponent motivationComponentParam, final Long ratingIdParam,
        final String ratingTitleParam) {
      // Each factory receives the current field values of its dependencies, so a provider must be
      // assigned before any provider that uses it; moving a line above its dependencies would pass
      // null into a factory.
      this.ratingNewsEntityProvider = DoubleCheck.provider(RatingNewsEntity_Factory.create());
      this.ratingDetailsEntityProvider = DoubleCheck.provider(RatingDetailsEntity_Factory.create());
      // Both entities are memoized, so this list holds the exact instances that are also given to
      // the news and details view models and repositories.
      this.provideStubDependenciesProvider = DoubleCheck.provider(RatingNewsModule_ProvideStubDependenciesFactory.create(ratingNewsModuleParam, ratingNewsEntityProvider, ratingDetailsEntityProvider));
      this.refreshStateEntityProvider = DoubleCheck.provider(RefreshStateEntity_Factory.create());
      this.provideRatingNewsStubInteractorProvider = DoubleCheck.provider(RatingNewsModule_ProvideRatingNewsStubInteractorFactory.create(ratingNewsModuleParam, provideStubDependenciesProvider, refreshStateEntityProvider));
      this.stubEntityProvider = DoubleCheck.provider(StubEntity_Factory.create());
      this.stubVMProvider = DoubleCheck.provider(StubVM_Factory.create(provideRatingNewsStubInteractorProvider, stubEntityProvider));
      // Progress reads the same stub dependency list as the stub interactor, so progress and stub
      // state come from identical streams.
      this.progressInteractorProvider = DoubleCheck.provider(ProgressInteractor_Factory.create(provideStubDependenciesProvider));
      this.progressEntityProvider = DoubleCheck.provider(ProgressEntity_Factory.create());
      this.progressVMProvider = DoubleCheck.provider(ProgressVM_Factory.create(progressInteractorProvider, progressEntityProvider));
      // Wraps the id passed to create; every get returns that same boxed value, with no scoping
      // needed.
      this.ratingIdProvider = InstanceFactory.create(ratingIdParam);
      // The news repository is keyed by the rating id and writes into the shared news entity
      // instance.
      this.provideRatingNewsRepositoryProvider = DoubleCheck.provider(RatingNewsModule_ProvideRatingNewsRepositoryFactory.create(ratingNewsModuleParam, ratingNewsEntityProvider, ratingIdProvider));
      // Adapter providers ask the parent on each get and cache nothing; the person view pool wraps
      // this one in DoubleCheck, so it asks for the themed context only once.
      this.themedContextProvider = new ThemedContextProvider(motivationComponentParam);
      this.providePersonViewPoolProvider = DoubleCheck.provider(RatingNewsModule_ProvidePersonViewPoolFactory.create(ratingNewsModuleParam, themedContextProvider));
      this.ratingNewsMapperProvider = DoubleCheck.provider(RatingNewsMapper_Factory.create(providePersonViewPoolProvider));
      this.ratingNewsInteractorProvider = DoubleCheck.provider(RatingNewsInteractor_Factory.create(provideRatingNewsRepositoryProvider, refreshStateEntityProvider, ratingNewsMapperProvider));
      this.ratingNewsVMProvider = DoubleCheck.provider(RatingNewsVM_Factory.create(ratingNewsEntityProvider, ratingNewsInteractorProvider));
      this.ratingTitleProvider = InstanceFactory.create(ratingTitleParam);
      this.storageProvider = new StorageProvider(motivationComponentParam);
      this.ratingDetailsRepositoryProvider = RatingDetailsRepository_Factory.create(ratingDetailsEntityProvider, storageProvider, refreshStateEntityProvider, ratingIdProvider);
      this.busProvider = new BusProvider(motivationComponentParam);
      this.ratingDetailLoadMiddleCommandProvider = RatingDetailLoadMiddleCommand_Factory.create(busProvider);
      this.ratingDetailLoadBottomCommandProvider = RatingDetailLoadBottomCommand_Factory.create(busProvider);
      this.contextProvider = new ContextProvider(motivationComponentParam);
      // Unscoped; only the memoized details mapper consumes it, so one ResourceProvider is built
      // per component.
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
      this.getDeviceUtilsProvider = new GetDeviceUtilsProvider(motivationComponentParam);
      this.ratingsDetailsMapperProvider = DoubleCheck.provider(RatingsDetailsMapper_Factory.create(ratingDetailLoadMiddleCommandProvider, ratingDetailLoadBottomCommandProvider, resourceProvider, getDeviceUtilsProvider));
      this.ratingsDetailsInteractorProvider = DoubleCheck.provider(RatingsDetailsInteractor_Factory.create(ratingDetailsRepositoryProvider, ratingsDetailsMapperProvider, busProvider, refreshStateEntityProvider));
      // The details view model gets the title passed to create along with the shared details
      // entity and interactor.
      this.ratingDetailsVMProvider = DoubleCheck.provider(RatingDetailsVM_Factory.create(ratingTitleProvider, ratingDetailsEntityProvider, ratingsDetailsInteractorProvider, getDeviceUtilsProvider));
      this.ratingNewsRefreshInteractorProvider = DoubleCheck.provider(RatingNewsRefreshInteractor_Factory.create(refreshStateEntityProvider, ratingNewsEntityProvider));
      // The swipe command and the refresh interactor share the single RefreshStateEntity, which
      // connects a pull-to-refresh to every chain that reads refresh state.
      this.swipeRefreshCommandProvider = DoubleCheck.provider(SwipeRefreshCommand_Factory.create(refreshStateEntityProvider));
      this.ratingNewsRefreshVMProvider = DoubleCheck.provider(RatingNewsRefreshVM_Factory.create(ratingNewsRefreshInteractorProvider, swipeRefreshCommandProvider));
      // Merges the five block view models and the bus into one CommonRatingNewsVM; because it is
      // memoized, getViewModel and fragment injection return the same object.
      this.provideViewModelProvider = DoubleCheck.provider(RatingNewsModule_ProvideViewModelFactory.create(ratingNewsModuleParam, stubVMProvider, progressVMProvider, ratingNewsVMProvider, ratingDetailsVMProvider, ratingNewsRefreshVMProvider, busProvider));
      this.isTabletProvider = new IsTabletProvider(motivationComponentParam);
      this.blockAdaptersFactoryProvider = DoubleCheck.provider(BlockAdaptersFactory_Factory.create(isTabletProvider));
      this.ratingNewsStubInteractorProvider = DoubleCheck.provider(RatingNewsStubInteractor_Factory.create(provideStubDependenciesProvider, refreshStateEntityProvider));
    }

    @Override
    public void inject(RatingDetailsFragment ratingDetailsFragment) {
      injectRatingDetailsFragment(ratingDetailsFragment);
    }

    @Override
    public CommonRatingNewsVM getViewModel() {
      // Returns the same view model on every call while this component lives.
      return provideViewModelProvider.get();
    }

    @Override
    public Context getContext() {
      // Calls the parent directly each time; a null from the parent throws NullPointerException
      // instead of being returned.
      return Preconditions.checkNotNullFromComponent(motivationComponent.context());
    }

    @Override
    public RatingNewsStubInteractor getRatingNewsStubInteractor() {
      return ratingNewsStubInteractorProvider.get();
    }

    @Override
    public DeviceUtils getDeviceUtils() {
      return Preconditions.checkNotNullFromComponent(motivationComponent.getDeviceUtils());
    }

    /**
     * Both values come from memoized providers, so injecting a new fragment instance with the same
     * component reuses the existing view model and block adapter factory.
     */
    private RatingDetailsFragment injectRatingDetailsFragment(RatingDetailsFragment instance) {
      RatingDetailsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      RatingDetailsFragment_MembersInjector.injectFactory(instance, blockAdaptersFactoryProvider.get());
      return instance;
    }

    /**
     * Unlike the other adapters, it returns the parent's isTablet value without a non-null check;
     * it is unscoped, so any caching depends on its consumer.
     */
    public static final class IsTabletProvider implements Provider<Boolean> {
      private final MotivationComponent motivationComponent;

      public IsTabletProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Boolean get() {
        return motivationComponent.isTablet();
      }
    }

    /**
     * Queries the parent on every get, and a null result throws NullPointerException;
     * ContextProvider, BusProvider, StorageProvider and ThemedContextProvider below follow the
     * same pattern.
     */
    public static final class GetDeviceUtilsProvider implements Provider<DeviceUtils> {
      private final MotivationComponent motivationComponent;

      public GetDeviceUtilsProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public DeviceUtils get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getDeviceUtils());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      private final MotivationComponent motivationComponent;

      public ContextProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.context());
      }
    }

    /**
     * Each consumer gets whatever the parent's bus() returns when that consumer is created: the
     * two load commands, the details interactor and the combined view model.
     */
    public static final class BusProvider implements Provider<RxBus> {
      private final MotivationComponent motivationComponent;

      public BusProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.bus());
      }
    }

    public static final class StorageProvider implements Provider<Storage> {
      private final MotivationComponent motivationComponent;

      public StorageProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Storage get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.storage());
      }
    }

    public static final class ThemedContextProvider implements Provider<SbisThemedContext> {
      private final MotivationComponent motivationComponent;

      public ThemedContextProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.themedContext());
      }
    }
  }
}
