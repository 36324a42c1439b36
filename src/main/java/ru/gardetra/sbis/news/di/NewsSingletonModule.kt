/*
 * Supplies the app-scoped bindings of the news module to NewsSingletonComponent. Native services
 * are wrapped in DependencyProvider.create lambdas, so SocnetService and its controllers are
 * reached through the provider's get. Blocking flows from a per-login preference storage through
 * NewsBlockingService into both the action handler and the event handler. One NewsLifecycleTracker
 * instance is exposed both as itself and as ScreenLifecycleEngine.
 */
package ru.gardetra.sbis.news.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.NewsEventHandler
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.block.NewsBlockingServiceImpl
import ru.gardetra.sbis.news.data.block.store.AccountBlockingStorageProvider
import ru.gardetra.sbis.news.data.block.store.BlockingStorageProvider
import ru.gardetra.sbis.news.data.block.store.PreferenceBlockingStorage
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider
import ru.gardetra.sbis.news.data.counter.NewsCounterRepository
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.NewsActionHandlerImpl
import ru.gardetra.sbis.news.data.lifecycle.NewsLifecycleTracker
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine
import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsRepostGroupSelectionResultManager
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.news.util.NewsSessionHelperImpl
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet.generated.UnreadCountController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
class NewsSingletonModule {
    companion object {
        /**
         * The %s is filled with the login in provideBlockingStorageProvider, giving each account
         * its own storage name.
         */
        private const val BLOCKING_STORAGE_NAME = "blocked_news_%s"

        /**
         * Shared qualifier name, used both by the component's builder setter and by its exposed
         * isCommentsDisabled property.
         */
        const val DISABLE_COMMENT_LIST = "CommentListDisabled"
    }

    /**
     * The blocking service is passed only when a configuration exists and its supportBlockNews is
     * true; a null configuration or a false flag passes null instead.
     */
    @Provides
    @PerApp
    fun provideActionHandler(
        feedController: DependencyProvider<FeedController>,
        moduleConfiguration: NewsModuleConfiguration?,
        newsBlockingService: NewsBlockingService
    ): NewsActionHandler =
        NewsActionHandlerImpl(feedController, if (moduleConfiguration?.supportBlockNews == true) newsBlockingService else null)

    @Provides
    @PerApp
    fun provideBlockingService(
        storageProvider: BlockingStorageProvider,
        dependency: NewsDependency
    ): NewsBlockingService =
        NewsBlockingServiceImpl(
            storageProvider, dependency.complainServiceProvider
        )

    /**
     * Storage is created per login by the lambda, which formats the login into
     * BLOCKING_STORAGE_NAME; for a login x the storage name is blocked_news_x.
     */
    @Provides
    @PerApp
    fun provideBlockingStorageProvider(
        context: Context,
        loginInterface: LoginInterface
    ): BlockingStorageProvider =
        AccountBlockingStorageProvider(
            loginInterface
        ) { login -> PreferenceBlockingStorage(context, String.format(BLOCKING_STORAGE_NAME, login)) }

    /**
     * The lambda reads feedController from whatever SocnetService the service provider's get
     * returns.
     */
    @Provides
    @PerApp
    fun provideFeedController(newsService: DependencyProvider<SocnetService>): DependencyProvider<FeedController> =
        DependencyProvider.create { newsService.get().feedController }

    @Provides
    @PerApp
    fun provideGroupSelectionResultManager(): NewsRepostGroupSelectionResultManager =
        NewsRepostGroupSelectionResultManager()

    @Provides
    @PerApp
    fun provideNewsCountProvider(newsCounterRepository: NewsCounterRepository): NewsCounterProvider =
        NewsCounterProvider(newsCounterRepository)

    @Provides
    @PerApp
    fun provideNewsCounterRepository(unreadCountController: DependencyProvider<UnreadCountController>): NewsCounterRepository =
        NewsCounterRepository(unreadCountController)

    /**
     * The login interface comes from NewsDependency rather than from a graph binding; this handler
     * is the object NewsSingletonComponentInitializer forces at startup.
     */
    @Provides
    @PerApp
    fun provideNewsEventHandler(
        dependency: NewsDependency,
        newsLifecycleTracker: NewsLifecycleTracker,
        newsCounterRepository: NewsCounterRepository,
        newsBlockingService: NewsBlockingService
    ): NewsEventHandler =
        NewsEventHandler(
            dependency.loginInterface, newsLifecycleTracker,
            newsCounterRepository, newsBlockingService
        )

    @Provides
    @PerApp
    fun provideNewsLifecycleTracker(
        appLifecycleTracker: AppLifecycleTracker,
        newsService: DependencyProvider<SocnetService>
    ): NewsLifecycleTracker =
        NewsLifecycleTracker(appLifecycleTracker, newsService)

    @Provides
    @PerApp
    fun provideNewsListSessionHelper(context: Context): NewsSessionHelper = NewsSessionHelperImpl(context)

    /**
     * SocnetService.instance is called from the lambda, not when the module is created.
     */
    @Provides
    @PerApp
    fun provideNewsService(): DependencyProvider<SocnetService> = DependencyProvider.create { SocnetService.instance() }

    @Provides
    @PerApp
    fun provideUnreadCountController(socnetService: DependencyProvider<SocnetService>): DependencyProvider<UnreadCountController> =
        DependencyProvider.create { socnetService.get().unreadCountController }

    /**
     * Returns the tracker itself, so the screen lifecycle engine and the event handler's tracker
     * are the same object.
     */
    @Provides
    @PerApp
    fun provideScreenLifecycleEngine(newsLifecycleTracker: NewsLifecycleTracker): ScreenLifecycleEngine =
        newsLifecycleTracker
}
