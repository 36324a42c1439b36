/*
 * Exposes overtime documents to Kotlin as a CRUD facade, with confirmation operations and three
 * event sources for errors, confirmations and data refreshes, all implemented on the native side
 * through JNI. Subscribers extend the abstract callback classes and hand them to an event object,
 * which they get from userError(), confirmed() or dataRefreshed() on the facade. Every CppProxy
 * holds a native handle and an isRef flag and passes both to a private external function on each
 * call. Each proxied call first reports its own signature to Instrumentator.invokeSteps, then
 * asserts the proxy is not destroyed, then forwards. Each proxy releases its native part at most
 * once, through destroy() or finalize().
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Facade for overtime document entity.
 *
 */
@Keep
abstract class OvertimeDocumentFacade: Crud<OvertimeDocument, OvertimeDocumentCreationProps> {

    /**
     *  Notifies subscribers about actions resulted in exceptional situation.
     */
    @Keep
    abstract class UserErrorCallback(val name: String = "") {
        /**
         * Returns the name given at construction; it is the same value as the public name
         * property, kept as a function so callers on either side can fetch it as a method.
         */
        fun name(): String = name

        /**
         * Subscribers override this to receive a DocumentErrorPayload carrying String data; the
         * callback object itself reaches the native side through UserErrorEvent.subscribe or
         * subscribeUnmanaged, and nothing in this class calls it.
         */
        abstract fun onEvent(payload: DocumentErrorPayload<String>)
    }

    /**
     *  Notifies subscribers about overtime document confirmation.
     */
    @Keep
    abstract class ConfirmedCallback(val name: String = "") {
        /**
         * Same accessor as in UserErrorCallback: it returns the constructor's name argument
         * unchanged.
         */
        fun name(): String = name

        /**
         *  Return syncCode keeps information about potential data inconsistency. See
         *  [OvertimeSyncCode] for more information
         */
        abstract fun onEvent(id: UUID, syncCode: OvertimeSyncCode, userMessage: String?)
    }

    /**
     *  Notifies subscribers about data refresh.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        /**
         * Returns the name passed to the constructor, identical to the name property.
         */
        fun name(): String = name

