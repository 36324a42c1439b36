/*
 * Builds the Dagger graph for one article filter menu. Its factory takes the knowledge base ID and
 * the shared knowledge singleton component, and the module turns these into a presenter. Each
 * factory call yields a new component with its own scoped instances.
 */
package ru.gardetra.sbis.knowledge.articlefilter.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.knowledge.articlefilter.ui.ArticleFilterMenuContract
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent

/**
 * Компонент DI для зависимостей для фильтров на странице уровня статей БЗ
 *
 */
@ArticleFilterScope
@Component(
        dependencies = [KnowledgeSingletonComponent::class],
        modules = [ArticleFilterModule::class]
)
interface ArticleFilterComponent {
    /**
     * Презентер меню фильтров, создаётся в [ArticleFilterModule]
     */
    fun getPresenter(): ArticleFilterMenuContract.Presenter

    @Component.Factory
    interface Factory {
        /**
         * The UUID is bound under the ARTICLE_FILTER_KNOWLEDGE_BASE_UUID name, so the interactor
         * provider must ask for it with the same qualifier.
         */
        fun create(@BindsInstance @Named(ARTICLE_FILTER_KNOWLEDGE_BASE_UUID) knowledgeBaseUuid: UUID,
                   knowledgeSingletonComponent: KnowledgeSingletonComponent): ArticleFilterComponent
    }
}
