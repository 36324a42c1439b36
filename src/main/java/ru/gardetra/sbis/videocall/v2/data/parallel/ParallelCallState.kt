package ru.gardetra.sbis.videocall.v2.data.parallel

import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenCompactView

/**
 * In-memory хранилище compact-состояния параллельного звонка.
 */
@PerApp
class ParallelCallState @Inject constructor() {

    /** Сохранённое compact-состояние либо `null`. */
    @Volatile
    var pending: CallScreenCompactView? = null
        /**
         * Written only through set and clear. Volatile makes the last write visible to readers on
         * other threads.
         */
        private set

    /**
     * Очищает хранилище.
     */
    fun clear() { pending = null }

    /**
     * Перезаписывает хранилище.
     */
    fun set(view: CallScreenCompactView) { pending = view }
}
