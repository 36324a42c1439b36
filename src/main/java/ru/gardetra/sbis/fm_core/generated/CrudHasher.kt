/*
 * Declares native hash functions overloaded for a document id, a UUID and a FieldworkFilter, plus
 * a CppProxy that wraps a native handle and releases it once.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class CrudHasher {

    /**
    * Создает хэш
    */
    companion object {
        @Keep
        @JvmStatic
        external fun get(docId: Long): Int

        @Keep
        @JvmStatic
        external fun get(uuid: UUID): Int

        @Keep
        @JvmStatic
        external fun get(fieldworkFilter: FieldworkFilter): Int
    }

    @Keep
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): CrudHasher() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet makes nativeDestroy run at most once: an explicit destroy() followed later by
         * finalize() releases the handle only on the first call.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }

}
