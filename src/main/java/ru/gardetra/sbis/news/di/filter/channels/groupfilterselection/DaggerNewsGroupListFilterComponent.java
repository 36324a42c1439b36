/*
 * Builds the object graph behind the channel-group filter list screen and hands out its presenter.
 * Factory.create checks both arguments for null and passes them, with fresh
 * GroupFilterSelectionModule and NewsFilterModule instances, to NewsGroupListFilterComponentImpl,
 * whose initialize wires one Provider per dependency. Nothing is constructed at that point. The
 * first getPresenter call pulls the presenter through its providers, which build the list command,
 * repository, controller, interactor and the rest on demand. Values owned by
 * NewsSingletonComponent are read through small adapter providers, while module-provided values
 * are memoized once per component instance.
 */
package ru.gardetra.sbis.news.di.filter.channels.groupfilterselection;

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
import ru.gardetra.sbis.news.data.mapper.filter.NewsGroupListFilterMapper;
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepository;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideControllerFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideEventManagerSubscriberFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideRepositoryFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideScrollHelperFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideSubscriptionManagerFactory;
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsGroupListFilterContract;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;
import ru.gardetra.sbis.socnet.generated.SocnetService;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerNewsGroupListFilterComponent {
    // The private constructor leaves the static factory() as the only entry point.
    private DaggerNewsGroupListFilterComponent() {
    }

    // Returns a new stateless Factory on every call, so callers may keep it or discard it.
    public static NewsGroupListFilterComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements NewsGroupListFilterComponent.Factory {
        /**
         * Throws NullPointerException for a null themed context or parent component before any
         * wiring happens. Each call yields a separate component with its own module objects and
         * its own memoized instances.
         */
        @Override
        public NewsGroupListFilterComponent create(
                SbisThemedContext contextModule,
                NewsSingletonComponent dependencies) {
            Preconditions.checkNotNull(contextModule);
            Preconditions.checkNotNull(dependencies);
            return new NewsGroupListFilterComponentImpl(new GroupFilterSelectionModule(), new NewsFilterModule(), dependencies, contextModule);
        }

        private Factory() {
        }
    }

    // Every provider field is assigned in initialize, which the constructor calls, so all of them
    // are non-null once construction returns.
    public static final class NewsGroupListFilterComponentImpl implements NewsGroupListFilterComponent {
        private final NewsGroupListFilterComponentImpl newsGroupListFilterComponentImpl = this;

        private Provider<DependencyProvider<SocnetService>> getSocnetServiceProvider;

        /**
         * Shared by the repository, the selection interactor and the list command. Because it is
         * wrapped in DoubleCheck, all three receive the same controller object within one
         * component.
         */
        private Provider<DependencyProvider<FeedFilterController>> provideControllerProvider;

        /**
         * The repository and the presenter both receive this provider, so within one component
         * they hold the same ChannelListUIFilter object.
         */
        private Provider<ChannelListUIFilter> provideFilterProvider;

        private Provider<FeedFilterChannelRepository> provideRepositoryProvider;

        private Provider<SbisThemedContext> themedContextProvider;

        /**
         * One interactor instance is handed to the mapper, the list command and the presenter
         * alike.
         */
        private Provider<ChannelFilterInteractor> provideSelectionInteractorProvider;

        private Provider<NewsGroupListFilterMapper> provideNewsPersonListFilterMapperProvider;

        private Provider<ChannelFilterListCommand<NewsGroupChannelListVM>> provideListCommandProvider;

        /**
         * Not memoized here, so each get asks the parent component again.
         */
        private Provider<NetworkUtils> getNetworkUtilsProvider;

        private Provider<Context> getContextProvider;

        private Provider<ScrollHelper> provideScrollHelperProvider;

        private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

        private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

        private Provider<ScreenLifecycleEngine> getScreenLifecycleEngineProvider;

        private Provider<ScreenAttachTracker> provideScreenTracker$myProvider;

        private Provider<NewsGroupListFilterContract.Presenter> providePresenterProvider;

        private NewsGroupListFilterComponentImpl(GroupFilterSelectionModule groupFilterSelectionModuleParam,
                NewsFilterModule newsFilterModuleParam,
                NewsSingletonComponent newsSingletonComponentParam, SbisThemedContext sbisThemedContextParam) {

            initialize(groupFilterSelectionModuleParam, newsFilterModuleParam, newsSingletonComponentParam, sbisThemedContextParam);

        }

        /**
         * Order matters because each factory captures the provider field values it is given at
         * creation time. A provider must therefore be assigned before any line that passes it on.
         * For example, moving the controller line below the repository line would give the
         * repository factory a null provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final GroupFilterSelectionModule groupFilterSelectionModuleParam,
                final NewsFilterModule newsFilterModuleParam,
                final NewsSingletonComponent newsSingletonComponentParam,
                final SbisThemedContext sbisThemedContextParam) {
                // The controller factory reads this only when the controller is first built, and
                // the DoubleCheck wrapper around the controller means that read happens once.
                this.getSocnetServiceProvider = new GetSocnetServiceProvider(newsSingletonComponentParam);
                this.provideControllerProvider = DoubleCheck.provider(NewsFilterModule_ProvideControllerFactory.create(newsFilterModuleParam, getSocnetServiceProvider));
                this.provideFilterProvider = DoubleCheck.provider(GroupFilterSelectionModule_ProvideFilterFactory.create(groupFilterSelectionModuleParam));
                this.provideRepositoryProvider = DoubleCheck.provider(NewsFilterModule_ProvideRepositoryFactory.create(newsFilterModuleParam, provideControllerProvider, provideFilterProvider));
                // Wraps the already-existing context, so there is nothing to memoize.
                this.themedContextProvider = InstanceFactory.<SbisThemedContext>create(sbisThemedContextParam);
                this.provideSelectionInteractorProvider = DoubleCheck.provider(GroupFilterSelectionModule_ProvideSelectionInteractorFactory.create(groupFilterSelectionModuleParam, provideControllerProvider));
                this.provideNewsPersonListFilterMapperProvider = DoubleCheck.provider(GroupFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory.create(groupFilterSelectionModuleParam, themedContextProvider, provideSelectionInteractorProvider));
                // Joins repository, mapper, controller and interactor into the command that feeds
                // the list.
                this.provideListCommandProvider = DoubleCheck.provider(GroupFilterSelectionModule_ProvideListCommandFactory.create(groupFilterSelectionModuleParam, provideRepositoryProvider, provideNewsPersonListFilterMapperProvider, provideControllerProvider, provideSelectionInteractorProvider));
                this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(newsSingletonComponentParam);
                this.getContextProvider = new GetContextProvider(newsSingletonComponentParam);
                // The scroll helper is built from the parent's Context, not from the themed
                // context passed to create.
                this.provideScrollHelperProvider = DoubleCheck.provider(NewsFilterModule_ProvideScrollHelperFactory.create(newsFilterModuleParam, getContextProvider));
                this.provideEventManagerSubscriberProvider = DoubleCheck.provider(NewsFilterModule_ProvideEventManagerSubscriberFactory.create(newsFilterModuleParam));
                // The subscription manager is built on the memoized event subscriber, so both
                // refer to a single subscriber.
                this.provideSubscriptionManagerProvider = DoubleCheck.provider(NewsFilterModule_ProvideSubscriptionManagerFactory.create(newsFilterModuleParam, provideEventManagerSubscriberProvider));
                this.getScreenLifecycleEngineProvider = new GetScreenLifecycleEngineProvider(newsSingletonComponentParam);
                this.provideScreenTracker$myProvider = DoubleCheck.provider(GroupFilterSelectionModule_ProvideScreenTracker$myFactory.create(groupFilterSelectionModuleParam, getScreenLifecycleEngineProvider));
                // Top of the graph: its first get triggers construction of everything it reaches,
                // and later calls return that same presenter.
                this.providePresenterProvider = DoubleCheck.provider(GroupFilterSelectionModule_ProvidePresenterFactory.create(groupFilterSelectionModuleParam, provideListCommandProvider, provideFilterProvider, provideSelectionInteractorProvider, getNetworkUtilsProvider, provideScrollHelperProvider, provideSubscriptionManagerProvider, provideScreenTracker$myProvider));
        }

        @Override
        public NewsGroupListFilterContract.Presenter getPresenter() {
            // Returns one presenter per component, built on the first call.
            return providePresenterProvider.get();
        }

        /**
         * Adapts the parent component's getter to a Provider. checkNotNullFromComponent throws
         * NullPointerException when the parent returns null, so a missing value fails at the point
         * of use.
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
         * Same adapter shape, for the parent's Context.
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
         * Same adapter shape, for the parent's NetworkUtils.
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
         * Same adapter shape, for the parent's SocnetService holder.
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
