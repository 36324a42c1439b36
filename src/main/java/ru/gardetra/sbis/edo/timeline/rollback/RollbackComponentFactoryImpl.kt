/*
 * Supplies a RollbackComponent kept in the given owner's ViewModelStore, so the component lasts as
 * long as that store.
 */
package ru.gardetra.sbis.edo.timeline.rollback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineFactoryConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback.RollbackComponent
import androidx.lifecycle.ViewModelStoreOwner

internal class RollbackComponentFactoryImpl(
    private val config: DocTimelineFactoryConfig
) : RollbackComponent.Factory {

    /**
     * ViewModelProvider returns the RollbackComponentImpl already in the store if there is one;
     * the anonymous factory runs only when none is stored yet.
     */
    override fun create(storeOwner: ViewModelStoreOwner): RollbackComponent =
        ViewModelProvider(
            storeOwner.viewModelStore,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because the factory ignores modelClass and always builds
                // RollbackComponentImpl; it is only requested with that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    RollbackComponentImpl(config.docflowApiContainer) as T
            }
        )[RollbackComponentImpl::class.java]
}
