/*
 * A Dagger component in ArticleOptionsScope that builds the article options presenter. Its factory
 * takes the knowledge singleton component as a dependency and binds the transfer model and themed
 * context for this one instance. Each call to the factory yields a separate graph, so scoped
 * objects live only as long as that component.
 */
package ru.gardetra.sbis.knowledge.articleoptions.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel
import ru.gardetra.sbis.knowledge.articleoptions.ui.ArticleMenuContract
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент, необходимый для работы меню опций для статьи.
 */
@ArticleOptionsScope
@Component(modules = [ArticleOptionsModule::class], dependencies = [KnowledgeSingletonComponent::class])
interface ArticleOptionsComponent {

    /** Представляет возможность получить реализацию [ArticleMenuContract.Presenter]. */
    val presenter: ArticleMenuContract.Presenter

    /**
     * Фабрика для создания [ArticleOptionsComponent]
     */
    @Component.Factory
    interface Factory {
        fun create(
            singletonComponent: KnowledgeSingletonComponent,
            @BindsInstance model: ArticleOptionsTransferModel,
            @BindsInstance themedContext: SbisThemedContext
        ): ArticleOptionsComponent
    }
}
