/*
 * Exposes a contact service that runs in native code, along with two kinds of change event it
 * offers. The abstract ContactService declares the contact operations and, through DataSource,
 * list, refresh and dataRefreshed. Each nested CppProxy keeps a native handle as the pair
 * nativeRef and isRef and passes that pair, with the arguments unchanged, to a matching external
 * function. Every proxy shares one lifecycle: it is built with a non-zero handle, used, then
 * released once through destroy() or finalize(). The companion's native instance() is the entry
 * point for obtaining the service.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сервис для работы с контактами.
 *
 */
@Keep
@Suppress("LocalVariableName", "PackageName", "UnusedImport", "UNUSED_PARAMETER")
abstract class ContactService : DataSource<ClientContactItem, ContactDataSourceFilter, HashMap<String, String>, Unit, ContactService.DataRefreshedEvent> {

    /**
     * Callback for the data-refreshed event, which carries no payload. name defaults to the empty
     * string when none is given, and name() returns the same value as the property.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        abstract fun onEvent()
        fun name(): String {
            return name
        }
    }

    /**
     * Source of data-refreshed notifications. subscribe returns a Subscription for the
     * registration, while subscribeUnmanaged returns nothing, so its caller is left with no
     * handle. hasSubscriptions reports whether any registration exists.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * Implements DataRefreshedEvent over a native handle, which is how
         * ContactService.CppProxy.dataRefreshed() hands out the event.
         */
        class CppProxy : DataRefreshedEvent {
            /**
             * Starts false and becomes true only once, on the first destroy(). Both release and
             * the per-call assertions read it.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)
            /**
             * nativeRef and isRef are never interpreted here. They are passed as a pair into every
             * external call and into nativeDestroy.
             */
            private val nativeRef: Long
            private val isRef: Boolean
            /**
             * A zero handle is rejected with a RuntimeException during construction, so no proxy
             * exists without a non-zero nativeRef.
             */
            constructor(nativeRef: Long, isRef: Boolean) : super() {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L)
                    throw RuntimeException("nativeRef is zero")
            }
            /**
             * Releases the native side when the object is collected, if destroy() was not called
             * first. Because destroy() is idempotent, calling it explicitly and then being
             * finalized releases only once.
             */
            fun finalize() {
                destroy()
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            fun destroy() {
                // getAndSet is atomic and returns the old value, so only the first caller sees
                // false and calls nativeDestroy. For example, destroy() returns the old value
                // false and releases the handle; the later call from finalize() gets true and does
                // nothing.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed)
                    nativeDestroy(this.nativeRef, this.isRef)
            }
            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?): Subscription
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ContactService\$DataRefreshedCallback)");
                // This is a Kotlin assert, so it runs only when JVM assertions are enabled; when
                // they are disabled, the call goes straight to the native function.
                assert(!this.destroyed.get()) // Do not call method on destroyed object
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?)
            /**
             * Forwards the callback, which may be null, to the native side without keeping a
             * Subscription.
             */
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ContactService\$DataRefreshedCallback)");
                assert(!this.destroyed.get()) // Do not call method on destroyed object
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
            /**
             * Returns the native answer directly; nothing is cached on the Kotlin side.
             */
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$DataRefreshedEvent\$CppProxy.hasSubscriptions()");
                assert(!this.destroyed.get()) // Do not call method on destroyed object
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
        }

    }

    /**
     * Callback for contact-data changes. Unlike DataRefreshedCallback it receives the changes as a
     * list of ContactDataChangeItem; name behaves the same way, defaulting to the empty string.
     */
    @Keep
    abstract class OnContactDataChangeCallback(val name: String = "") {
        abstract fun onEvent(changes: ArrayList<ContactDataChangeItem>)
        fun name(): String {
            return name
        }
    }

    /**
     * Event returned by ContactService.onContactDataChange(). It has the same three operations as
     * DataRefreshedEvent, but they are typed to OnContactDataChangeCallback.
     */
    @Keep
    abstract class OnContactDataChangeEvent {
        abstract fun subscribe(cb: OnContactDataChangeCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: OnContactDataChangeCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * Native-backed implementation with the same handle rules as DataRefreshedEvent.CppProxy:
         * zero is rejected, release happens once, and every call is asserted against destroyed.
         */
        class CppProxy : OnContactDataChangeEvent {
            private val destroyed: AtomicBoolean = AtomicBoolean(false)
            private val nativeRef: Long
            private val isRef: Boolean
            constructor(nativeRef: Long, isRef: Boolean) : super() {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L)
                    throw RuntimeException("nativeRef is zero")
            }
            fun finalize() {
                destroy()
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            /**
             * The first call releases the handle and later calls, including the one from
             * finalize(), are no-ops, per the getAndSet check.
             */
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed)
                    nativeDestroy(this.nativeRef, this.isRef)
            }
            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: OnContactDataChangeCallback?): Subscription
            /**
             * Each call passes the method's signature string to Instrumentator.invokeSteps before
             * checking the destroyed flag and forwarding.
             */
            override fun subscribe(cb: OnContactDataChangeCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$OnContactDataChangeEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ContactService\$OnContactDataChangeCallback)");
                assert(!this.destroyed.get()) // Do not call method on destroyed object
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: OnContactDataChangeCallback?)
            override fun subscribeUnmanaged(cb: OnContactDataChangeCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$OnContactDataChangeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ContactService\$OnContactDataChangeCallback)");
                assert(!this.destroyed.get()) // Do not call method on destroyed object
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$OnContactDataChangeEvent\$CppProxy.hasSubscriptions()");
                assert(!this.destroyed.get()) // Do not call method on destroyed object
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
        }

    }
    /**
     * Takes a non-null owner UUID and returns the native boolean.
     */
    abstract fun hasRepresenative(ownerId: UUID): Boolean
    /**
     * representativeId is nullable and is passed through as null when absent; contactDataType is a
     * list of ContactDataType values handed to native as is.
     */
    abstract fun hasContactData(ownerId: UUID, representativeId: UUID?, contactDataType: ArrayList<ContactDataType>): Boolean
    abstract fun onContactDataChange(): OnContactDataChangeEvent
    /**
     * May return null; the proxy passes on whatever the native side returns without checking it.
     */
    abstract fun serialize(id: UUID): String?
    abstract fun readClientContacts(ids: ArrayList<UUID>): ArrayList<ClientContactModel>
    abstract fun syncClientContacts(ownerId: UUID): Boolean
    /**
     * Returns a map keyed by UUID. Which of the requested ids appear as keys is decided on the
     * native side.
     */
    abstract fun pushContactSync(ids: ArrayList<UUID>): HashMap<UUID, ClientContactModel>
    /**
     * The three action accessors each return a provider object obtained from native code through
     * the service proxy.
     */
    abstract fun contactDataActions(): ContactDataActionProvider
    abstract fun representativeActions(): RepresentativeActionProvider
    abstract fun boundActions(): BoundCdCrud
    abstract fun canEditContacts(legalPerson: Boolean): Boolean
    /**
     * Returns a list of ContactDataType values; callers should not assume it is non-empty.
     */
    abstract fun getDisabledContactDataTypes(): ArrayList<ContactDataType>

    companion object {
        @JvmStatic
        external fun instance(): ContactService
    }
    /**
     * Implements every abstract member, including list, refresh and dataRefreshed inherited from
     * DataSource, by forwarding to native code with this proxy's handle.
     */
    class CppProxy: ContactService {
        private val destroyed = AtomicBoolean(false)
        private val nativeRef: Long
        private val isRef: Boolean

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // As in the event proxies, construction fails with a RuntimeException on a zero
            // handle.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Releases the service's native handle exactly once; finalize() routes through here as
         * well.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun native_hasRepresenative(nativeRef: Long, isRef: Boolean, ownerId: UUID): Boolean
        override fun hasRepresenative(ownerId: UUID): Boolean {
            // Every override records its signature with Instrumentator.invokeSteps, asserts the
            // proxy is not destroyed, then returns the native result unchanged.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.hasRepresenative(java.util.UUID)");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_hasRepresenative(this.nativeRef, this.isRef, ownerId)
        }
        private external fun native_hasContactData(nativeRef: Long, isRef: Boolean, ownerId: UUID, representativeId: UUID?, contactDataType: ArrayList<ContactDataType>): Boolean
        override fun hasContactData(ownerId: UUID, representativeId: UUID?, contactDataType: ArrayList<ContactDataType>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.hasContactData(java.util.UUID,java.util.UUID,java.util.ArrayList)");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_hasContactData(this.nativeRef, this.isRef, ownerId, representativeId, contactDataType)
        }
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedEvent
        /**
         * Only this override calls invokeSteps; it then delegates to dataRefreshedEvent(). Calling
         * dataRefreshedEvent() directly skips the instrumentation step but still asserts and
         * forwards.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.dataRefreshed()")
            return dataRefreshedEvent()
        }
        /**
         * Public helper behind dataRefreshed(). It returns the DataRefreshedEvent object produced
         * by native_dataRefreshed.
         */
        fun dataRefreshedEvent(): DataRefreshedEvent {
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        private external fun native_onContactDataChange(nativeRef: Long, isRef: Boolean): OnContactDataChangeEvent
        /**
         * Returns the OnContactDataChangeEvent object produced by the native side, to which
         * callers then subscribe.
         */
        override fun onContactDataChange(): OnContactDataChangeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.onContactDataChange()");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_onContactDataChange(this.nativeRef, this.isRef)
        }
        private external fun native_serialize(nativeRef: Long, isRef: Boolean, id: UUID): String?
        override fun serialize(id: UUID): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.serialize(java.util.UUID)");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_serialize(this.nativeRef, this.isRef, id)
        }
        private external fun native_readClientContacts(nativeRef: Long, isRef: Boolean, ids: ArrayList<UUID>): ArrayList<ClientContactModel>
        /**
         * Passes the id list as is and returns the native list without reordering or filtering it.
         */
        override fun readClientContacts(ids: ArrayList<UUID>): ArrayList<ClientContactModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.readClientContacts(java.util.ArrayList)");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_readClientContacts(this.nativeRef, this.isRef, ids)
        }
        private external fun native_syncClientContacts(nativeRef: Long, isRef: Boolean, ownerId: UUID): Boolean
        /**
         * Returns the native boolean for the given owner.
         */
        override fun syncClientContacts(ownerId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.syncClientContacts(java.util.UUID)");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_syncClientContacts(this.nativeRef, this.isRef, ownerId)
        }
        private external fun native_pushContactSync(nativeRef: Long, isRef: Boolean, ids: ArrayList<UUID>): HashMap<UUID, ClientContactModel>
        override fun pushContactSync(ids: ArrayList<UUID>): HashMap<UUID, ClientContactModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.pushContactSync(java.util.ArrayList)");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_pushContactSync(this.nativeRef, this.isRef, ids)
        }
        private external fun native_contactDataActions(nativeRef: Long, isRef: Boolean): ContactDataActionProvider
        override fun contactDataActions(): ContactDataActionProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.contactDataActions()");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_contactDataActions(this.nativeRef, this.isRef)
        }
        private external fun native_representativeActions(nativeRef: Long, isRef: Boolean): RepresentativeActionProvider
        override fun representativeActions(): RepresentativeActionProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.representativeActions()");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_representativeActions(this.nativeRef, this.isRef)
        }
        private external fun native_boundActions(nativeRef: Long, isRef: Boolean): BoundCdCrud
        override fun boundActions(): BoundCdCrud {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.boundActions()");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_boundActions(this.nativeRef, this.isRef)
        }
        private external fun native_canEditContacts(nativeRef: Long, isRef: Boolean, legalPerson: Boolean): Boolean
        /**
         * legalPerson is the only input, and the native boolean is returned directly.
         */
        override fun canEditContacts(legalPerson: Boolean): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.canEditContacts(boolean)");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_canEditContacts(this.nativeRef, this.isRef, legalPerson)
        }
        private external fun native_list(nativeRef: Long, isRef: Boolean, f: ContactDataSourceFilter): ListResult<ClientContactItem, HashMap<String, String>>
        @Throws(SbisException::class)
        override fun list(f: ContactDataSourceFilter): ListResult<ClientContactItem, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.list(ru.gardetra.sbis.crm.generated.ContactDataSourceFilter)");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_list(this.nativeRef, this.isRef, f)
        }
        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: ContactDataSourceFilter): ListResult<ClientContactItem, HashMap<String, String>>
        @Throws(SbisException::class)
        override fun refresh(f: ContactDataSourceFilter): ListResult<ClientContactItem, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.refresh(ru.gardetra.sbis.crm.generated.ContactDataSourceFilter)");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        private external fun native_getDisabledContactDataTypes(nativeRef: Long, isRef: Boolean): ArrayList<ContactDataType>
        /**
         * Returns the native list as is.
         */
        override fun getDisabledContactDataTypes(): ArrayList<ContactDataType> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactService\$CppProxy.getDisabledContactDataTypes()");
            assert(!this.destroyed.get()) // Do not call method on destroyed object
            return native_getDisabledContactDataTypes(this.nativeRef, this.isRef)
        }
    }
}
