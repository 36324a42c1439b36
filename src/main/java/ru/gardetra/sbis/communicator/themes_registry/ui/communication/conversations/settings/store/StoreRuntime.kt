package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Данные для запуска рантайма данных экрана.
 */
class StoreRuntime<Intent : Any, Message : Any, Label : Any>(
    val scope: CoroutineScope,
    val intent: (Intent) -> Unit,
    val message: (Message) -> Unit,
    val label: (Label) -> Unit
) {

    /** Получить функцию [block], которая будет выполнена в отельной корутине. */
    val launch: (suspend () -> Unit) -> Job = { block ->
        scope.launch { block() }
    }
}
