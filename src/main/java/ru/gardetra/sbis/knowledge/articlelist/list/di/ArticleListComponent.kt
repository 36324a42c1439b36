/*
 * Declares the Dagger component for one article list screen. Its factory takes the screen's
 * arguments as bound instances, together with the knowledge singleton component, and the resulting
 * graph exposes only the presenter. The two nullable UUIDs share a type, so only their Named
 * qualifiers keep the knowledge base id and the article id apart for the module's providers.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListContract
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@ArticleListScope
@Component(
    dependencies = [KnowledgeSingletonComponent::class],
    modules = [ArticleListModule::class]
)
internal interface ArticleListComponent {
    val presenter: ArticleListContract.Presenter

    @Component.Factory
    interface Factory {
        /**
         * Each qualifier string here must match the one on the module's parameters exactly; a
         * mismatch leaves Dagger without a binding at compile time.
         */
        fun create(
            @BindsInstance
            @Named("ARTICLE_KNOWLEDGE_BASE_UUID")
            knowledgeBaseUuid: UUID?,
            @BindsInstance
            @Named("ARTICLE_UUID")
            articleUuid: UUID?,
            @BindsInstance
            articleListSearchQuery: ArticleListSearchQuery?,
            @BindsInstance
            mode: ArticleListMode,
            @BindsInstance
            queryFilter: ArticleListQueryFilter,
            @BindsInstance
            baseContent: KnowledgeBaseContent,
            @BindsInstance
            @Named("ARTICLE_LIST_TABLET_FULLSCREEN")
            isTabletFullscreen: Boolean,
            @BindsInstance
            themedContext: SbisThemedContext,
            singletonComponent: KnowledgeSingletonComponent
        ): ArticleListComponent
    }
}
