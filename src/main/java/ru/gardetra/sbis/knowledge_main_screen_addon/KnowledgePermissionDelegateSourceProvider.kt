/*
 * Maps each permission scope value that the main screen emits to a visibility flag for a knowledge
 * menu item, using the delegate's handler.
 */
package ru.gardetra.sbis.knowledge_main_screen_addon

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgePermissionHandler
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen

internal class KnowledgePermissionDelegateSourceProvider(
    private val delegate: KnowledgePermissionHandler.Provider
) : (ConfigurableMainScreen) -> LiveData<Boolean> {

    override fun invoke(mainScreen: ConfigurableMainScreen): LiveData<Boolean> {
        return mainScreen
            .monitorPermissionScope(KnowledgePermissionScope)
            .map {
                // The handler is fetched again from the delegate for every emitted value.
                delegate.getPermissionHandler().handle(it)
            }
    }
}
