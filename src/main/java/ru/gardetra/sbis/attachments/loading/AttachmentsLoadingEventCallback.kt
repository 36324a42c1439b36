package ru.gardetra.sbis.attachments.loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.diskmobile.generated.LoaderEventCallback

/**
 * Колбэк событий загрузчика.
 */
internal class AttachmentsLoadingEventCallback(val impl: AttachmentsLoadingManagerImpl) : LoaderEventCallback() {

    /**
     * Forwarding is asynchronous. impl.onEvent runs later on the main thread, after this method
     * has returned, and receives the same map instance.
     */
    override fun onEvent(eventType: String, map: HashMap<String, String>) {
        // События приостановки и возобновления очереди не обрабатываются
        if (eventType == "OnQueueResumed" || eventType == "OnQueueHolded") return

        // все остальное в основном потоке
        GlobalScope.launch(Dispatchers.Main) { impl.onEvent(eventType, map) }
    }

}
