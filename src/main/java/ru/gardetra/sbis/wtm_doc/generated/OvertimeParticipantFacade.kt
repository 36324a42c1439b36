/*
 * Exposes create, read, update, delete and filtered listing of OvertimeParticipant records, plus
 * an event for refresh notices, as an abstract facade over the Crud and DataSource contracts. The
 * nested CppProxy implements each operation by passing its stored nativeRef and isRef, with the
 * arguments, to a matching external function and returning that result unchanged. Every proxied
 * call first reports a fixed method-name string to Instrumentator.invokeSteps and then asserts
 * that the proxy was not destroyed. dataRefreshed hands back a DataRefreshedEvent, itself a
 * native-backed proxy built the same way, which takes DataRefreshedCallback subscribers that
 * receive the UUID of the affected object. Each proxy frees its native handle at most once,
 * through destroy or finalization.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.HashMap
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

/**
 * Crud's second type argument is Unit, so its parameterised create carries no data and only
 * forwards to the parameterless create below.
 */
@Keep
abstract class OvertimeParticipantFacade : Crud<OvertimeParticipant, Unit>, DataSource<OvertimeParticipant, OvertimeParticipantFilter, HashMap<String, String>, UUID, OvertimeParticipantFacade.DataRefreshedEvent> {
    /** Создать новую запись */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): OvertimeParticipant
    /** Создать новую запись. p: не используется */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): OvertimeParticipant {
        // Dispatches to the subclass override, which in CppProxy ends in native_create.
        return create()
    }

    /**
     * Subscribers subclass this and implement onEvent, and name() returns exactly the name given
     * at construction.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        /** @param param Идентификатор объекта, о котором сообщается */
        @Throws(SbisException::class)
        abstract fun onEvent(param: UUID)
        fun name(): String {
            return name
        }
    }

    @Keep
    abstract class DataRefreshedEvent {
        /**
         * subscribe returns a Subscription, while subscribeUnmanaged returns nothing, so the
         * caller gets no object back for that registration; a null cb is passed on as is.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        abstract fun hasSubscriptions(): Boolean

        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedEvent() {
            /**
             * Shared by destroy and the assertions, so it must stay atomic for finalize and an
             * explicit destroy that run on different threads.
             */
            private var destroyed = AtomicBoolean(false)
            init {
                // A zero handle is rejected at construction, so no later native call receives it.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            /**
             * Runs when the garbage collector finalizes the proxy, which releases the handle if
             * destroy was never called.
             */
            fun finalize() {
                destroy()
            }
            fun destroy() {
                // getAndSet returns the previous value, so only the first caller sees false: an
                // explicit destroy runs nativeDestroy, and a later finalize sees true and skips
                // it.
                val destroyed = destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            override fun hasSubscriptions(): Boolean {
                // The report is made before the destroyed check, so it happens even for a proxy
                // that was already destroyed.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                // Kotlin's assert is checked only when JVM assertions are enabled, and otherwise
                // the call goes straight to the native function.
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$DataRefreshedCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef, isRef, cb)
            }
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$DataRefreshedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
        }
    }

    /**
     * Same lifecycle as the event proxy: a non-zero handle at construction, a one-time release
     * through destroy or finalize, and a report plus assertion before each forwarded call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : OvertimeParticipantFacade() {
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun finalize() {
            destroy()
        }
        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): OvertimeParticipant {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$CppProxy.create()")
            assert(!destroyed.get())
            // The new record comes entirely from the native side, and the data class's random-uuid
            // default plays no part here.
            return native_create(nativeRef, isRef)
        }
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): OvertimeParticipant? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: OvertimeParticipant): OvertimeParticipant {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipant)")
            assert(!destroyed.get())
            // The returned record is whatever the native side gives back, which callers should use
            // instead of assuming m was changed in place.
            return native_update(nativeRef, isRef, m)
        }
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            // The Boolean result comes directly from native_delete.
            return native_delete(nativeRef, isRef, id)
        }
        @Throws(SbisException::class)
        override fun list(f: OvertimeParticipantFilter): ListResult<OvertimeParticipant, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$CppProxy.list(ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFilter)")
            assert(!destroyed.get())
            // list and refresh take the same filter and return the same ListResult type, and each
            // forwards to its own native function.
            return native_list(nativeRef, isRef, f)
        }
        @Throws(SbisException::class)
        override fun refresh(f: OvertimeParticipantFilter): ListResult<OvertimeParticipant, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$CppProxy.refresh(ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.OvertimeParticipantFacade\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            // Every call goes to native_dataRefreshed, and the returned event proxy has its own
            // handle and its own destroy.
            return native_dataRefreshed(nativeRef, isRef)
        }
        /**
         * These external functions are bound through JNI, so the native library must be loaded
         * before the first call, or the JVM throws UnsatisfiedLinkError.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): OvertimeParticipant
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): OvertimeParticipant?
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: OvertimeParticipant): OvertimeParticipant
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: OvertimeParticipantFilter): ListResult<OvertimeParticipant, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: OvertimeParticipantFilter): ListResult<OvertimeParticipant, HashMap<String, String>>
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
    }
}
