/*
 * Declares a controller for StateInspection records that offers create, read, update, delete, list
 * and refresh, and exposes two events. The concrete implementation is CppProxy, which forwards
 * every call to native code through a handle. Each proxy holds a nonzero handle and an isRef flag
 * and passes both to every external call. It frees its native side once, through destroy, which
 * finalize also calls. The two event types use the same proxy pattern and take callback objects:
 * subscribe returns a Subscription, while subscribeUnmanaged returns nothing. Callers must not use
 * a proxy after destroy; the only guard is an assert.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class StateInspectionController : Crud<StateInspection, Unit>, DataSource<StateInspection, StateInspectionFilter, java.util.HashMap<String, String>, Unit, StateInspectionController.DataRefreshedEvent> {

    /**
     * Adapts Crud's one-argument create to the no-argument create, so implementations only supply
     * create() and the Unit value is dropped.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit) : StateInspection {
        return create()
    }

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create() : StateInspection
    /**
     * Returns the event object that callers subscribe to; the CppProxy gets it from native code on
     * each call.
     */
    abstract fun networkConnectionError() : StateInspectionController.NetworkConnectionErrorEvent

    /**
     * Java-side wrapper around a native object; every override is a thin pass-through to the
     * matching external function.
     */
    class CppProxy : StateInspectionController
    {
        // Native handle; the constructor guarantees it is never zero.
        private val nativeRef : Long
        // Atomic so that only one of several destroy calls, including the one from finalize,
        // reaches nativeDestroy, even across threads.
        private val destroyed = AtomicBoolean(false)
        // Passed unchanged to every native call; this class does not otherwise read it.
        private val isRef : Boolean

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected with RuntimeException before any field is set, so no proxy
            // exists with a zero handle.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet returns the old value. The first caller sees false and frees the native
            // side, and every later call does nothing, so destroy is safe to repeat.
            val destroyedPrev = destroyed.getAndSet(true)
            if (!destroyedPrev) nativeDestroy(this.nativeRef, this.isRef)
        }

        // Frees the native side when the garbage collector finalizes the proxy if destroy was not
        // called earlier; an earlier destroy makes this a no-op.
        fun finalize() {
            destroy()
        }

        // Implemented in native code; each takes the handle and isRef flag first, followed by the
        // method's own arguments.
        private external fun native_create(_nativeRef: Long, _isRef: Boolean) : StateInspection
        private external fun native_networkConnectionError(_nativeRef: Long, _isRef: Boolean) : StateInspectionController.NetworkConnectionErrorEvent
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID) : Boolean
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean) : StateInspectionController.DataRefreshedEvent
        // May return null, and read passes that null straight back to its caller.
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID) : StateInspection?
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: StateInspection) : StateInspection
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: StateInspectionFilter) : ListResult<StateInspection, java.util.HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: StateInspectionFilter) : ListResult<StateInspection, java.util.HashMap<String, String>>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create() : StateInspection {
            // Every proxy method first reports its fully qualified signature to
            // Instrumentator.invokeSteps and then checks destroyed before calling native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$CppProxy.create()")
            // assert runs only when JVM assertions are enabled, so in other runs a call after
            // destroy still reaches native code.
            assert(!destroyed.get())
            return native_create(this.nativeRef, this.isRef)
        }
        override fun networkConnectionError() : StateInspectionController.NetworkConnectionErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$CppProxy.networkConnectionError()")
            assert(!destroyed.get())
            return native_networkConnectionError(this.nativeRef, this.isRef)
        }
        // The Boolean result comes directly from native_delete; declared failures surface as
        // EntityDeletingException, CrudException or SbisException.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(this.nativeRef, this.isRef, id)
        }
        override fun dataRefreshed() : StateInspectionController.DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        // A null result from native_read is returned as is rather than turned into an exception.
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID) : StateInspection? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(this.nativeRef, this.isRef, id)
        }
        // Returns the StateInspection produced by native code, which need not be the same object
        // that was passed in.
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: StateInspection) : StateInspection {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$CppProxy.update(ru.gardetra.sbis.ourorg.generated.StateInspection)")
            assert(!destroyed.get())
            return native_update(this.nativeRef, this.isRef, m)
        }
        // list and refresh take the same filter and return the same ListResult type, but each
        // calls its own native function.
        @Throws(SbisException::class)
        override fun list(f: StateInspectionFilter) : ListResult<StateInspection, java.util.HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$CppProxy.list(ru.gardetra.sbis.ourorg.generated.StateInspectionFilter)")
            assert(!destroyed.get())
            return native_list(this.nativeRef, this.isRef, f)
        }
        @Throws(SbisException::class)
        override fun refresh(f: StateInspectionFilter) : ListResult<StateInspection, java.util.HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$CppProxy.refresh(ru.gardetra.sbis.ourorg.generated.StateInspectionFilter)")
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, this.isRef, f)
        }
    }

    /**
     * Event object for data refreshes: it reports whether any subscriptions exist and registers
     * DataRefreshedCallback instances.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions() : Boolean
        abstract fun subscribe(cb: DataRefreshedCallback?) : Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Same handle, destroyed-flag and single-destroy pattern as the controller's CppProxy,
         * with its own nativeDestroy.
         */
        class CppProxy : StateInspectionController.DataRefreshedEvent
        {
            private val nativeRef : Long
            private val destroyed = AtomicBoolean(false)
            private val isRef : Boolean

            constructor(nativeRef: Long, isRef: Boolean) {
                if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            fun destroy() {
                val destroyedPrev = destroyed.getAndSet(true)
                if (!destroyedPrev) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                destroy()
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: StateInspectionController.DataRefreshedCallback?) : Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: StateInspectionController.DataRefreshedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean) : Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun subscribe(cb: StateInspectionController.DataRefreshedCallback?) : Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.ourorg.generated.StateInspectionController\$DataRefreshedCallback)")
                assert(!destroyed.get())
                // The callback, which may be null, goes straight to native code, and the
                // Subscription it returns is handed back to the caller.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            override fun subscribeUnmanaged(cb: StateInspectionController.DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.ourorg.generated.StateInspectionController\$DataRefreshedCallback)")
                assert(!destroyed.get())
                // Unlike subscribe, this returns no Subscription, so the caller gets nothing back
                // for this registration.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            override fun hasSubscriptions() : Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                // The answer is computed on the native side; this proxy keeps no Java-side list of
                // callbacks.
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
        }
    }

    /**
     * Subclasses supply onEvent; name() returns the name given at construction, which defaults to
     * an empty string.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name() = name
        abstract fun onEvent()
    }

    /**
     * Event object for network connection errors: it mirrors DataRefreshedEvent but takes
     * NetworkConnectionErrorCallback.
     */
    @Keep
    abstract class NetworkConnectionErrorEvent {
        abstract fun hasSubscriptions() : Boolean
        abstract fun subscribe(cb: NetworkConnectionErrorCallback?) : Subscription
        abstract fun subscribeUnmanaged(cb: NetworkConnectionErrorCallback?)

        /**
         * Same construction, single-destroy and finalize behaviour as the DataRefreshedEvent
         * proxy.
         */
        class CppProxy : StateInspectionController.NetworkConnectionErrorEvent
        {
            private val nativeRef : Long
            private val destroyed = AtomicBoolean(false)
            private val isRef : Boolean

            constructor(nativeRef: Long, isRef: Boolean) {
                if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }

            fun destroy() {
                val destroyedPrev = destroyed.getAndSet(true)
                if (!destroyedPrev) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                destroy()
            }

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: StateInspectionController.NetworkConnectionErrorCallback?) : Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: StateInspectionController.NetworkConnectionErrorCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean) : Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun subscribe(cb: StateInspectionController.NetworkConnectionErrorCallback?) : Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$NetworkConnectionErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.ourorg.generated.StateInspectionController\$NetworkConnectionErrorCallback)")
                assert(!destroyed.get())
                // Passes the nullable callback to native code and returns the Subscription it
                // produces.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            override fun subscribeUnmanaged(cb: StateInspectionController.NetworkConnectionErrorCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$NetworkConnectionErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.ourorg.generated.StateInspectionController\$NetworkConnectionErrorCallback)")
                assert(!destroyed.get())
                // Registers the callback without returning a Subscription.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            override fun hasSubscriptions() : Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.StateInspectionController\$NetworkConnectionErrorEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
        }
    }

    /**
     * Subclasses supply onEvent; name holds the value passed to the constructor, with an
     * empty-string default.
     */
    @Keep
    abstract class NetworkConnectionErrorCallback(val name: String = "") {
        fun name() = name
        abstract fun onEvent()
    }
}
