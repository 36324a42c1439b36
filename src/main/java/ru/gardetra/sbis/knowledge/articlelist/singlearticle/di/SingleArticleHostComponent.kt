/*
 * Dagger component for one article screen: it joins the article UUID, list mode and themed context
 * bound at creation with the services that KnowledgeSingletonComponent exposes, and through
 * SingleArticleHostModule yields one scoped presenter.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.SingleArticleContract
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@SingleArticleHostScope
@Component(
    dependencies = [KnowledgeSingletonComponent::class],
    modules = [SingleArticleHostModule::class]
)
interface SingleArticleHostComponent {

    val presenter: SingleArticleContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @Named("ARTICLE_UUID") articleUuid: UUID,
            @BindsInstance @Named("ARTICLE_MODE") mode: ArticleListMode,
            @BindsInstance themedContext: SbisThemedContext,
            knowledgeSingletonComponent: KnowledgeSingletonComponent
        ): SingleArticleHostComponent
    }
}
