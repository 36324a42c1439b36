/*
 * Gives Kotlin code a native-backed provider that returns client contact items for a filter and a
 * pagination keyed by ClientContactAnchor. The static instance() supplies the provider. Its
 * CppProxy holds a native handle, logs each call through Instrumentator and forwards it to
 * native_get. It releases the handle once, through destroy or finalization.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class ClientContactCollectionProvider: SingletonCollectionProvider<ClientContactItem,ClientContactFilter,ClientContactAnchor> {

    class CppProxy: ClientContactCollectionProvider
    {
        private var nativeRef: Long
        private var isRef: Boolean

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // Zero handles are refused, so nativeDestroy and native_get never receive a zero reference
        // from this class.
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // The atomic flag lets an explicit destroy and finalize both run while freeing the native
        // object only once.
        public fun destroy() {
            val wasDestroyed: Boolean = java.lang.Boolean.valueOf(destroyed.getAndSet(true))
            if(!wasDestroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy();
        }

        // f and p pass through unchanged, and the returned Collection comes straight from
        // native_get. Nothing is cached on the Kotlin side.
        override fun `get`(f: ClientContactFilter, p: Pagination<ClientContactAnchor>): Collection<ClientContactItem>{
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientContactCollectionProvider\$CppProxy.get(ru.gardetra.sbis.crm.generated.ClientContactFilter,ru.gardetra.sbis.service.generated.Pagination)");
            val _tag: Boolean = destroyed.get()
            return native_get(this.nativeRef,this.isRef,f,p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(__nativeRef: Long, __isRef: Boolean, f: ClientContactFilter?, p: Pagination<ClientContactAnchor>?): Collection<ClientContactItem>
    }

    companion object {
        @JvmStatic
        external fun instance(): ClientContactCollectionProvider
    }
}
