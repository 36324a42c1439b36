/*
 * Builds the news module's singleton dependency graph. The Builder collects the common component,
 * the news dependency and the comment-list flag, plus an optional module and configuration;
 * build() checks the required inputs before creating the implementation. The implementation sets
 * up one provider per module binding in initialize. Each getter returns a provider's instance,
 * forwards to the common component with a null check, or returns a builder value as given.
 */
package ru.gardetra.sbis.news.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.NewsEventHandler;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.block.store.BlockingStorageProvider;
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider;
import ru.gardetra.sbis.news.data.counter.NewsCounterRepository;
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler;
import ru.gardetra.sbis.news.data.lifecycle.NewsLifecycleTracker;
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine;
import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsRepostGroupSelectionResultManager;
import ru.gardetra.sbis.news.util.NewsSessionHelper;
import ru.gardetra.sbis.socnet.generated.FeedController;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet.generated.UnreadCountController;

/**
 * Dagger component of the news module. Built only through builder(); the common component and
 * the news dependency are required, the module configuration may be null.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerNewsSingletonComponent {
  private DaggerNewsSingletonComponent() {
  }

  public static NewsSingletonComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until their setters run; for a required field left unset,
   * checkBuilderRequirement in build() throws an IllegalStateException.
   */
  private static final class Builder implements NewsSingletonComponent.Builder {
    /**
     * Unlike the other setters, this one does no null check, so a null configuration reaches the
     * component.
     */
    private NewsModuleConfiguration newsModuleConfiguration;

    /**
     * Boxed so that build() can tell an unset flag (null) from false. The setter autoboxes its
     * primitive argument, so its checkNotNull never fails.
     */
    private Boolean disableCommentList;

    private CommonSingletonComponent commonSingletonComponent;

    private NewsSingletonModule newsSingletonModule;

    private NewsDependency dependency;

    @Override
    public Builder newsModuleConfiguration(NewsModuleConfiguration newsModuleConfiguration) {
      this.newsModuleConfiguration = newsModuleConfiguration;
      return this;
    }

    @Override
    public Builder disableCommentList(boolean disableCommentList) {
      this.disableCommentList = Preconditions.checkNotNull(disableCommentList);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder newsSingletonModule(NewsSingletonModule newsSingletonModule) {
      this.newsSingletonModule = Preconditions.checkNotNull(newsSingletonModule);
      return this;
    }

    @Override
    public Builder dependency(NewsDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public NewsSingletonComponent build() {
      // disableCommentList counts as required, so build() fails unless its setter was called, even
      // with false. newsModuleConfiguration is not checked.
      Preconditions.checkBuilderRequirement(disableCommentList, Boolean.class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, NewsDependency.class);
      // When no module was supplied, a new NewsSingletonModule is created; setting one only
      // replaces this default instance.
      if (newsSingletonModule == null) {
        this.newsSingletonModule = new NewsSingletonModule();
      }
      return new NewsSingletonComponentImpl(newsSingletonModule, commonSingletonComponent, dependency, newsModuleConfiguration, disableCommentList);
    }
  }

  /**
   * Each module-backed binding is wrapped in DoubleCheck (all are @PerApp), so it is created on the
   * first get() and the same instance is returned for the life of this component.
   */
  private static final class NewsSingletonComponentImpl implements NewsSingletonComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final NewsDependency dependency;

    private final NewsModuleConfiguration newsModuleConfiguration;

    /**
     * isCommentsDisabled unboxes this value; it cannot be null because build() required it.
     */
    private final Boolean disableCommentList;

    /**
     * Each Provider field is assigned once in initialize and only read afterwards.
     */
    private Provider<NewsSessionHelper> provideNewsListSessionHelperProvider;

    private Provider<DependencyProvider<SocnetService>> provideNewsServiceProvider;

    private Provider<DependencyProvider<FeedController>> provideFeedControllerProvider;

    private Provider<BlockingStorageProvider> provideBlockingStorageProvider;

    private Provider<NewsBlockingService> provideBlockingServiceProvider;

    private Provider<NewsActionHandler> provideActionHandlerProvider;

    private Provider<NewsLifecycleTracker> provideNewsLifecycleTrackerProvider;

    private Provider<DependencyProvider<UnreadCountController>> provideUnreadCountControllerProvider;

    private Provider<NewsCounterRepository> provideNewsCounterRepositoryProvider;

    private Provider<NewsEventHandler> provideNewsEventHandlerProvider;

    private Provider<ScreenLifecycleEngine> provideScreenLifecycleEngineProvider;

    private Provider<NewsRepostGroupSelectionResultManager> provideGroupSelectionResultManagerProvider;

    private Provider<NewsCounterProvider> provideNewsCountProvider;

    private NewsSingletonComponentImpl(NewsSingletonModule newsSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, NewsDependency dependencyParam,
        NewsModuleConfiguration newsModuleConfigurationParam, Boolean disableCommentListParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      this.newsModuleConfiguration = newsModuleConfigurationParam;
      this.disableCommentList = disableCommentListParam;
      // The lambdas created in initialize read these fields only on a provider's first use, after
      // the constructor has assigned them.
      initialize(newsSingletonModuleParam);
    }

    /**
     * Providers are assigned in dependency order: each line captures the providers assigned above
     * it. No module method runs here.
     */
    private void initialize(final NewsSingletonModule module) {
      this.provideNewsListSessionHelperProvider = DoubleCheck.provider(() -> module.provideNewsListSessionHelper(commonSingletonComponent.getContext()));
      // The news service needs nothing from the graph, so a method reference is enough. The feed
      // controller, lifecycle tracker and unread count controller all build on this one instance.
      this.provideNewsServiceProvider = DoubleCheck.provider(module::provideNewsService);
      this.provideFeedControllerProvider = DoubleCheck.provider(() -> module.provideFeedController(provideNewsServiceProvider.get()));
      // The context and login interface are read when the storage is first needed, not when the
      // component is built.
      this.provideBlockingStorageProvider = DoubleCheck.provider(() -> module.provideBlockingStorageProvider(commonSingletonComponent.getContext(), dependency.getLoginInterface()));
      this.provideBlockingServiceProvider = DoubleCheck.provider(() -> module.provideBlockingService(provideBlockingStorageProvider.get(), dependency));
      // Example: the first getActionHandler() call creates the news service, then the feed
      // controller, then blocking storage and the blocking service; later getters reuse those
      // instances.
      this.provideActionHandlerProvider = DoubleCheck.provider(() -> module.provideActionHandler(provideFeedControllerProvider.get(), newsModuleConfiguration, provideBlockingServiceProvider.get()));
      this.provideNewsLifecycleTrackerProvider = DoubleCheck.provider(() -> module.provideNewsLifecycleTracker(commonSingletonComponent.getAppLifecycleTracker(), provideNewsServiceProvider.get()));
      this.provideUnreadCountControllerProvider = DoubleCheck.provider(() -> module.provideUnreadCountController(provideNewsServiceProvider.get()));
      this.provideNewsCounterRepositoryProvider = DoubleCheck.provider(() -> module.provideNewsCounterRepository(provideUnreadCountControllerProvider.get()));
      // The event handler's first get() can create the lifecycle tracker, the counter repository
      // and the blocking service, along with their own inputs.
      this.provideNewsEventHandlerProvider = DoubleCheck.provider(() -> module.provideNewsEventHandler(dependency, provideNewsLifecycleTrackerProvider.get(), provideNewsCounterRepositoryProvider.get(), provideBlockingServiceProvider.get()));
      this.provideScreenLifecycleEngineProvider = DoubleCheck.provider(() -> module.provideScreenLifecycleEngine(provideNewsLifecycleTrackerProvider.get()));
      // Like the news service, this takes no inputs from the graph; it is created once, on the
      // first request.
      this.provideGroupSelectionResultManagerProvider = DoubleCheck.provider(module::provideGroupSelectionResultManager);
      // Uses the same repository provider as the event handler, so both receive one repository
      // instance.
      this.provideNewsCountProvider = DoubleCheck.provider(() -> module.provideNewsCountProvider(provideNewsCounterRepositoryProvider.get()));
    }

    @Override
    public NewsSessionHelper getSessionHelper() {
      // The first call creates the session helper from the common component's context; later calls
      // return that instance.
      return provideNewsListSessionHelperProvider.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
      // Not cached here: each call asks the common component again, and checkNotNullFromComponent
      // throws a NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public DependencyProvider<FeedController> getFeedController() {
      return provideFeedControllerProvider.get();
    }

    @Override
    public DependencyProvider<SocnetService> getSocnetService() {
      return provideNewsServiceProvider.get();
    }

    @Override
    public NewsActionHandler getActionHandler() {
      return provideActionHandlerProvider.get();
    }

    @Override
    public NewsBlockingService getBlockingService() {
      return provideBlockingServiceProvider.get();
    }

    @Override
    public NewsEventHandler getEventHandler() {
      return provideNewsEventHandlerProvider.get();
    }

    @Override
    public ScreenLifecycleEngine getScreenLifecycleEngine() {
      return provideScreenLifecycleEngineProvider.get();
    }

    @Override
    public NewsRepostGroupSelectionResultManager getNewsRepostGroupSelectionResultManager() {
      return provideGroupSelectionResultManagerProvider.get();
    }

    @Override
    public Context getContext() {
      // Fetched from the common component on every call, with the same null check as the other
      // forwarded getters.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NewsCounterProvider getNewsCounterProvider() {
      return provideNewsCountProvider.get();
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public NewsModuleConfiguration getModuleConfiguration() {
      // Returned as it was passed to the builder, so it may be null.
      return newsModuleConfiguration;
    }

    @Override
    public NewsDependency getDependency() {
      // Non-null because build() required it.
      return dependency;
    }

    @Override
    public boolean isCommentsDisabled() {
      return disableCommentList;
    }
  }
}
