/*
 * Declares the Dagger graph for the article contents screen. The factory binds the knowledge base
 * UUID, the optional relevant article UUID and the themed context, and takes the knowledge
 * singleton component as its dependency. ArticleContentsModule builds the rest of the graph from
 * these, and callers read only the presenter.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.knowledge.articlecontents.ui.ArticleContentsContract
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import java.util.UUID
import javax.inject.Named

/**
 * Component для экрана "Оглавление статьи"
 *
 * @see [ArticleContentsScope]
 */
@ArticleContentsScope
@Component(
    modules = [ArticleContentsModule::class],
    dependencies = [KnowledgeSingletonComponent::class]
)
interface ArticleContentsComponent {

    /**
     * The presenter binding is scoped, so every read on one component returns the same presenter;
     * a new component from the factory yields a new one.
     */
    val presenter: ArticleContentsContract.Presenter

    /**
     * Фабрика для компонента
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @Named("KNOWLEDGE_BASE_UUID_KEY") knowledgeBaseUuid: UUID,
            @BindsInstance @Named("CONTENTS_RELEVANT_ARTICLE_UUID_KEY") relevantArticleUuid: UUID?,
            @BindsInstance themedContext: SbisThemedContext,
            knowledgeSingletonComponent: KnowledgeSingletonComponent
        ): ArticleContentsComponent
    }

}
