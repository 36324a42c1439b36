/*
 * Assembles the object graph behind the rating details presenter. The builder collects five
 * required inputs: the singleton component, action type, rating uuid, title-counter flag and
 * themed context. build() then creates fresh RatingDetailsModule and RatingDetailsMainModule
 * instances. initialize wires providers in dependency order: controller and top-authors count feed
 * the repository, the item mapper feeds the mapper, and repository and mapper feed the list
 * command. The uuid and action type feed the filter, and the event subscriber feeds the
 * subscription manager. All of these meet in the presenter provider, which getPresenter exposes.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter;
import ru.gardetra.sbis.socnet.generated.ActionType;
import ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper;
import ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository;
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideEventManagerSubscriberFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideRatingControllerFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideRatingItemBaseMapperFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideRepositoryFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideSubscriptionManagerFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideTopAuthorsCountFactory;
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM;
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data.ActionAuthorListUiFilter;
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content.RatingDetailsContentContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRatingDetailsComponent {
  private DaggerRatingDetailsComponent() {
  }

  public static RatingDetailsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RatingDetailsComponent.Builder {
    private SocnetRatingSingletonComponent socnetRatingSingletonComponent;

    private ActionType actionType;

    private String ratingUuid;

    private Boolean showTitleRatingCounter;

    private SbisThemedContext themeContext;

    @Override
    public Builder socnetRatingSingletonComponent(
        SocnetRatingSingletonComponent socnetRatingSingletonComponent) {
      this.socnetRatingSingletonComponent = Preconditions.checkNotNull(socnetRatingSingletonComponent);
      return this;
    }

    @Override
    public Builder actionType(ActionType actionType) {
      this.actionType = Preconditions.checkNotNull(actionType);
      return this;
    }

    @Override
    public Builder ratingUuid(String ratingUuid) {
      this.ratingUuid = Preconditions.checkNotNull(ratingUuid);
      return this;
    }

    @Override
    public Builder showTitleRatingCounter(boolean showTitleRatingCounter) {
      // The primitive is autoboxed, so this check cannot fail; the field is null only when this
      // setter is never called, and build() catches that case.
      this.showTitleRatingCounter = Preconditions.checkNotNull(showTitleRatingCounter);
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public RatingDetailsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of the first input
      // still unset. The order of these five checks decides which missing input is reported.
      Preconditions.checkBuilderRequirement(ratingUuid, String.class);
      Preconditions.checkBuilderRequirement(actionType, ActionType.class);
      Preconditions.checkBuilderRequirement(showTitleRatingCounter, Boolean.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(socnetRatingSingletonComponent, SocnetRatingSingletonComponent.class);
      // Both modules are created anew on every build, so two components never share module
      // instances or anything those modules create.
      return new RatingDetailsComponentImpl(new RatingDetailsModule(), new RatingDetailsMainModule(), socnetRatingSingletonComponent, ratingUuid, actionType, showTitleRatingCounter, themeContext);
    }

    private Builder() {
    }
  }

  public static final class RatingDetailsComponentImpl implements RatingDetailsComponent {
    private final RatingDetailsComponentImpl ratingDetailsComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize, so getPresenter is usable only after
     * the constructor has returned.
     */
    private Provider<DependencyProvider<RatingController>> provideRatingControllerProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<Short> provideTopAuthorsCountProvider;

    private Provider<RatingDetailsRepository> provideRepositoryProvider;

    private Provider<RatingItemMapper> provideRatingItemBaseMapperProvider;

    private Provider<RatingDetailsMapper> provideMapperProvider;

    private Provider<BaseListObservableCommand<PagedListResult<BaseRatingDetailsItemVM>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback>> provideListCommandProvider;

    private Provider<String> ratingUuidProvider;

    private Provider<ActionType> actionTypeProvider;

    private Provider<ActionAuthorListUiFilter> provideFilterProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<Boolean> showTitleRatingCounterProvider;

    private Provider<RatingDetailsContentContract.Presenter> providePresenterProvider;

    private RatingDetailsComponentImpl(RatingDetailsModule ratingDetailsModuleParam,
        RatingDetailsMainModule ratingDetailsMainModuleParam,
        SocnetRatingSingletonComponent socnetRatingSingletonComponentParam, String ratingUuidParam,
        ActionType actionTypeParam, Boolean showTitleRatingCounterParam,
        SbisThemedContext themeContextParam) {

      initialize(ratingDetailsModuleParam, ratingDetailsMainModuleParam, socnetRatingSingletonComponentParam, ratingUuidParam, actionTypeParam, showTitleRatingCounterParam, themeContextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RatingDetailsModule ratingDetailsModuleParam,
        final RatingDetailsMainModule ratingDetailsMainModuleParam,
        final SocnetRatingSingletonComponent socnetRatingSingletonComponentParam,
        final String ratingUuidParam, final ActionType actionTypeParam,
        final Boolean showTitleRatingCounterParam,
        final SbisThemedContext themeContextParam) {
      // DoubleCheck caches the first result and hands the same object back on later calls. The
      // controller, and every other DoubleCheck-wrapped binding below, therefore exists at most
      // once per component instance.
      this.provideRatingControllerProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideRatingControllerFactory.create(ratingDetailsMainModuleParam));
      // InstanceFactory always returns the themed context given to the builder. The top-authors
      // count and the item mapper both read it.
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.provideTopAuthorsCountProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideTopAuthorsCountFactory.create(ratingDetailsMainModuleParam, themeContextProvider));
      // Each provider must be assigned before it is passed to a factory, because the factory keeps
      // the reference it receives. Moving this line above the controller or count assignment would
      // hand it a null provider.
      this.provideRepositoryProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideRepositoryFactory.create(ratingDetailsMainModuleParam, provideRatingControllerProvider, provideTopAuthorsCountProvider));
      this.provideRatingItemBaseMapperProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideRatingItemBaseMapperFactory.create(ratingDetailsMainModuleParam, themeContextProvider));
      this.provideMapperProvider = DoubleCheck.provider(RatingDetailsModule_ProvideMapperFactory.create(ratingDetailsModuleParam, provideRatingItemBaseMapperProvider));
      this.provideListCommandProvider = DoubleCheck.provider(RatingDetailsModule_ProvideListCommandFactory.create(ratingDetailsModuleParam, provideRepositoryProvider, provideMapperProvider));
      this.ratingUuidProvider = InstanceFactory.create(ratingUuidParam);
      this.actionTypeProvider = InstanceFactory.create(actionTypeParam);
      // The filter combines the rating uuid and action type supplied to the builder, so each
      // component instance targets a single rating and action.
      this.provideFilterProvider = DoubleCheck.provider(RatingDetailsModule_ProvideFilterFactory.create(ratingDetailsModuleParam, ratingUuidProvider, actionTypeProvider));
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideEventManagerSubscriberFactory.create(ratingDetailsMainModuleParam));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideSubscriptionManagerFactory.create(ratingDetailsMainModuleParam, provideEventManagerSubscriberProvider));
      // These two are not wrapped in DoubleCheck, so every get() queries the singleton component
      // again and returns whatever it holds at that moment.
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(socnetRatingSingletonComponentParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(socnetRatingSingletonComponentParam);
      this.showTitleRatingCounterProvider = InstanceFactory.create(showTitleRatingCounterParam);
      // This is the root of the graph. Because it is DoubleCheck-wrapped, every getPresenter call
      // on this component returns the same presenter. The first get() pulls the list command,
      // filter, subscription manager, network utils, scroll helper and flag, and in turn builds
      // the repository, controller and mappers.
      this.providePresenterProvider = DoubleCheck.provider(RatingDetailsModule_ProvidePresenterFactory.create(ratingDetailsModuleParam, provideListCommandProvider, provideFilterProvider, provideSubscriptionManagerProvider, getNetworkUtilsProvider, getScrollHelperProvider, showTitleRatingCounterProvider));
    }

    @Override
    public RatingDetailsContentContract.Presenter getPresenter() {
      // Nothing in the graph is built until the first call here; later calls return the cached
      // presenter.
      return providePresenterProvider.get();
    }

    /**
     * Adapts the singleton component's getter into a Provider so that it can be passed to the
     * presenter factory; the next class does the same for the scroll helper.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final SocnetRatingSingletonComponent socnetRatingSingletonComponent;

      public GetNetworkUtilsProvider(SocnetRatingSingletonComponent socnetRatingSingletonComponent) {
        this.socnetRatingSingletonComponent = socnetRatingSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(socnetRatingSingletonComponent.getNetworkUtils());
      }
    }

    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final SocnetRatingSingletonComponent socnetRatingSingletonComponent;

      public GetScrollHelperProvider(SocnetRatingSingletonComponent socnetRatingSingletonComponent) {
        this.socnetRatingSingletonComponent = socnetRatingSingletonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(socnetRatingSingletonComponent.getScrollHelper());
      }
    }
  }
}
