package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.flow.SharedFlow

/**
 * Событие сброса состояния списка вложений.
 */
interface ResetStateEvent {

    /** Срабатывает, когда состояние списка нужно сбросить. */
    val onResetStateEvent: SharedFlow<Unit>
}
