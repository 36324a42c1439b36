package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Обновляемое состояние отметки вложения: вью подписывается на его значения через [bind]
 * и отписывается через [unBind].
 *
 * @param initial текущее значение состояния.
 * @param updates последующие значения состояния.
 */
abstract class UpdatableAttachmentCheckState<T>(
    private val initial: T,
    private val updates: Flow<T>
) : AttachmentCheckState {

    private var job: Job? = null

    /**
     * Передает в [block] текущее значение, а затем последующие, пока жив [scope] или до [unBind].
     */
    fun bind(scope: CoroutineScope, block: (T) -> Unit) {
        unBind()
        block(initial)
        job = scope.launch { updates.collect { block(it) } }
    }

    /**
     * Отписаться от обновлений состояния.
     */
    fun unBind() {
        job?.cancel()
        job = null
    }
}
