/*
 * Wires the root news filter screen: a builder takes the NewsSingletonComponent and an
 * SbisThemedContext, and the component implementation links module factories so that getPresenter
 * yields one RootFilterContract.Presenter. Values from the singleton component reach the graph
 * through small bridge Providers that call it on each get(). Bindings from RootFilterModule and
 * NewsFilterModule are wrapped in DoubleCheck, so each is built once per component instance.
 * initialize only wires the graph; the first getPresenter call walks the chain and creates the
 * list command, interactor, filters, mappers, subscription manager, tracker and scroll helper on
 * demand.
 */
package ru.gardetra.sbis.news.di.filter.root;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.interactor.filter.LogicalFilterInteractor;
import ru.gardetra.sbis.news.data.interactor.filter.RootFilterListCommand;
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker;
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine;
import ru.gardetra.sbis.news.data.mapper.filter.ChannelTitleMapper;
import ru.gardetra.sbis.news.data.mapper.filter.LogicalFilterMapper;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideControllerFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideEventManagerSubscriberFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideScrollHelperFactory;
import ru.gardetra.sbis.news.di.filter.NewsFilterModule_ProvideSubscriptionManagerFactory;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.RootFilterContract;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.ChannelItem;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;
import ru.gardetra.sbis.socnet.generated.SocnetService;

