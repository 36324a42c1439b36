/*
 * Exposes a native-backed provider that builds collection storages for client lists from a filter
 * and hierarchical pagination, plus an event for client deletions. Kotlin-side calls go through
 * CppProxy classes. Each proxy holds a native handle, logs the method signature through
 * Instrumentator, then forwards the call to an external function. The static instance() is the
 * entry point. From the provider, onClientDeleted() yields the event object, and subscribe or
 * subscribeUnmanaged registers an OnClientDeletedCallback that receives the UUIDs of deleted
 * clients.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class ClientCollectionStorageProvider: CollectionStorageProvider<HClientListViewModel,ParcelableTuple2<UUID,UUID>,ClientCollectionFilter,HClientCollectionAnchor> {

    /**
     * subscribe returns a Subscription handle, while subscribeUnmanaged returns nothing, so the
     * caller keeps no handle for that registration.
     */
    @Keep
    abstract class OnClientDeletedEvent() {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: OnClientDeletedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: OnClientDeletedCallback?)

        /**
         * Wraps a native event object addressed by nativeRef. isRef is passed unchanged to every
         * native call and to nativeDestroy.
         */
        class CppProxy: OnClientDeletedEvent
        {
            private var nativeRef: Long
            private var isRef: Boolean

            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            // A zero handle is rejected up front, so every proxy that gets built carries a
            // non-zero reference.
            constructor(nativeRef: Long, isRef: Boolean) {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            // getAndSet makes release one-shot. The first call, whether explicit or from finalize,
            // frees the native side, and later calls do nothing.
            public fun destroy() {
                val wasDestroyed: Boolean = java.lang.Boolean.valueOf(destroyed.getAndSet(true))
                if(!wasDestroyed)
                    nativeDestroy(this.nativeRef, this.isRef)
            }

            // Runs when the garbage collector finalizes the proxy, so a handle that was never
            // destroyed is still released. An earlier explicit destroy turns this into a no-op.
            fun finalize() {
                destroy();
            }

            override fun hasSubscriptions(): Boolean {
                // Reports the full method signature to Instrumentator before the native call, with
                // $ separating nested class names.
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientCollectionStorageProvider\$OnClientDeletedEvent\$CppProxy.hasSubscriptions()");
                val _tag: Boolean = destroyed.get()
                return native_hasSubscriptions(this.nativeRef,this.isRef)
            }

            override fun subscribe(cb: OnClientDeletedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientCollectionStorageProvider\$OnClientDeletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ClientCollectionStorageProvider\$OnClientDeletedCallback)");
                val _tag: Boolean = destroyed.get()
                return native_subscribe(this.nativeRef,this.isRef,cb)
            }

            override fun subscribeUnmanaged(cb: OnClientDeletedCallback?){
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientCollectionStorageProvider\$OnClientDeletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ClientCollectionStorageProvider\$OnClientDeletedCallback)");
                val _tag: Boolean = destroyed.get()
                native_subscribeUnmanaged(this.nativeRef,this.isRef,cb)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_hasSubscriptions(__nativeRef: Long, __isRef: Boolean): Boolean
            private external fun native_subscribe(__nativeRef: Long, __isRef: Boolean, cb: OnClientDeletedCallback?): Subscription
            private external fun native_subscribeUnmanaged(__nativeRef: Long, __isRef: Boolean, cb: OnClientDeletedCallback?)
        }
    }

    /**
     * Implemented by callers. onEvent receives the UUIDs of the deleted clients as one list, and
     * name is an empty string unless one is given.
     */
    @Keep
    abstract class OnClientDeletedCallback(val name: String = "") {

        abstract fun onEvent(clientUuids: ArrayList<UUID>)

        fun name(): String {
            return name;
        }
    }

    abstract fun onClientDeleted(): OnClientDeletedEvent

    /**
     * Proxy for the provider itself, with the same handle, zero check and one-shot destroy as the
     * event proxy.
     */
    class CppProxy: ClientCollectionStorageProvider
    {
        private var nativeRef: Long
        private var isRef: Boolean

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        public fun destroy() {
            val wasDestroyed: Boolean = java.lang.Boolean.valueOf(destroyed.getAndSet(true))
            if(!wasDestroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy();
        }

        // Returns whatever event object the native side produces. The proxy does not cache it, so
        // each call goes back to native code.
        override fun onClientDeleted(): OnClientDeletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientCollectionStorageProvider\$CppProxy.onClientDeleted()");
            val _tag: Boolean = destroyed.get()
            return native_onClientDeleted(this.nativeRef,this.isRef)
        }

        // Backticks allow the override to be named get. The filter and pagination arrive non-null
        // here and pass straight to native_get, whose declaration also accepts null. The result's
        // item, key and filter types match the provider's type arguments.
        override fun `get`(f: ClientCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID,UUID>,HClientCollectionAnchor>): CollectionStorage<HClientListViewModel,ParcelableTuple2<UUID,UUID>,ClientCollectionFilter>{
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.crm.generated.ClientCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)");
            val _tag: Boolean = destroyed.get()
            return native_get(this.nativeRef,this.isRef,f,p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_onClientDeleted(__nativeRef: Long, __isRef: Boolean): OnClientDeletedEvent
        private external fun native_get(__nativeRef: Long, __isRef: Boolean, f: ClientCollectionFilter?, p: HierarchyPagination<ParcelableTuple2<UUID,UUID>,HClientCollectionAnchor>?): CollectionStorage<HClientListViewModel,ParcelableTuple2<UUID,UUID>,ClientCollectionFilter>
    }

    companion object {
        @JvmStatic
        external fun instance(): ClientCollectionStorageProvider
    }
}
