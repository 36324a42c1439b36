/*
 * Dagger component for the article host screen, scoped to ArticleHostScope. Its factory binds the
 * knowledge base UUID under ArticleHostBaseUuid, the nullable folder, the list mode and the query
 * filter. It takes KnowledgeSingletonComponent for the remaining dependencies and exposes the
 * presenter that ArticleHostModule builds from them.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.host.ui.ArticleHostContract
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent

/**
 * Компонента, определяющая слои реализации
 *
 */
@ArticleHostScope
@Component(
    dependencies = [KnowledgeSingletonComponent::class],
    modules = [ArticleHostModule::class]
)
interface ArticleHostComponent {

    fun getPresenter(): ArticleHostContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @ArticleHostBaseUuid knowledgeBaseUuid: UUID,
            @BindsInstance folderUuid: ArticleFolderUUID?,
            @BindsInstance mode: ArticleListMode,
            @BindsInstance queryFilter: ArticleListQueryFilter,
            knowledgeSingletonComponent: KnowledgeSingletonComponent
        ): ArticleHostComponent
    }
}
