package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Поставщик коллекции чатов поддержки; его реализует нативная часть.
 */
@Keep
abstract class SupportChatsCollectionProvider {

    /**
     * Holds a native handle; destroy releases it once.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : SupportChatsCollectionProvider() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
