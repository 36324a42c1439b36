/*
 * Supplies the bindings behind the article host component. Every binding is under
 * ArticleHostScope, so each component builds it once. Both controller providers are derived from
 * the WikiService provider. The article controller provider feeds the filter observer and the
 * header data provider. The knowledge base controller provider feeds the header data provider and
 * the interactor. These objects, the values bound by the component factory and a ScrollHelper that
 * this module does not provide all go into the presenter.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.di

import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.host.data.ArticleHostInteractor
import ru.gardetra.sbis.knowledge.articlelist.host.data.ArticleHostInteractorImpl
import ru.gardetra.sbis.knowledge.articlelist.host.data.KnowledgeBaseHeaderDataProvider
import ru.gardetra.sbis.knowledge.articlelist.host.data.KnowledgeBaseHeaderDataProviderImpl
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterChangedObserver
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterChangedObserverImpl
import ru.gardetra.sbis.knowledge.articlelist.host.ui.ArticleHostContract
import ru.gardetra.sbis.knowledge.articlelist.host.ui.ArticleHostPresenter
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController
import ru.gardetra.sbis.wiki.generated.WikiService

/**
 * Internal string keys for the knowledge base UUID, the article UUID and the mode. Each value is
 * the same text as the constant's own name.
 */
internal const val ARTICLE_KNOWLEDGE_BASE_UUID = "ARTICLE_KNOWLEDGE_BASE_UUID"
internal const val ARTICLE_UUID = "ARTICLE_UUID"
internal const val ARTICLE_MODE = "ARTICLE_MODE"

/**
 * The filter observer subscribes to article updates when it is constructed, so the scope here also
 * means one live update subscription per component. That subscription ends only when the observer
 * is disposed. The presenter receives this same scoped observer instance, and the header data
 * provider receives the same scoped article controller provider as the observer.
 */
@Module
internal class ArticleHostModule {

    /**
     * Предоставляет провайдер зависимости контроллера статей.
     *
     * @param wikiService Провайдер сервиса libwiki.
     * @return Провайдер зависимости [ArticleController].
     */
    @ArticleHostScope
    @Provides
    fun provideArticleController(wikiService: DependencyProvider<WikiService>): DependencyProvider<ArticleController> =
        DependencyProvider.create { wikiService.get().getArticleController() }

    /**
     * Предоставляет провайдер зависимости контроллера баз знаний.
     *
     * @param wikiService Провайдер сервиса libwiki.
     * @return Провайдер зависимости [KnowledgeBaseController].
     */
    @ArticleHostScope
    @Provides
    fun provideController(wikiService: DependencyProvider<WikiService>): DependencyProvider<KnowledgeBaseController> =
        DependencyProvider.create { wikiService.get().getKnowledgeBaseController() }

    /**
     * Обозреватель изменений фильтра.
     *
     * @param articleController Контроллер работы со статьями.
     * @param knowledgeBaseUuid UUID текущей базы знаний.
     */
    @ArticleHostScope
    @Provides
    fun provideFilterObserver(
        articleController: DependencyProvider<ArticleController>,
        @ArticleHostBaseUuid knowledgeBaseUuid: UUID
    ): ArticleFilterChangedObserver = ArticleFilterChangedObserverImpl(articleController, knowledgeBaseUuid)

    /**
     * Предоставляет механизм для получения данных заголовка базы знаний.
     *
     * @param baseController контроллер библиотеки sbis-wiki.
     */
    @ArticleHostScope
    @Provides
    fun provideHeaderDataProvider(
        baseController: DependencyProvider<KnowledgeBaseController>,
        articleController: DependencyProvider<ArticleController>
    ): KnowledgeBaseHeaderDataProvider = KnowledgeBaseHeaderDataProviderImpl(baseController, articleController)

    /**
     * Предоставляет интерактор, содержащий логику бизнес-методов feature-а.
     *
     * @param baseController контроллер библиотеки sbis-wiki.
     */
    @ArticleHostScope
    @Provides
    fun provideInteractor(baseController: DependencyProvider<KnowledgeBaseController>): ArticleHostInteractor =
        ArticleHostInteractorImpl(baseController)

    /**
     * Предоставляет [ArticleHostPresenter].

     * @param knowledgeBaseUuid Uuid выбранной базы знаний
     *
     * @return Presenter, связывающий View и Interactor.
     */
    @ArticleHostScope
    @Provides
    fun providePresenter(
        @ArticleHostBaseUuid knowledgeBaseUuid: UUID,
        folderUuid: ArticleFolderUUID?,
        queryFilter: ArticleListQueryFilter,
        interactor: ArticleHostInteractor,
        filterChangedObserver: ArticleFilterChangedObserver,
        headerDataProvider: KnowledgeBaseHeaderDataProvider,
        scrollHelper: ScrollHelper,
        mode: ArticleListMode
    ): ArticleHostContract.Presenter = ArticleHostPresenter(
        knowledgeBaseUuid,
        folderUuid,
        queryFilter,
        interactor,
        filterChangedObserver,
        headerDataProvider,
        scrollHelper,
        mode
    )
}
