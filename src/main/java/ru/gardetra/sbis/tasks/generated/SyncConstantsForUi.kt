/*
 * Exposes two values supplied by native code, a sync area string and the platform SyncType,
 * through a JNI proxy. The static instance() obtains the object from the native side. CppProxy
 * stores the native handle and the isRef flag and passes both to each native getter, after handing
 * the call's signature to Instrumentator.invokeSteps. destroy, which finalize also calls, releases
 * the handle.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Suppress("KotlinJniMissingFunction")
@Keep
abstract class SyncConstantsForUi {

    abstract fun syncArea(): String

    abstract fun syncType(): ru.gardetra.sbis.platform.sync.generated.SyncType

    companion object {
        @JvmStatic
        external fun instance(): SyncConstantsForUi
    }

    class CppProxy(nativeRef: Long, isRef: Boolean) : SyncConstantsForUi() {

        private var nativeRef: Long = 0

        private var isRef = false

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle throws RuntimeException, so every proxy that gets built carries a
            // non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") else this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // Only the first call flips the flag from false and calls nativeDestroy, and any later
            // call does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun syncArea(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.SyncConstantsForUi\$CppProxy.syncArea()")
            destroyed.get()
            return native_syncArea(nativeRef, isRef)
        }

        override fun syncType(): ru.gardetra.sbis.platform.sync.generated.SyncType {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.SyncConstantsForUi\$CppProxy.syncType()")
            destroyed.get()
            return native_syncType(nativeRef, isRef)
        }

        private external fun native_syncArea(thisObj: Long, isRef: Boolean): String

        private external fun native_syncType(thisObj: Long, isRef: Boolean): ru.gardetra.sbis.platform.sync.generated.SyncType

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
