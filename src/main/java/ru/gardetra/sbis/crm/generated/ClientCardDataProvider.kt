/*
 * Declares register and syncAll on an abstract type, with CppProxy forwarding both calls to a
 * native object. Each proxy call first passes its method signature string to
 * Instrumentator.invokeSteps, then calls the matching external function with nativeRef and isRef.
 * destroy frees the native object once, and finalize calls it too.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class ClientCardDataProvider {
    /**
     * module may be null; the proxy hands it to native_register unchanged.
     */
    public abstract fun register(module: ClientCardDataModule?)

    public abstract fun syncAll(clientId: UUID, type: ClientType)

    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ClientCardDataProvider() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            // The first destroy sees false from getAndSet and frees the handle; every later call
            // sees true and skips it.
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        public fun finalize() {
            destroy()
        }

        override fun register(module: ClientCardDataModule?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientCardDataProvider\$CppProxy.register(ru.gardetra.sbis.crm.generated.ClientCardDataModule)")
            destroyed.get()
            native_register(nativeRef, isRef, module)
        }

        override fun syncAll(clientId: UUID, type: ClientType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientCardDataProvider\$CppProxy.syncAll(java.util.UUID,ru.gardetra.sbis.crm.generated.ClientType)")
            destroyed.get()
            native_syncAll(nativeRef, isRef, clientId, type)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_register(nativeRef: Long, isRef: Boolean, module: ClientCardDataModule?)
        private external fun native_syncAll(nativeRef: Long, isRef: Boolean, clientId: UUID, type: ClientType)
    }
}
