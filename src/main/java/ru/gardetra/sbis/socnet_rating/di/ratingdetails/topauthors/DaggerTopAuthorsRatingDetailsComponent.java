/*
 * Builds the object graph behind the top-authors rating details presenter. A caller gets a Builder
 * from builder(), supplies the singleton component, the object UUID, the style factory and the
 * themed context, then calls build(). The resulting component wires its providers in initialize
 * and hands out the presenter through getPresenter(). Data flows from the rating controller into a
 * repository, and from there through the root mapper into a read command. The presenter consumes
 * that command together with a subscription manager, an observer and an error handler. The bound
 * objects themselves are not produced until getPresenter is first called.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapper;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver;
import ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository;
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideEventManagerSubscriberFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideRatingControllerFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideRatingItemBaseMapperFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideRepositoryFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideSubscriptionManagerFactory;
import ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainModule_ProvideTopAuthorsCountFactory;
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM;
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content.TopAuthorsRatingDetailsContentContract;
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTopAuthorsRatingDetailsComponent {
  // Private, so the component is reachable only through builder().
  private DaggerTopAuthorsRatingDetailsComponent() {
  }

  // Each call returns a new, empty Builder. Separate builders therefore yield components with
  // independent provider graphs.
  public static TopAuthorsRatingDetailsComponent.Builder builder() {
    return new Builder();
  }

  // Collects the four required inputs. Every setter rejects null at once through checkNotNull,
  // which throws NullPointerException. Calling a setter again simply replaces the earlier value.
  public static final class Builder implements TopAuthorsRatingDetailsComponent.Builder {

    private SocnetRatingSingletonComponent socnetRatingSingletonComponent;

    private String objectUuid;

    private RatingStyleFactory ratingStyleFactory;

    private SbisThemedContext themeContext;

    private Builder() {
    }

    @Override
    public Builder socnetRatingSingletonComponent(
        SocnetRatingSingletonComponent socnetRatingSingletonComponent) {
      this.socnetRatingSingletonComponent = Preconditions.checkNotNull(socnetRatingSingletonComponent);
      return this;
    }

    @Override
    public Builder objectUuid(String objectUuid) {
      this.objectUuid = Preconditions.checkNotNull(objectUuid);
      return this;
    }

    @Override
    public Builder ratingStyleFactory(RatingStyleFactory ratingStyleFactory) {
      this.ratingStyleFactory = Preconditions.checkNotNull(ratingStyleFactory);
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public TopAuthorsRatingDetailsComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called. This makes build() fail before any provider is wired.
      Preconditions.checkBuilderRequirement(socnetRatingSingletonComponent, SocnetRatingSingletonComponent.class);
      Preconditions.checkBuilderRequirement(objectUuid, String.class);
      Preconditions.checkBuilderRequirement(ratingStyleFactory, RatingStyleFactory.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      // Fresh module instances are created on every build, so module objects are never shared
      // between components.
      return new TopAuthorsRatingDetailsComponentImpl(new TopAuthorsRatingDetailsModule(), new RatingDetailsMainModule(), socnetRatingSingletonComponent, objectUuid, ratingStyleFactory, themeContext);
    }
  }

  public static final class TopAuthorsRatingDetailsComponentImpl implements TopAuthorsRatingDetailsComponent {
    private final TopAuthorsRatingDetailsComponentImpl topAuthorsRatingDetailsComponentImpl = this;

    /**
     * Each provider field below stays null until initialize assigns it from the constructor.
     */
    private Provider<String> objectUuidProvider;

    private Provider<ReadObservableCommand<TopAuthorsRatingDetailsVM>> provideReadCommandProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<Short> provideTopAuthorsCountProvider;

    private Provider<DependencyProvider<RatingController>> provideRatingControllerProvider;

    private Provider<RatingDetailsRepository> provideRepositoryProvider;

    private Provider<RatingItemMapper> provideRatingItemBaseMapperProvider;

    private Provider<RatingStyleFactory> ratingStyleFactoryProvider;

    private Provider<TopAuthorsRatingDetailsMapper> provideRatingDetailsRootMapperProvider;

    private Provider<RatingTopAuthorsObserver> provideObserverProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<TopAuthorsRatingDetailsContentContract.Presenter> providePresenterProvider;

    private TopAuthorsRatingDetailsComponentImpl(TopAuthorsRatingDetailsModule topAuthorsRatingDetailsModuleParam, RatingDetailsMainModule ratingDetailsMainModuleParam, SocnetRatingSingletonComponent socnetRatingSingletonComponentParam, String objectUuidParam, RatingStyleFactory ratingStyleFactoryParam, SbisThemedContext themeContextParam) {

      initialize(topAuthorsRatingDetailsModuleParam, ratingDetailsMainModuleParam, socnetRatingSingletonComponentParam, objectUuidParam, ratingStyleFactoryParam, themeContextParam);

    }

    /**
     * Assignment order matters because every factory receives the provider objects it depends on
     * at create time. A provider must therefore be assigned before any line that passes it on.
     * Creating the repository before the controller and count providers, for example, would hand
     * its factory a null field. DoubleCheck.provider memoizes, so each wrapped binding is created
     * once per component on its first get(), and the same instance is returned afterwards.
     */
    private void initialize(final TopAuthorsRatingDetailsModule topAuthorsRatingDetailsModuleParam,
         final RatingDetailsMainModule ratingDetailsMainModuleParam,
         final SocnetRatingSingletonComponent socnetRatingSingletonComponentParam,
         final String objectUuidParam,
         final RatingStyleFactory ratingStyleFactoryParam,
         final SbisThemedContext themeContextParam) {
      this.provideRatingControllerProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideRatingControllerFactory.create(ratingDetailsMainModuleParam));
      // InstanceFactory wraps the builder-supplied context. This same provider feeds the count,
      // the base mapper, the root mapper and the error handler.
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.provideTopAuthorsCountProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideTopAuthorsCountFactory.create(ratingDetailsMainModuleParam, themeContextProvider));
      // The repository and the observer on the presenter's path both take
      // provideRatingControllerProvider. Because it is memoized, they receive the same controller
      // dependency instance.
      this.provideRepositoryProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideRepositoryFactory.create(ratingDetailsMainModuleParam, provideRatingControllerProvider, provideTopAuthorsCountProvider));
      this.provideRatingItemBaseMapperProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideRatingItemBaseMapperFactory.create(ratingDetailsMainModuleParam, themeContextProvider));
      this.ratingStyleFactoryProvider = InstanceFactory.create(ratingStyleFactoryParam);
      this.provideRatingDetailsRootMapperProvider = DoubleCheck.provider(TopAuthorsRatingDetailsModule_ProvideRatingDetailsRootMapperFactory.create(topAuthorsRatingDetailsModuleParam, themeContextProvider, provideRatingItemBaseMapperProvider, ratingStyleFactoryProvider));
      // The read command pairs the repository with the root mapper, which itself depends on the
      // base item mapper and the style factory assigned above.
      this.provideReadCommandProvider = DoubleCheck.provider(TopAuthorsRatingDetailsModule_ProvideReadCommandFactory.create(topAuthorsRatingDetailsModuleParam, provideRepositoryProvider, provideRatingDetailsRootMapperProvider));
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideEventManagerSubscriberFactory.create(ratingDetailsMainModuleParam));
      // The subscription manager depends on the event manager subscriber assigned on the line just
      // above.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(RatingDetailsMainModule_ProvideSubscriptionManagerFactory.create(ratingDetailsMainModuleParam, provideEventManagerSubscriberProvider));
      this.objectUuidProvider = InstanceFactory.create(objectUuidParam);
      this.provideObserverProvider = DoubleCheck.provider(TopAuthorsRatingDetailsModule_ProvideObserverFactory.create(topAuthorsRatingDetailsModuleParam, provideRatingControllerProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(TopAuthorsRatingDetailsModule_ProvideErrorHandlerFactory.create(topAuthorsRatingDetailsModuleParam, themeContextProvider));
      // The presenter is wired last because it depends on five providers assigned earlier in this
      // method.
      this.providePresenterProvider = DoubleCheck.provider(TopAuthorsRatingDetailsModule_ProvidePresenterFactory.create(topAuthorsRatingDetailsModuleParam, provideReadCommandProvider, provideSubscriptionManagerProvider, objectUuidProvider, provideObserverProvider, provideErrorHandlerProvider));
    }

    /**
     * The first call resolves the whole chain lazily through the memoized providers. Every later
     * call on the same component returns that same presenter instance.
     */
    @Override
    public TopAuthorsRatingDetailsContentContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }
}
