/*
 * Wires the filter menu chain for one knowledge base. The wiki service yields an article
 * controller, the controller and the named base ID form the interactor, and the interactor is
 * passed to the presenter. All three providers are scoped, so one component hands out a single
 * instance of each.
 */
package ru.gardetra.sbis.knowledge.articlefilter.di

import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.knowledge.articlefilter.data.ArticleFilterInteractor
import ru.gardetra.sbis.knowledge.articlefilter.data.ArticleFilterInteractorImpl
import ru.gardetra.sbis.knowledge.articlefilter.ui.ArticleFilterMenuContract
import ru.gardetra.sbis.knowledge.articlefilter.ui.ArticleFilterMenuPresenter
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.WikiService

/**
 * Модуль DI для зависимостей для фильтров на странице уровня статей БЗ
 *
 */
@Module
internal class ArticleFilterModule {

    @ArticleFilterScope
    @Provides
    fun provideController(
            service: DependencyProvider<WikiService>
    ): DependencyProvider<ArticleController> = DependencyProvider.create {
        service.get().getArticleController()
    }

    @ArticleFilterScope
    @Provides
    fun provideInteractor(
            controller: DependencyProvider<ArticleController>,
            @Named(ARTICLE_FILTER_KNOWLEDGE_BASE_UUID) knowledgeBaseUuid: UUID
    ): ArticleFilterInteractor = ArticleFilterInteractorImpl(controller, knowledgeBaseUuid)

    @ArticleFilterScope
    @Provides
    fun providePresenter(
            interactor: ArticleFilterInteractor
    ): ArticleFilterMenuContract.Presenter = ArticleFilterMenuPresenter(interactor)
}

/**
 * This qualifier string links the factory's bound UUID to the interactor parameter, and both sides
 * must use this constant.
 */
const val ARTICLE_FILTER_KNOWLEDGE_BASE_UUID = "ARTICLE_FILTER_KNOWLEDGE_BASE_UUID"
