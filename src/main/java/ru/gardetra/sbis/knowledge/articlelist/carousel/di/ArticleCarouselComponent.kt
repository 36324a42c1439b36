/*
 * Declares the Dagger component that builds the article carousel's dependencies in
 * ArticleCarouselScope, taking bindings from ArticleCarouselModule and everything else from
 * KnowledgeSingletonComponent. The factory binds the knowledge base UUID, content type, carousel
 * size, ViewModelStoreOwner and themed context as instances, so module methods can take them as
 * parameters. The UUID and the Int carry qualifiers, so they are matched by annotation and not by
 * type alone. inject then fills an ArticleCarouselDependencyHolder from this graph.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselDependencyHolder
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselViewModel
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.util.ViewModelComponent

/**
 * Компонент для [ArticleCarouselViewModel].
 *
 * @see ArticleCarouselViewModel
 * @see ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
 */
@ArticleCarouselScope
@Component(
    modules = [ArticleCarouselModule::class],
    dependencies = [KnowledgeSingletonComponent::class]
)
/**
 * Every binding marked ArticleCarouselScope is created once per component instance, so each
 * factory call yields its own router, mapper, service wrapper and view model.
 */
interface ArticleCarouselComponent : ViewModelComponent<ArticleCarouselViewModel> {
    /**
     * Фабрика [ArticleCarouselComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * Созданит экземпляр [ArticleCarouselComponent].
         * @param knowledgeBaseUuid – идентификатор базы знаний.
         * @param baseContent – тип базы знаний.
         * @param carouselSize – размер карусели.
         * @param singletonComponent – зависимости фичи.
         */
        fun create(
            @Suppress("UNUSED_PARAMETER")
            @BindsInstance
            @ArticleCarouselBaseUuid
            knowledgeBaseUuid: UUID,
            @Suppress("UNUSED_PARAMETER")
            @BindsInstance
            baseContent: KnowledgeBaseContent,
            @Suppress("UNUSED_PARAMETER")
            @BindsInstance
            @ArticleCarouselSize
            carouselSize: Int,
            @Suppress("UNUSED_PARAMETER")
            @BindsInstance
            viewModelStoreOwner: ViewModelStoreOwner,
            @Suppress("UNUSED_PARAMETER")
            @BindsInstance
            themedContext: SbisThemedContext,
            singletonComponent: KnowledgeSingletonComponent,
        ): ArticleCarouselComponent
    }

    /**
     * Позволяет получить зависимости для контроллера из DI.
     */
    fun inject(holder: ArticleCarouselDependencyHolder)
}
