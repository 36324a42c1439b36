/*
 * Logs every loader controller event and passes each one except OnQueueResumed to the loading
 * manager, as a coroutine in the manager's scope on the main dispatcher.
 */
package ru.gardetra.sbis.attachments.loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.loading.decl.logFileLoaderUI
import ru.gardetra.sbis.diskmobile.generated.LoaderEventCallback

/**
 * Коллбэк событий контроллера.
 *
 * @property attachmentsLoadingManager Менеджер загрузок.
 */
internal class ControllerEventCallback(
    private val attachmentsLoadingManager: AttachmentsLoadingManagerImpl
) : LoaderEventCallback() {

    override fun onEvent(name: String, params: HashMap<String, String>) {
        logFileLoaderUI(attachmentsLoadingManager, "New controller event $name, $params")
        // OnQueueResumed is only logged, never forwarded.
        if (name != "OnQueueResumed") {
            // launch returns at once, so onEvent does not wait for the manager to handle the
            // event.
            attachmentsLoadingManager.scope.launch(Dispatchers.Main) {
                attachmentsLoadingManager.onEvent(name, params)
            }
        }
    }
}
