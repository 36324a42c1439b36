/*
 * Exposes the work-time document controller, whose single entry point returns a WTRulesFacade, and
 * implements it with CppProxy over a native handle. The proxy rejects a zero handle and
 * instruments and asserts before its native call. It releases the handle at most once through
 * destroy or finalize, sharing the same destroyed flag.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Контроллер сервиса Контроллер по работе с документами в режиме "Учет рабочего времени".
 * Данный класс позволяет управлять документами в режиме "Учет рабочего времени".
 */
@Keep
abstract class WtmDocController {
    /**
     * методы для работы с планированием
     */
    abstract fun wTRulesFacade(): WTRulesFacade

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : WtmDocController() {
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        override fun wTRulesFacade(): WTRulesFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.WtmDocController\$CppProxy.wTRulesFacade()")
            assert(!destroyed.get())
            // The returned facade is produced by the native call, using the same handle and isRef
            // flag as every other proxy call.
            return native_wTRulesFacade(this.nativeRef, this.isRef)
        }
        private external fun native_wTRulesFacade(
            nativeRef: Long,
            isRef: Boolean
        ): WTRulesFacade
        fun destroy() {
            // Only the first call sees false from getAndSet and releases the native handle.
            val destroyed = this.destroyed.getAndSet(true)

            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
