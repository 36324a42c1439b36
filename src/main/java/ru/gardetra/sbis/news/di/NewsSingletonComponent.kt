/*
 * Declares the app-scoped Dagger graph of the news module and the shared services other code reads
 * from it. Inputs come from CommonSingletonComponent and NewsDependency, bindings from
 * NewsSingletonModule, and the builder adds the optional module configuration and the
 * comments-disabled flag as bound instances. Each value that NewsSingletonModule provides with
 * @PerApp is a single instance for the life of one component.
 */
package ru.gardetra.sbis.news.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.news.contract.NewsDependency
import ru.gardetra.sbis.news.data.NewsEventHandler
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.counter.NewsCounterProvider
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine
import ru.gardetra.sbis.news.di.NewsSingletonModule.Companion.DISABLE_COMMENT_LIST
import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsRepostGroupSelectionResultManager
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.SocnetService

@PerApp
@Component(dependencies = [CommonSingletonComponent::class, NewsDependency::class], modules = [NewsSingletonModule::class])
interface NewsSingletonComponent {
    val sessionHelper: NewsSessionHelper
    val clipboardManager: ClipboardManager
    val feedController: DependencyProvider<FeedController>
    val socnetService: DependencyProvider<SocnetService>
    val actionHandler: NewsActionHandler
    val blockingService: NewsBlockingService
    val eventHandler: NewsEventHandler
    val screenLifecycleEngine: ScreenLifecycleEngine
    val newsRepostGroupSelectionResultManager: NewsRepostGroupSelectionResultManager
    val context: Context
    val newsCounterProvider: NewsCounterProvider
    val networkUtils: NetworkUtils
    val scrollHelper: ScrollHelper
    /**
     * Nullable because the builder accepts null here; provideActionHandler treats null the same as
     * blocking not being supported.
     */
    val moduleConfiguration: NewsModuleConfiguration?
    val dependency: NewsDependency
    /**
     * The qualifier must match the one on disableCommentList in the builder, otherwise Dagger
     * cannot tell which Boolean to expose.
     */
    @get:Named(DISABLE_COMMENT_LIST)
    val isCommentsDisabled: Boolean

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun newsModuleConfiguration(newsModuleConfiguration: NewsModuleConfiguration?): Builder

        /**
         * A plain Boolean needs this qualifier so it cannot clash with any other Boolean bound in
         * the graph.
         */
        @BindsInstance
        @Named(DISABLE_COMMENT_LIST)
        fun disableCommentList(disableCommentList: Boolean): Builder

        /**
         * Dagger's generated build throws if a component dependency such as this one or dependency
         * was never set.
         */
        fun commonSingletonComponent(
            commonSingletonComponent: CommonSingletonComponent
        ): Builder

        fun newsSingletonModule(newsSingletonModule: NewsSingletonModule): Builder
        fun dependency(dependency: NewsDependency): Builder

        /**
         * Call only after all setters; the initializer sets every one before calling it.
         */
        fun build(): NewsSingletonComponent
    }
}
