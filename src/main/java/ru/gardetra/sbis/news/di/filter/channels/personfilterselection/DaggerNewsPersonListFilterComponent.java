/*
 * Assembles the dependencies of the person channel filter list screen and exposes its presenter.
 * The nested Factory rejects null inputs and creates a NewsPersonListFilterComponentImpl with new
 * PersonFilterSelectionModule and NewsFilterModule objects. That component's initialize links a
 * Provider for each binding without constructing anything yet. Calling getPresenter resolves the
 * presenter lazily, and that in turn creates the list command, repository, controller, interactor,
 * scroll helper, subscription manager and screen tracker as needed. Parent-component values come
 * through thin adapter providers, and module results are cached for the lifetime of one component.
 */
package ru.gardetra.sbis.news.di.filter.channels.personfilterselection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.interactor.filter.ChannelFilterListCommand;
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker;
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine;
import ru.gardetra.sbis.news.data.mapper.filter.NewsPersonListFilterMapper;
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepository;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideControllerFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideEventManagerSubscriberFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideRepositoryFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideScrollHelperFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideSubscriptionManagerFactory;
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsPersonListFilterContract;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;
import ru.gardetra.sbis.socnet.generated.SocnetService;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerNewsPersonListFilterComponent {
    // Private, so the class serves only as a holder for factory().
    private DaggerNewsPersonListFilterComponent() {
    }

    // Each call creates a fresh Factory. It has no state, so keeping one around is optional.
    public static NewsPersonListFilterComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements NewsPersonListFilterComponent.Factory {
        /**
         * A null context or parent component raises NullPointerException here, before wiring
         * starts. Every component returned has separate module objects and separate cached
         * instances.
         */
        @Override
        public NewsPersonListFilterComponent create(
                SbisThemedContext contextModule,
                NewsSingletonComponent dependencies) {
            Preconditions.checkNotNull(contextModule);
            Preconditions.checkNotNull(dependencies);
            return new NewsPersonListFilterComponentImpl(new PersonFilterSelectionModule(), new NewsFilterModule(), dependencies, contextModule);
        }

        private Factory() {
        }
    }

    // initialize, run from the constructor, fills every provider field, so none is null after
    // construction.
    public static final class NewsPersonListFilterComponentImpl implements NewsPersonListFilterComponent {
        private final NewsPersonListFilterComponentImpl newsPersonListFilterComponentImpl = this;

        private Provider<DependencyProvider<SocnetService>> getSocnetServiceProvider;

        /**
         * The repository, the selection interactor and the list command all depend on this.
         * DoubleCheck caching means they share one controller object per component.
         */
        private Provider<DependencyProvider<FeedFilterController>> provideControllerProvider;

        /**
         * Passed to both the repository and the presenter, which therefore share a single
         * ChannelListUIFilter object within a component.
         */
        private Provider<ChannelListUIFilter> provideFilterProvider;

        private Provider<FeedFilterChannelRepository> provideRepositoryProvider;

        private Provider<SbisThemedContext> themedContextProvider;

        /**
         * The mapper, list command and presenter each get this same cached interactor.
         */
        private Provider<ChannelFilterInteractor> provideSelectionInteractorProvider;

        private Provider<NewsPersonListFilterMapper> provideNewsPersonListFilterMapperProvider;

        private Provider<ChannelFilterListCommand<NewsPersonChannelListVM>> provideListCommandProvider;

        /**
         * Uncached: every get goes back to the parent component.
         */
        private Provider<NetworkUtils> getNetworkUtilsProvider;

        private Provider<Context> getContextProvider;

        private Provider<ScrollHelper> provideScrollHelperProvider;

        private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

        private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

        private Provider<ScreenLifecycleEngine> getScreenLifecycleEngineProvider;

        private Provider<ScreenAttachTracker> provideScreenTracker$myProvider;

        private Provider<NewsPersonListFilterContract.Presenter> providePresenterProvider;

        private NewsPersonListFilterComponentImpl(PersonFilterSelectionModule personFilterSelectionModuleParam,
                NewsFilterModule newsFilterModuleParam,
                NewsSingletonComponent newsSingletonComponentParam, SbisThemedContext sbisThemedContextParam) {

            initialize(personFilterSelectionModuleParam, newsFilterModuleParam, newsSingletonComponentParam, sbisThemedContextParam);

        }

        /**
         * The assignment order is required because factories copy the provider field values passed
         * to them when they are created. A provider used as an argument must already be assigned.
         * If, for example, the interactor line came after the mapper line, the mapper factory
         * would receive null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final PersonFilterSelectionModule personFilterSelectionModuleParam,
                final NewsFilterModule newsFilterModuleParam,
                final NewsSingletonComponent newsSingletonComponentParam,
                final SbisThemedContext sbisThemedContextParam) {
                // Read lazily by the controller factory. Since the controller is cached, the
                // service is fetched once per component.
                this.getSocnetServiceProvider = new GetSocnetServiceProvider(newsSingletonComponentParam);
                this.provideControllerProvider = DoubleCheck.provider(NewsFilterModule_ProvideControllerFactory.create(newsFilterModuleParam, getSocnetServiceProvider));
                this.provideFilterProvider = DoubleCheck.provider(PersonFilterSelectionModule_ProvideFilterFactory.create(personFilterSelectionModuleParam));
                this.provideRepositoryProvider = DoubleCheck.provider(NewsFilterModule_ProvideRepositoryFactory.create(newsFilterModuleParam, provideControllerProvider, provideFilterProvider));
                // Holds the context supplied to create and returns it unchanged.
                this.themedContextProvider = InstanceFactory.<SbisThemedContext>create(sbisThemedContextParam);
                this.provideSelectionInteractorProvider = DoubleCheck.provider(PersonFilterSelectionModule_ProvideSelectionInteractorFactory.create(personFilterSelectionModuleParam, provideControllerProvider));
                this.provideNewsPersonListFilterMapperProvider = DoubleCheck.provider(PersonFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory.create(personFilterSelectionModuleParam, themedContextProvider, provideSelectionInteractorProvider));
                // Combines repository, mapper, controller and interactor into the command behind
                // the list.
                this.provideListCommandProvider = DoubleCheck.provider(PersonFilterSelectionModule_ProvideListCommandFactory.create(personFilterSelectionModuleParam, provideRepositoryProvider, provideNewsPersonListFilterMapperProvider, provideControllerProvider, provideSelectionInteractorProvider));
                this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(newsSingletonComponentParam);
                this.getContextProvider = new GetContextProvider(newsSingletonComponentParam);
                // Built from the parent component's Context rather than from the themed context.
                this.provideScrollHelperProvider = DoubleCheck.provider(NewsFilterModule_ProvideScrollHelperFactory.create(newsFilterModuleParam, getContextProvider));
                this.provideEventManagerSubscriberProvider = DoubleCheck.provider(NewsFilterModule_ProvideEventManagerSubscriberFactory.create(newsFilterModuleParam));
                // Takes the cached event subscriber, so the manager and any other user within this
                // component see one subscriber.
                this.provideSubscriptionManagerProvider = DoubleCheck.provider(NewsFilterModule_ProvideSubscriptionManagerFactory.create(newsFilterModuleParam, provideEventManagerSubscriberProvider));
                this.getScreenLifecycleEngineProvider = new GetScreenLifecycleEngineProvider(newsSingletonComponentParam);
                this.provideScreenTracker$myProvider = DoubleCheck.provider(PersonFilterSelectionModule_ProvideScreenTracker$myFactory.create(personFilterSelectionModuleParam, getScreenLifecycleEngineProvider));
                // Root binding: resolving it first builds every provider it depends on, and later
                // calls reuse the result.
                this.providePresenterProvider = DoubleCheck.provider(PersonFilterSelectionModule_ProvidePresenterFactory.create(personFilterSelectionModuleParam, provideListCommandProvider, provideFilterProvider, provideSelectionInteractorProvider, getNetworkUtilsProvider, provideScrollHelperProvider, provideSubscriptionManagerProvider, provideScreenTracker$myProvider));
        }

        @Override
        public NewsPersonListFilterContract.Presenter getPresenter() {
            // The same presenter comes back on every call to one component, and it is created on
            // the first call.
            return providePresenterProvider.get();
        }

        /**
         * Bridges a parent-component getter to a Provider. A null result from the parent makes
         * checkNotNullFromComponent throw NullPointerException when get is called.
         */
        public static final class GetScreenLifecycleEngineProvider implements Provider<ScreenLifecycleEngine> {
            private final NewsSingletonComponent newsSingletonComponent;

            public GetScreenLifecycleEngineProvider(NewsSingletonComponent newsSingletonComponentParam) {
                this.newsSingletonComponent = newsSingletonComponentParam;
            }

            @Override
            public ScreenLifecycleEngine get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getScreenLifecycleEngine());
            }
        }

        /**
         * Bridge for the parent's Context, with the same null check.
         */
        public static final class GetContextProvider implements Provider<Context> {
            private final NewsSingletonComponent newsSingletonComponent;

            public GetContextProvider(NewsSingletonComponent newsSingletonComponentParam) {
                this.newsSingletonComponent = newsSingletonComponentParam;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getContext());
            }
        }

        /**
         * Bridge for the parent's NetworkUtils, with the same null check.
         */
        public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
            private final NewsSingletonComponent newsSingletonComponent;

            public GetNetworkUtilsProvider(NewsSingletonComponent newsSingletonComponentParam) {
                this.newsSingletonComponent = newsSingletonComponentParam;
            }

            @Override
            public NetworkUtils get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getNetworkUtils());
            }
        }

        /**
         * Bridge for the parent's SocnetService holder, with the same null check.
         */
        public static final class GetSocnetServiceProvider implements Provider<DependencyProvider<SocnetService>> {
            private final NewsSingletonComponent newsSingletonComponent;

            public GetSocnetServiceProvider(NewsSingletonComponent newsSingletonComponentParam) {
                this.newsSingletonComponent = newsSingletonComponentParam;
            }

            @Override
            public DependencyProvider<SocnetService> get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getSocnetService());
            }
        }
    }
}
