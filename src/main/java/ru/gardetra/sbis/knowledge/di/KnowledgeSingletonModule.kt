/*
 * Supplies the app-scoped knowledge bindings. One ArticleSearchEventManager object is exposed as
 * both ArticleSearchEventDispatcher and ArticleSearchEventProvider. Likewise, one
 * KnowledgePermissionProvider object is exposed as both KnowledgePermissionHandler and
 * PermissionProvider. The socnet and wiki services are wrapped in DependencyProvider, and the wiki
 * service is set to prefer V2 articles.
 */
package ru.gardetra.sbis.knowledge.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgePermissionHandler
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventDispatcher
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventManager
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventProvider
import ru.gardetra.sbis.knowledge.knowledgehost.ui.KnowledgeHostContainerIdProvider
import ru.gardetra.sbis.knowledge.util.permission.KnowledgePermissionProvider
import ru.gardetra.sbis.knowledge.util.permission.PermissionProvider
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.wiki.generated.ArticleVersion
import ru.gardetra.sbis.wiki.generated.WikiService

/** Модуль, зависимости которого следует использовать в рамках жизни приложения. */
@Module
internal class KnowledgeSingletonModule {

    /** Версия статей, с которыми работает приложение. */
    private val richTextVersion = ArticleVersion.V2

    /** Менеджер отправки событий. */
    @PerApp
    @Provides
    fun provideArticleSearchEventManager(): ArticleSearchEventManager {
        // With @PerApp, the component keeps this single manager and injects it into both the
        // dispatcher and provider bindings below.
        return ArticleSearchEventManager()
    }

    /** Поставщик идентификатора контейнера для фагментов Базы знаний. */
    @PerApp
    @Provides
    fun provideKnowledgeHostFragmentContainerId(): SocnetFragmentContainerIdProvider {
        return KnowledgeHostContainerIdProvider()
    }

    /** Менеджер разрешений. */
    @PerApp
    @Provides
    fun providePermissionManager(): KnowledgePermissionProvider = KnowledgePermissionProvider()

    /** Реализация поставщика базового сервиса. */
    @PerApp
    @Provides
    fun provideSocnetService(): DependencyProvider<SocnetService> {
        // This method does not call SocnetService.instance() itself; the call sits in the lambda,
        // and DependencyProvider decides when it runs.
        return DependencyProvider.create { SocnetService.instance() }
    }

    /** Реализация поставщика сервиса базы знаний. */
    @PerApp
    @Provides
    fun provideWikiService(): DependencyProvider<WikiService> {
        return DependencyProvider.create {
            WikiService.instance().apply {
                // Each time the lambda runs, the preferred article version is set to
                // richTextVersion (V2); apply then returns the configured WikiService itself.
                getArticleController().setPreferredArticleVersion(richTextVersion)
            }
        }
    }

    /** Диспетчер событий. */
    @PerApp
    @Provides
    fun provideArticleSearchEventDispatcher(manager: ArticleSearchEventManager): ArticleSearchEventDispatcher {
        // Returns the shared manager object. If this returned a new instance, the dispatcher and
        // the provider would become separate objects.
        return manager
    }

    /** Провайдер событий. */
    @PerApp
    @Provides
    fun provideArticleSearchEventProvider(manager: ArticleSearchEventManager): ArticleSearchEventProvider {
        return manager
    }

    /** Обработчик разрешений. */
    @PerApp
    @Provides
    fun providePermissionHandler(source: KnowledgePermissionProvider): KnowledgePermissionHandler {
        // KnowledgePermissionHandler and PermissionProvider both resolve to this same @PerApp
        // KnowledgePermissionProvider instance.
        return source
    }

    /** Обозреватель разрешений. */
    @PerApp
    @Provides
    fun providePermissionProvider(source: KnowledgePermissionProvider): PermissionProvider {
        return source
    }
}
