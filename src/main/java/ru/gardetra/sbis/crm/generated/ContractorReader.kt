/*
 * Declares the contractor reading interface, and its CppProxy classes forward every call to native
 * code through external functions. The outer reader and its two nested event classes each have a
 * CppProxy that holds a native handle (nativeRef plus an isRef flag) and refuses a zero handle at
 * construction. Each proxy method follows one order: it reports its JVM signature to
 * Instrumentator.invokeSteps, asserts the proxy is not destroyed, then passes the handle, flag and
 * arguments to a private external function. The reader's clientsUpdate and
 * clientSearchByPhoneFinished return event proxies on which callers register callbacks. On each
 * proxy, destroy or finalize reaches nativeDestroy at most once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Interface for reading contractors  */
@Keep
public abstract class ContractorReader {
    @Keep
    public abstract class ClientSearchByPhoneFinishedCallback(
            public val name: String = ""
    ) {
        /**
         * Returns the label given at construction, or an empty string when none was passed.
         */
        public fun name(): String = name

        /**
         * id is nullable, so an implementation must cope with a null UUID arriving alongside the
         * phone and haveMore values.
         */
        public abstract fun onEvent(phone: String, id: UUID?, haveMore: Boolean)
    }


    /**
     * Event source for phone-search completion, obtained from
     * ContractorReader.clientSearchByPhoneFinished; callers register
     * ClientSearchByPhoneFinishedCallback objects on it.
     */
    @Keep
    public abstract class ClientSearchByPhoneFinishedEvent {
        public abstract fun subscribe(cb: ClientSearchByPhoneFinishedCallback?): Subscription
        /**
         * Unlike subscribe, registers the callback without returning a Subscription, so the caller
         * gets no object tied to this registration.
         */
        public abstract fun subscribeUnmanaged(cb: ClientSearchByPhoneFinishedCallback?)
        public abstract fun hasSubscriptions(): Boolean
        /**
         * Wraps a native event handle; every override checks state and then forwards nativeRef and
         * isRef unchanged to a matching external function.
         */
        public class CppProxy(
                private var nativeRef: Long,
                private var isRef: Boolean
        ) : ClientSearchByPhoneFinishedEvent() {
            /**
             * Read by every guard and written only by destroy; it flips from false to true once
             * and never back.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is refused before the object exists, so every constructed proxy
                // holds a non-zero nativeRef.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }


            public fun destroy() {
                // getAndSet returns the old value atomically, so among several destroy calls only
                // the first sees false; for example, destroy() followed by a GC finalize yields a
                // single nativeDestroy call.
                destroyed.getAndSet(true).let { previous ->
                    if (!previous) {
                        nativeDestroy(nativeRef, isRef)
                    }
                }
            }


            /**
             * Called by the garbage collector before reclaiming the proxy, so nativeDestroy still
             * runs once if no one called destroy earlier.
             */
            public fun finalize() {
                destroy()
            }


            public override fun subscribe(cb: ClientSearchByPhoneFinishedCallback?): Subscription {
                // The argument is this method's JVM signature; \$ produces the literal $ that
                // separates nested class names in that form.
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$ClientSearchByPhoneFinishedEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ContractorReader\$ClientSearchByPhoneFinishedCallback)")
                // Kotlin assert checks this only when JVM assertions are enabled; with them on, a
                // call after destroy throws AssertionError with the message Illegal State.
                destroyed.get().let { it ->
                    assert(!it) { "Illegal State" }
                }
                // The Subscription comes back from native code; this proxy keeps no reference to
                // it.
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: ClientSearchByPhoneFinishedCallback?
            ): Subscription

            public override fun subscribeUnmanaged(cb: ClientSearchByPhoneFinishedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$ClientSearchByPhoneFinishedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ContractorReader\$ClientSearchByPhoneFinishedCallback)")
                destroyed.get().let { it ->
                    assert(!it) { "Illegal State" }
                }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: ClientSearchByPhoneFinishedCallback?
            )

            /**
             * The answer is computed on the native side; the proxy tracks no subscription count in
             * Kotlin.
             */
            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$ClientSearchByPhoneFinishedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get().let { it ->
                    assert(!it) { "Illegal State" }
                }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            /**
             * Invoked only from destroy, after the atomic flag check, with the same handle and
             * flag every other call uses.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }


    /**
     * Callback for client updates; onEvent receives a ContractorsReadRequest, the same type read
     * takes, so a handler can pass it straight to read.
     */
    @Keep
    public abstract class ClientsUpdateCallback(
            public val name: String = ""
    ) {
        public fun name(): String = name

        public abstract fun onEvent(request: ContractorsReadRequest)
    }


