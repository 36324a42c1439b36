/*
 * Exposes three native static entry points: reading available space as a Long, registering a
 * StorageUsageParticipant, and requesting cleanup. The nested CppProxy wraps a native handle,
 * rejects zero, and releases it at most once.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class StorageUsageParticipantHandler {
    class CppProxy : StorageUsageParticipantHandler {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * getAndSet releases the handle once even when destroy and finalize both run or race.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic external fun getAvailableSpace(): Long

        /**
         * sub is nullable, so null is passed on to native code without a check here.
         */
        @JvmStatic external fun registerParticipant(sub: StorageUsageParticipant?)

        @JvmStatic external fun requestCleanup()
    }
}
