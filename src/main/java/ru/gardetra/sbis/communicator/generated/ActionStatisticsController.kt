/*
 * Declares an action-statistics sink that is implemented in native code. Callers get it through
 * the static instance() and call send with an action and a count, which defaults to 1. CppProxy
 * passes each send, with its native handle and isRef flag, to native_send. It releases the handle
 * once, through destroy, which finalize also calls.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ActionStatisticsController protected constructor() {
    /**
     * Отправка данных о действии для статистики.
     *
     * @param action действие;
     *               @param count количество или длина;
     */
    abstract fun send(
        action: ActionsStatistics,
        count: Short = 1
    )

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        ActionStatisticsController() {
        // Shared by send and destroy. Once it is set, send fails its assertion when JVM assertions
        // are enabled.
        private val destroyed = AtomicBoolean(false)
        override fun send(
            action: ActionsStatistics,
            count: Short
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ActionStatisticsController\$CppProxy.send(ru.gardetra.sbis.communicator.generated.ActionsStatistics,short)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_send(nativeRef, isRef, action, count)
        }

        private external fun native_send(
            nativeRef: Long,
            isRef: Boolean,
            action: ActionsStatistics,
            count: Short
        )

        fun destroy() {
            // getAndSet lets only the first of any destroy or finalize calls reach nativeDestroy,
            // so the handle is released at most once.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun finalize() {
            destroy()
        }

        init {
            // A zero handle means there is no native object, so construction fails instead of
            // passing 0 to native calls later.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): ActionStatisticsController
    }
}