    /**
     * Same shape as ClientSearchByPhoneFinishedEvent but carries ClientsUpdateCallback; obtained
     * from ContractorReader.clientsUpdate.
     */
    @Keep
    public abstract class ClientsUpdateEvent {
        public abstract fun subscribe(cb: ClientsUpdateCallback?): Subscription
        public abstract fun subscribeUnmanaged(cb: ClientsUpdateCallback?)
        public abstract fun hasSubscriptions(): Boolean
        /**
         * Has its own destroyed flag and nativeDestroy, so its destroyed state is separate from
         * the reader proxy that returned it.
         */
        public class CppProxy(
                private var nativeRef: Long,
                private var isRef: Boolean
        ) : ClientsUpdateEvent() {
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }


            public fun destroy() {
                destroyed.getAndSet(true).let { previous ->
                    if (!previous) {
                        nativeDestroy(nativeRef, isRef)
                    }
                }
            }


            public fun finalize() {
                destroy()
            }


            public override fun subscribe(cb: ClientsUpdateCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$ClientsUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ContractorReader\$ClientsUpdateCallback)")
                destroyed.get().let { it ->
                    assert(!it) { "Illegal State" }
                }
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: ClientsUpdateCallback?
            ): Subscription

            public override fun subscribeUnmanaged(cb: ClientsUpdateCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$ClientsUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ContractorReader\$ClientsUpdateCallback)")
                destroyed.get().let { it ->
                    assert(!it) { "Illegal State" }
                }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: ClientsUpdateCallback?
            )

            public override fun hasSubscriptions(): Boolean {
                // Same order as every proxy method: instrumentation first, then the destroyed
                // guard, then the native call.
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$ClientsUpdateEvent\$CppProxy.hasSubscriptions()")
                destroyed.get().let { it ->
                    assert(!it) { "Illegal State" }
                }
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }


    @Throws(SbisException::class)
    public abstract fun read(request: ContractorsReadRequest): ArrayList<ClientBaseModel>
    /**
     * clientType may be null; sync and the two strings are passed to the implementation as given.
     */
    @Throws(SbisException::class)
    public abstract fun searchByPhone(
            phone: String,
            activityRegistry: String,
            clientType: ClientTypeFilter?,
            sync: Boolean
    ): ArrayList<ClientBaseModel>

    /**
     * Takes UUIDs, the same type the phone-search finished event reports as id.
     */
    @Throws(SbisException::class)
    public abstract fun readSearchByPhoneResult(uuids: ArrayList<UUID>): ArrayList<ClientBaseModel>
    /**
     * readByUuids, readByIds, readByInn and readBySppIds differ only in key type (UUID, Long,
     * String, Long lists), each returning ClientBaseModel lists.
     */
    @Throws(SbisException::class)
    public abstract fun readByUuids(uuids: ArrayList<UUID>): ArrayList<ClientBaseModel>
    @Throws(SbisException::class)
    public abstract fun readByIds(ids: ArrayList<Long>): ArrayList<ClientBaseModel>
    @Throws(SbisException::class)
    public abstract fun readByInn(inns: ArrayList<String>): ArrayList<ClientBaseModel>
    @Throws(SbisException::class)
    public abstract fun readBySppIds(ids: ArrayList<Long>): ArrayList<ClientBaseModel>
    /**
     * In CppProxy, each call to these accessors asks native code for the event object.
     */
    public abstract fun clientsUpdate(): ClientsUpdateEvent
    public abstract fun clientSearchByPhoneFinished(): ClientSearchByPhoneFinishedEvent
    /**
     * Native-backed reader; each method runs instrumentation, then the destroyed check, then an
     * external call with nativeRef and isRef.
     */
    public class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : ContractorReader() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }


        /**
         * Event proxies returned by this reader keep their own destroy and are not touched here.
         */
        public fun destroy() {
            destroyed.getAndSet(true).let { previous ->
                if (!previous) {
                    nativeDestroy(nativeRef, isRef)
                }
            }
        }


        public fun finalize() {
            destroy()
        }


        @Throws(SbisException::class)
        public override fun read(request: ContractorsReadRequest): ArrayList<ClientBaseModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$CppProxy.read(ru.gardetra.sbis.crm.generated.ContractorsReadRequest)")
            destroyed.get().let { it ->
                assert(!it) { "Illegal State" }
            }
            // An SbisException from the native call reaches the caller here, as @Throws declares.
            return native_read(nativeRef, isRef, request)
        }

        private external fun native_read(
                _nativeRef: Long,
                _isRef: Boolean,
                request: ContractorsReadRequest
        ): ArrayList<ClientBaseModel>

        @Throws(SbisException::class)
        public override fun searchByPhone(
                phone: String,
                activityRegistry: String,
                clientType: ClientTypeFilter?,
                sync: Boolean
        ): ArrayList<ClientBaseModel> {
            // In this signature text, String appears as java.lang.String, Boolean as primitive
            // boolean, and nullable clientType as its plain class name.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$CppProxy.searchByPhone(java.lang.String,java.lang.String,ru.gardetra.sbis.crm.generated.ClientTypeFilter,boolean)")
            destroyed.get().let { it ->
                assert(!it) { "Illegal State" }
            }
            return native_searchByPhone(nativeRef, isRef, phone, activityRegistry, clientType, sync)
        }

        private external fun native_searchByPhone(
                _nativeRef: Long,
                _isRef: Boolean,
                phone: String,
                activityRegistry: String,
                clientType: ClientTypeFilter?,
                sync: Boolean
        ): ArrayList<ClientBaseModel>

        @Throws(SbisException::class)
        public override fun readSearchByPhoneResult(uuids: ArrayList<UUID>): ArrayList<ClientBaseModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$CppProxy.readSearchByPhoneResult(java.util.ArrayList)")
            destroyed.get().let { it ->
                assert(!it) { "Illegal State" }
            }
            // uuids goes to native code as given; the result for an empty list is decided there.
            return native_readSearchByPhoneResult(nativeRef, isRef, uuids)
        }

        private external fun native_readSearchByPhoneResult(
                _nativeRef: Long,
                _isRef: Boolean,
                uuids: ArrayList<UUID>
        ): ArrayList<ClientBaseModel>

        @Throws(SbisException::class)
        public override fun readByUuids(uuids: ArrayList<UUID>): ArrayList<ClientBaseModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$CppProxy.readByUuids(java.util.ArrayList)")
            destroyed.get().let { it ->
                assert(!it) { "Illegal State" }
            }
            return native_readByUuids(nativeRef, isRef, uuids)
        }

        private external fun native_readByUuids(
                _nativeRef: Long,
                _isRef: Boolean,
                uuids: ArrayList<UUID>
        ): ArrayList<ClientBaseModel>

        @Throws(SbisException::class)
        public override fun readByIds(ids: ArrayList<Long>): ArrayList<ClientBaseModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$CppProxy.readByIds(java.util.ArrayList)")
            destroyed.get().let { it ->
                assert(!it) { "Illegal State" }
            }
            // Long ids are boxed inside ArrayList<Long> and handed over as that list object.
            return native_readByIds(nativeRef, isRef, ids)
        }

        private external fun native_readByIds(
                _nativeRef: Long,
                _isRef: Boolean,
                ids: ArrayList<Long>
        ): ArrayList<ClientBaseModel>

        @Throws(SbisException::class)
        public override fun readByInn(inns: ArrayList<String>): ArrayList<ClientBaseModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$CppProxy.readByInn(java.util.ArrayList)")
            destroyed.get().let { it ->
                assert(!it) { "Illegal State" }
            }
            return native_readByInn(nativeRef, isRef, inns)
        }

        private external fun native_readByInn(
                _nativeRef: Long,
                _isRef: Boolean,
                inns: ArrayList<String>
        ): ArrayList<ClientBaseModel>

        @Throws(SbisException::class)
        public override fun readBySppIds(ids: ArrayList<Long>): ArrayList<ClientBaseModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$CppProxy.readBySppIds(java.util.ArrayList)")
            destroyed.get().let { it ->
                assert(!it) { "Illegal State" }
            }
            // Same Long list type as readByIds but routed to a separate external function, so the
            // two lookups stay distinct on the native side.
            return native_readBySppIds(nativeRef, isRef, ids)
        }

        private external fun native_readBySppIds(
                _nativeRef: Long,
                _isRef: Boolean,
                ids: ArrayList<Long>
        ): ArrayList<ClientBaseModel>

        public override fun clientsUpdate(): ClientsUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$CppProxy.clientsUpdate()")
            destroyed.get().let { it ->
                assert(!it) { "Illegal State" }
            }
            // The returned event proxy is created by native code; this reader keeps no reference
            // to it, so its destroy must be called separately.
            return native_clientsUpdate(nativeRef, isRef)
        }

        private external fun native_clientsUpdate(_nativeRef: Long, _isRef: Boolean): ClientsUpdateEvent
        public override fun clientSearchByPhoneFinished(): ClientSearchByPhoneFinishedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContractorReader\$CppProxy.clientSearchByPhoneFinished()")
            destroyed.get().let { it ->
                assert(!it) { "Illegal State" }
            }
            // Returns a separate ClientSearchByPhoneFinishedEvent proxy with its own lifetime,
            // like clientsUpdate.
            return native_clientSearchByPhoneFinished(nativeRef, isRef)
        }

        private external fun native_clientSearchByPhoneFinished(
                _nativeRef: Long,
                _isRef: Boolean
        ): ClientSearchByPhoneFinishedEvent

        /**
         * Reached only through destroy, after the atomic check lets the first caller through.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
