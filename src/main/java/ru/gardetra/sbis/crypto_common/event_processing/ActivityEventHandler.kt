package ru.gardetra.sbis.crypto_common.event_processing

import android.app.Activity
import ru.gardetra.sbis.crypto_common.models.Event

/**
 * Обработчик событий, имеющий доступ к активити.
 *
 * @param T тип обрабатываемых обработчиком событий.
 */
interface ActivityEventHandler<T : Event> : EventHandler<T> {

    /** Активити обработчика, может отсутствовать. */
    val activity: Activity?
}