        /**
         * The annotation declares SbisException in the method's bytecode signature, so an override
         * may throw it and Java or native callers are told to expect it; the UUID identifies the
         * refreshed entity.
         */
        @Throws(SbisException::class)
        abstract fun onEvent(id: UUID)
    }



    /**
     *  Notifies subscribers about actions resulted in exceptional situation.
     */
    abstract fun userError(): UserErrorEvent

    /**
     *  Confirms overtime document into materialized state. @param id is unique identifier
     *  of overtime document, additionalFields are optional additional fields.
     */
    abstract fun confirm(id: UUID, additionalFields: AdditionalFields?)

    /**
     *  Confirms overtime document into materialized state. @param id is unique identifier
     *  of overtime document.
     */
    abstract fun confirm(id: UUID)

    /**
     *  Confirms overtime document into materialized state. @param id is unique identifier
     *  of overtime document and additionalFieldsJson is JSON representation of additional fields
     */
    abstract fun confirm(id: UUID, additionalFieldsJson: String)

    /**
     *  Notifies subscribers about overtime document confirmation.
     */
    abstract fun confirmed(): ConfirmedEvent

    /**
     *  Notifies subscribers about data refresh.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Event source for user errors, obtained from OvertimeDocumentFacade.userError(); its only
     * implementation here is the nested CppProxy backed by a native object.
     */
    @Keep
    abstract class UserErrorEvent {

        /**
         * Reports whether at least one callback is currently registered on this event, as answered
         * by the native side.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Registers the callback and returns a Subscription handle created natively; the callback
         * parameter is nullable and a null value is forwarded as is.
         */
        abstract fun subscribe(cb: UserErrorCallback?): Subscription

        /**
         * Registers the callback without returning any handle, so the caller gets nothing through
         * which to cancel this registration.
         */
        abstract fun subscribeUnmanaged(cb: UserErrorCallback?)
        /**
         * Wraps a native UserErrorEvent; instances come back from native_userError, and each
         * method forwards to an external function with the stored handle.
         */
        class CppProxy(nativeRef: Long, isRef: Boolean) : UserErrorEvent() {
            // Opaque native handle; it is never zero once construction succeeds and never changes
            // afterwards.
            private val nativeRef: Long
            // Becomes true on the first destroy() call and stays true; the method guards read it
            // to detect use after release.
            private val destroyed: AtomicBoolean = AtomicBoolean(false)
            // Passed unchanged to every native call, including nativeDestroy, so the native side
            // can tell how this handle is to be treated.
            private val isRef: Boolean

            init {
                this.nativeRef = nativeRef
                this.isRef = isRef
                // Construction fails with RuntimeException for a zero handle, which guarantees
                // every live proxy points at something the native side can use.
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            /**
             * Destroys the native part of this object
             */
            fun destroy() {
                // getAndSet flips the flag and returns the old value in one atomic step, so when
                // destroy() and finalize() race, or destroy() is called twice, nativeDestroy still
                // runs exactly once.
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            // Called by the JVM before the object is collected, so a proxy nobody destroyed still
            // releases its native part; after an explicit destroy() this call does nothing.
            fun finalize() {
                destroy()
            }

            // Implemented in native code through JNI; the class must have its native library
            // loaded before any external function here is called.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$UserErrorEvent\$CppProxy.hasSubscriptions()")
                // Kotlin assert only evaluates when JVM assertions are enabled; otherwise a
                // destroyed proxy still forwards its stale handle to native code.
                assert(!destroyed.get()) { "Trying to use an already destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean;



            // Records the call with Instrumentator, checks the proxy is alive, then returns the
            // Subscription the native side builds for this callback.
            override fun subscribe(cb: UserErrorCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$UserErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$UserErrorCallback)")
                assert(!destroyed.get()) { "Trying to use an already destroyed object" }
                return native_subscribe(nativeRef, isRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: UserErrorCallback?): Subscription;



            // Same guard sequence as subscribe, but the native result is discarded because the
            // external function returns Unit.
            override fun subscribeUnmanaged(cb: UserErrorCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$UserErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$UserErrorCallback)")
                assert(!destroyed.get()) { "Trying to use an already destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: UserErrorCallback?)
                    : Unit;

        }
    }

    /**
     * Event source for confirmations, obtained from confirmed(); ConfirmedCallback subscribers
     * receive the document id, an OvertimeSyncCode and an optional user message.
     */
    @Keep
    abstract class ConfirmedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: ConfirmedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: ConfirmedCallback?)
        /**
         * Native-backed ConfirmedEvent following the same handle, flag and forwarding rules as
         * UserErrorEvent.CppProxy.
         */
        class CppProxy(nativeRef: Long, isRef: Boolean) : ConfirmedEvent() {
            private val nativeRef: Long
            private val destroyed: AtomicBoolean = AtomicBoolean(false)
            private val isRef: Boolean

            init {
                this.nativeRef = nativeRef
                this.isRef = isRef
                // A zero handle is rejected here as well, so hasSubscriptions and the subscribe
                // methods never forward zero.
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            /**
             * Destroys the native part of this object
             */
            fun destroy() {
                // At most one nativeDestroy per proxy, guaranteed by the atomic flag swap.
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            // Garbage-collection fallback for release; harmless after an explicit destroy().
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$ConfirmedEvent\$CppProxy.hasSubscriptions()")
                // Checked only with assertions enabled, like every guard in these proxies.
                assert(!destroyed.get()) { "Trying to use an already destroyed object" }
                return native_hasSubscriptions(nativeRef, isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean;



            // The Instrumentator string names the exact Kotlin signature, which distinguishes this
            // subscribe from the ones on the other two events.
            override fun subscribe(cb: ConfirmedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$ConfirmedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$ConfirmedCallback)")
                assert(!destroyed.get()) { "Trying to use an already destroyed object" }
                return native_subscribe(nativeRef, isRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ConfirmedCallback?): Subscription;



            // Registers a ConfirmedCallback natively and returns nothing for the caller to keep.
            override fun subscribeUnmanaged(cb: ConfirmedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$ConfirmedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$ConfirmedCallback)")
                assert(!destroyed.get()) { "Trying to use an already destroyed object" }
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ConfirmedCallback?)
                    : Unit;

        }
    }

    /**
     * Event source for data refreshes, obtained from dataRefreshed(); its callbacks receive the
     * refreshed entity's UUID and may throw SbisException.
     */
    @Keep
    abstract class DataRefreshedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        /**
         * Native-backed DataRefreshedEvent with the same lifecycle as the other two event proxies.
         */
        class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedEvent() {
            private val nativeRef: Long
            private val destroyed: AtomicBoolean = AtomicBoolean(false)
            private val isRef: Boolean

            init {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    // Zero handles are refused at construction, as in every proxy in this facade.
                    throw RuntimeException("nativeRef is zero")
                }
            }
            /**
             * Destroys the native part of this object
             */
            fun destroy() {
                // The flag swap makes release idempotent across destroy() and finalize().
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }

            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "Trying to use an already destroyed object" }
                // Forwards both the handle and isRef; the boolean result comes straight from
                // native code.
                return native_hasSubscriptions(nativeRef, isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean;



            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$DataRefreshedCallback)")
                assert(!destroyed.get()) { "Trying to use an already destroyed object" }
                // Returns the native Subscription for this DataRefreshedCallback.
                return native_subscribe(nativeRef, isRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription;



            override fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$DataRefreshedCallback)")
                assert(!destroyed.get()) { "Trying to use an already destroyed object" }
                // Unmanaged registration: the native call returns Unit and no handle is produced.
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
                    : Unit;

        }
    }
    /**
     * Native-backed facade: every CRUD, confirm and event accessor forwards to an external
     * function with nativeRef and isRef after the Instrumentator report and the destroyed check.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : OvertimeDocumentFacade() {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private val isRef: Boolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle aborts construction with RuntimeException, so every facade proxy
            // carries a nonzero handle.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Destroys the native part of this object
         */
        fun destroy() {
            // Releases the native facade once; later calls and the finalizer see the flag already
            // set and skip nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Lets garbage collection release a facade that was never destroyed explicitly.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Each call asks native code for the event object; the returned UserErrorEvent is built
         * natively, and nothing here shows whether repeated calls return the same instance.
         */
        override fun userError(): UserErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.userError()")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            return native_userError(nativeRef, isRef)
        }
        private external fun native_userError(_nativeRef: Long, _isRef: Boolean): UserErrorEvent;



        /**
         * Overload with structured AdditionalFields, which may be null; it maps to the
         * native_confirm overload taking AdditionalFields?.
         */
        override fun confirm(id: UUID, additionalFields: AdditionalFields?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.confirm(java.util.UUID,ru.gardetra.sbis.regulation.generated.AdditionalFields)")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            native_confirm(nativeRef, isRef, id, additionalFields)
        }
        private external fun native_confirm(_nativeRef: Long, _isRef: Boolean, id: UUID, additionalFields: AdditionalFields?)
                : Unit;



        /**
         * Overload without extra fields; the JVM picks the three-argument native_confirm by its
         * parameter list.
         */
        override fun confirm(id: UUID): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.confirm(java.util.UUID)")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            native_confirm(nativeRef, isRef, id)
        }
        private external fun native_confirm(_nativeRef: Long, _isRef: Boolean, id: UUID) : Unit;



        /**
         * Overload taking the additional fields as a JSON string; it is forwarded as is, and no
         * parsing happens on the Kotlin side.
         */
        override fun confirm(id: UUID, additionalFieldsJson: String): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.confirm(java.util.UUID,java.lang.String)")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            native_confirm(nativeRef, isRef, id, additionalFieldsJson)
        }
        private external fun native_confirm(_nativeRef: Long, _isRef: Boolean, id: UUID, additionalFieldsJson: String)
                : Unit;



        /**
         * Returns the natively created ConfirmedEvent used to subscribe to confirmations.
         */
        override fun confirmed(): ConfirmedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.confirmed()")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            return native_confirmed(nativeRef, isRef)
        }
        private external fun native_confirmed(_nativeRef: Long, _isRef: Boolean): ConfirmedEvent;



        /**
         * Returns the natively created DataRefreshedEvent.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent;



        /**
         * The nullable return type lets native code return null for an id it does not resolve;
         * failures surface as the declared exceptions.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): OvertimeDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            return native_read(nativeRef, isRef, id)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): OvertimeDocument?;



        /**
         * Returns the Boolean produced by native_delete; deletion errors arrive as
         * EntityDeletingException, CrudException or SbisException.
         */
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            return native_delete(nativeRef, isRef, id)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean;



        /**
         * Sends the document to native code and returns the OvertimeDocument that native code
         * hands back, which callers should use as the result.
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: OvertimeDocument): OvertimeDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument)")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            return native_update(nativeRef, isRef, m)
        }
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: OvertimeDocument): OvertimeDocument;



        /**
         * Builds a new document from the creation props in native code and returns it; creation
         * errors surface as EntityCreatingException, CrudException or SbisException.
         */
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: OvertimeDocumentCreationProps): OvertimeDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentFacade\$CppProxy.create(ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentCreationProps)")
            assert(!destroyed.get()) { "Trying to use an already destroyed object" }
            return native_create(nativeRef, isRef, p)
        }
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, p: OvertimeDocumentCreationProps)
                : OvertimeDocument;

    }
}
