/*
 * Supplies the timeline component as a ViewModel held in the owner's ViewModelStore, so repeated
 * create calls for the same owner return one instance while that store lives. The anonymous
 * factory runs only when the store has no DocTimelineComponentImpl yet. It combines the config's
 * API container and DI with a passage component obtained for the same owner.
 */
package ru.gardetra.sbis.edo.timeline.v2.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineFactoryConfig
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory

/**
 * Реализация [DocTimelineComponent.Factory]
 *
 * @property config конфиг для создания компонента
 *
 * @see DocTimelineComponentImpl
 *
 */
class DocTimelineComponentFactoryImpl(private val config: DocTimelineFactoryConfig) : DocTimelineComponent.Factory {

    override fun create(storeOwner: ViewModelStoreOwner): DocTimelineComponent {
        return ViewModelProvider(
            storeOwner.viewModelStore,
            object : ViewModelProvider.Factory {
                // Called by ViewModelProvider only on the first lookup for this store, so the
                // config captured then stays in the instance even if a later factory passes
                // another.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return DocTimelineComponentImpl(
                        config.docflowApiContainer,
                        (EdoTimelinePlugin.passageComponentFactory.get() as PassageComponentFactory)
                            .getOrCreatePassageComponent(storeOwner),
                        config.timelineDI
                    ) as T
                }
            }
        )[DocTimelineComponentImpl::class.java].apply {
            // Runs on every create, including when an existing instance is reused, so the support
            // fragment is restored if the fragment manager no longer holds it.
            onAttached(storeOwner)
        }
    }
}
