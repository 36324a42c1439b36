package ru.gardetra.sbis.personal_documents_common.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Отправка [Intent], [Message] и [Label], а также запуск корутин в [scope]. */
internal class StoreRuntime<Intent: Any, Message: Any, Label: Any>(
    val scope: CoroutineScope,
    val intent: (Intent) -> Unit,
    val message: (Message) -> Unit,
    val label: (Label) -> Unit,
) {

    /**
     * Tasks end when scope is cancelled; the returned Job lets one task be cancelled alone.
     */
    val launch: (suspend () -> Unit) -> Job = { block -> scope.launch { block() } }

}