/**
 * Builds the object graph for the root news filter screen. Each component owns its own scoped
 * objects; only what NewsSingletonComponent hands out is shared with other screens.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerRootFilterComponent {
    // Private constructor: the only way in is builder().
    private DaggerRootFilterComponent() {
    }

    // Returns a new Builder each time; both setters must be called before build(), or build()
    // throws.
    public static RootFilterComponent.Builder builder() {
        return new Builder();
    }

    // Collects the two external inputs; the modules themselves are not settable and are created
    // inside build().
    private static final class Builder implements RootFilterComponent.Builder {
        private NewsSingletonComponent newsSingletonComponent;

        private SbisThemedContext themeContext;

        /**
         * Rejects null at once via Preconditions.checkNotNull, so a missing singleton component
         * fails here rather than deep inside a later get().
         */
        @Override
        public Builder newsSingletonComponent(NewsSingletonComponent newsSingletonComponent) {
            this.newsSingletonComponent = Preconditions.checkNotNull(newsSingletonComponent);
            return this;
        }

        /**
         * Same null rule as above; this context becomes the single SbisThemedContext instance that
         * every mapper in this graph receives.
         */
        @Override
        public Builder themeContext(SbisThemedContext themeContext) {
            this.themeContext = Preconditions.checkNotNull(themeContext);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class if a setter was
         * skipped. New RootFilterModule and NewsFilterModule objects are made on each build, so no
         * module state is shared between components.
         */
        @Override
        public RootFilterComponent build() {
            Preconditions.checkBuilderRequirement(newsSingletonComponent, NewsSingletonComponent.class);
            Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
            return new RootFilterComponentImpl(new RootFilterModule(), new NewsFilterModule(), newsSingletonComponent, themeContext);
        }
    }

    // Holds one Provider per binding; the fields are assigned once in initialize and not changed
    // after construction.
    private static final class RootFilterComponentImpl implements RootFilterComponent {
        private final RootFilterComponentImpl rootFilterComponentImpl = this;

        private Provider<DependencyProvider<SocnetService>> getSocnetServiceProvider;

        /**
         * Controller binding, cached by DoubleCheck and shared by the list command and the logical
         * filter interactor, so both use one FeedFilterController wrapper within this component.
         */
        private Provider<DependencyProvider<FeedFilterController>> provideControllerProvider;

        private Provider<NewsModuleConfiguration> getModuleConfigurationProvider;

        /**
         * Wraps the builder's context with InstanceFactory, which returns that same object on
         * every get() and rejects null.
         */
        private Provider<SbisThemedContext> themeContextProvider;

        private Provider<LogicalFilterMapper> provideLogicalFilterMapperProvider;

        private Provider<Function<ChannelItem, UniversalBindingItem>> provideChannelItemMapperProvider;

        private Provider<ChannelTitleMapper> provideChannelTitleMapperProvider;

        /**
         * Not wrapped in DoubleCheck, so each get() calls NewsSingletonComponent.getNetworkUtils()
         * again; it feeds both the empty-search mapper and the presenter.
         */
        private Provider<NetworkUtils> getNetworkUtilsProvider;

        private Provider<Function<Boolean, EmptySearchResultVM>> provideEmptySearchResultItemMapperProvider;

        private Provider<RootFilterListCommand> provideListCommandProvider;

        private Provider<LogicalFilterInteractor> provideLogicalFilterInteractor$myProvider;

        private Provider<ChannelListUIFilter> provideUiFilterProvider;

        private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

        private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

        private Provider<ScreenLifecycleEngine> getScreenLifecycleEngineProvider;

        private Provider<ScreenAttachTracker> provideScreenTracker$myProvider;

        private Provider<Context> getContextProvider;

        private Provider<ScrollHelper> provideScrollHelperProvider;

        private Provider<RootFilterContract.Presenter> providePresenter$myProvider;

        /**
         * Only stores providers; no binding is created until getPresenter is called.
         */
        private RootFilterComponentImpl(RootFilterModule rootFilterModuleParam,
                NewsFilterModule newsFilterModuleParam,
                NewsSingletonComponent newsSingletonComponentParam,
                SbisThemedContext themeContextParam) {
            initialize(rootFilterModuleParam, newsFilterModuleParam, newsSingletonComponentParam, themeContextParam);
        }

        /**
         * Order matters: each factory keeps the providers passed to it at creation time.
         */
        private void initialize(final RootFilterModule rootFilterModuleParam,
                final NewsFilterModule newsFilterModuleParam,
                final NewsSingletonComponent newsSingletonComponentParam,
                final SbisThemedContext themeContextParam) {
            // Example: the next line captures getSocnetServiceProvider, so if these two lines
            // swapped, the controller factory would hold null and fail with NullPointerException
            // on its first get().
            this.getSocnetServiceProvider = new GetSocnetServiceProvider(newsSingletonComponentParam);
            // DoubleCheck.provider memoizes the first result with double-checked locking, so
            // concurrent first calls still yield one controller per component.
            this.provideControllerProvider = DoubleCheck.provider(NewsFilterModule_ProvideControllerFactory.create(newsFilterModuleParam, getSocnetServiceProvider));
            this.getModuleConfigurationProvider = new GetModuleConfigurationProvider(newsSingletonComponentParam);
            this.themeContextProvider = InstanceFactory.create(themeContextParam);
            this.provideLogicalFilterMapperProvider = DoubleCheck.provider(RootFilterModule_ProvideLogicalFilterMapperFactory.create(rootFilterModuleParam, getModuleConfigurationProvider, themeContextProvider));
            this.provideChannelItemMapperProvider = DoubleCheck.provider(RootFilterModule_ProvideChannelItemMapperFactory.create(rootFilterModuleParam, themeContextProvider));
            this.provideChannelTitleMapperProvider = DoubleCheck.provider(RootFilterModule_ProvideChannelTitleMapperFactory.create(rootFilterModuleParam));
            this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(newsSingletonComponentParam);
            // Takes NetworkUtils and the module configuration; the configuration comes from the
            // singleton component without a null check, so a null there reaches this mapper as is.
            this.provideEmptySearchResultItemMapperProvider = DoubleCheck.provider(RootFilterModule_ProvideEmptySearchResultItemMapperFactory.create(rootFilterModuleParam, getNetworkUtilsProvider, getModuleConfigurationProvider));
            // Needs every provider it captures to be assigned already: the controller, the logical
            // filter, channel item, channel title and empty search result mappers, and the
            // configuration.
            this.provideListCommandProvider = DoubleCheck.provider(RootFilterModule_ProvideListCommandFactory.create(rootFilterModuleParam, provideControllerProvider, provideLogicalFilterMapperProvider, provideChannelItemMapperProvider, provideChannelTitleMapperProvider, provideEmptySearchResultItemMapperProvider, getModuleConfigurationProvider));
            this.provideLogicalFilterInteractor$myProvider = DoubleCheck.provider(RootFilterModule_ProvideLogicalFilterInteractor$myFactory.create(rootFilterModuleParam, provideControllerProvider));
            this.provideUiFilterProvider = DoubleCheck.provider(RootFilterModule_ProvideUiFilterFactory.create(rootFilterModuleParam));
            this.provideEventManagerSubscriberProvider = DoubleCheck.provider(NewsFilterModule_ProvideEventManagerSubscriberFactory.create(newsFilterModuleParam));
            // The subscription manager is built from the event manager subscriber assigned just
            // above, so each component has one subscriber serving one manager.
            this.provideSubscriptionManagerProvider = DoubleCheck.provider(NewsFilterModule_ProvideSubscriptionManagerFactory.create(newsFilterModuleParam, provideEventManagerSubscriberProvider));
            this.getScreenLifecycleEngineProvider = new GetScreenLifecycleEngineProvider(newsSingletonComponentParam);
            // The tracker factory gets the engine bridge, so each component's single tracker is
            // created from whatever engine the singleton component returns when the tracker is
            // first needed.
            this.provideScreenTracker$myProvider = DoubleCheck.provider(RootFilterModule_ProvideScreenTracker$myFactory.create(rootFilterModuleParam, getScreenLifecycleEngineProvider));
            this.getContextProvider = new GetContextProvider(newsSingletonComponentParam);
            this.provideScrollHelperProvider = DoubleCheck.provider(NewsFilterModule_ProvideScrollHelperFactory.create(newsFilterModuleParam, getContextProvider));
            // Assigned last because it captures seven providers from earlier lines; DoubleCheck
            // makes it the single presenter for this component.
            this.providePresenter$myProvider = DoubleCheck.provider(RootFilterModule_ProvidePresenter$myFactory.create(rootFilterModuleParam, provideListCommandProvider, provideLogicalFilterInteractor$myProvider, provideUiFilterProvider, getNetworkUtilsProvider, provideSubscriptionManagerProvider, provideScreenTracker$myProvider, provideScrollHelperProvider));
        }

        /**
         * The first call builds the whole chain under the presenter, and later calls return the
         * cached instance. Example: two calls on one component give the same object, while two
         * separately built components give two presenters.
         */
        @Override
        public RootFilterContract.Presenter getPresenter() {
            return providePresenter$myProvider.get();
        }

        /**
         * Bridge that asks the singleton component on every get() and throws NullPointerException
         * via checkNotNullFromComponent if it returns null.
         */
        private static final class GetSocnetServiceProvider implements Provider<DependencyProvider<SocnetService>> {
            private final NewsSingletonComponent newsSingletonComponent;

            GetSocnetServiceProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            @Override
            public DependencyProvider<SocnetService> get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getSocnetService());
            }
        }

        private static final class GetModuleConfigurationProvider implements Provider<NewsModuleConfiguration> {
            private final NewsSingletonComponent newsSingletonComponent;

            GetModuleConfigurationProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            /**
             * Unlike the other bridges, returns the configuration without a null check, so a null
             * value flows into the mappers and list command that take it.
             */
            @Override
            public NewsModuleConfiguration get() {
                return newsSingletonComponent.getModuleConfiguration();
            }
        }

        private static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
            private final NewsSingletonComponent newsSingletonComponent;

            GetNetworkUtilsProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            /**
             * Called afresh whenever the empty-search mapper or the presenter is built, since this
             * bridge itself has no caching.
             */
            @Override
            public NetworkUtils get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getNetworkUtils());
            }
        }

        private static final class GetScreenLifecycleEngineProvider implements Provider<ScreenLifecycleEngine> {
            private final NewsSingletonComponent newsSingletonComponent;

            GetScreenLifecycleEngineProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            /**
             * Same null check as the other bridges; the engine is read when the tracker binding is
             * built.
             */
            @Override
            public ScreenLifecycleEngine get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getScreenLifecycleEngine());
            }
        }

        private static final class GetContextProvider implements Provider<Context> {
            private final NewsSingletonComponent newsSingletonComponent;

            GetContextProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            /**
             * Supplies the Android Context used by the scroll helper factory; a null from the
             * component throws NullPointerException.
             */
            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getContext());
            }
        }
    }
}
