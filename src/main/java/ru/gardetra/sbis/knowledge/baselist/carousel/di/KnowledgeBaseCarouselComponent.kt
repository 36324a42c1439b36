/*
 * Dagger component that builds one knowledge-base carousel graph. The factory takes three runtime
 * instances plus KnowledgeSingletonComponent. KnowledgeBaseCarouselModule turns them into the view
 * model, and inject fills a KnowledgeBaseCarouselSectionDelegate from that same graph.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselSectionDelegate
import ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselViewModel
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.util.ViewModelComponent
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode

@KnowledgeBaseCarouselScope
@Component(
    modules = [KnowledgeBaseCarouselModule::class],
    dependencies = [KnowledgeSingletonComponent::class]
)
interface KnowledgeBaseCarouselComponent : ViewModelComponent<KnowledgeBaseCarouselViewModel> {
    fun inject(section: KnowledgeBaseCarouselSectionDelegate)

    @Component.Factory
    interface Factory {
        // Owner, mode and themed context become bindings here. Everything else the module needs,
        // such as the router's container id provider, dependency and feature, must be exposed by
        // singletonComponent.
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance mode: CarouselOfFavoritedMode,
            @BindsInstance themedContext: SbisThemedContext,
            singletonComponent: KnowledgeSingletonComponent
        ): KnowledgeBaseCarouselComponent
    }
}
