/*
 * Declares a client sync operation as an abstract type whose CppProxy forwards each call to a
 * native object addressed by nativeRef. The proxy owns that handle and frees it through
 * nativeDestroy from destroy, which finalize also calls.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class ClientCardDataModule {
    public abstract fun syncData(clientId: UUID, type: ClientType)

    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ClientCardDataModule() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy holds a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            // getAndSet lets only the first caller see false, so repeated or concurrent destroy
            // calls free the handle once.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        public fun finalize() {
            destroy()
        }

        override fun syncData(clientId: UUID, type: ClientType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientCardDataModule\$CppProxy.syncData(java.util.UUID,ru.gardetra.sbis.crm.generated.ClientType)")
            destroyed.get()
            native_syncData(nativeRef, isRef, clientId, type)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_syncData(nativeRef: Long, isRef: Boolean, clientId: UUID, type: ClientType)
    }
}
