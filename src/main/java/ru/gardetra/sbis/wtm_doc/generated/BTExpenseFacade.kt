/*
 * Exposes expense records held in native code as a Kotlin CRUD and list source. BTExpenseFacade
 * declares the operations, and its CppProxy forwards each one to an external method along with the
 * stored nativeRef and isRef. The two event classes work the same way: each proxy wraps its own
 * native handle, and callers attach DataRefreshedCallback or OnDailyAllowanceListPreparedCallback
 * instances to them. Every proxy needs a nonzero handle from construction, and it must not be used
 * after destroy(), which releases that handle once. prepareDailyAllowanceList returns nothing, so
 * the only typed way back for a BTDailyAllowanceList here is a callback's onEvent, reached by
 * subscribing to the event from onDailyAllowanceListPrepared().
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.math.BigDecimal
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
 * Фасад управления данными по расходам.
 */
@Keep
abstract class BTExpenseFacade : Crud<BTExpenseGrouped, BTExpenseCreateParams>,
        DataSource<BTExpenseGrouped, BTExpenseFilter, HashMap<String,String>, BTExpenseFilter, BTExpenseFacade.DataRefreshedEvent> {

    /**
     * In the proxy, each call asks native code for the event object, which comes back as a
     * separate proxy with its own handle and destroy() lifecycle.
     */
    abstract fun onDailyAllowanceListPrepared(): OnDailyAllowanceListPreparedEvent

    /**
     * Its parameter type, BTDailyAllowanceListParams, is the same type that
     * OnDailyAllowanceListPreparedCallback.onEvent receives as its first argument.
     */
    abstract fun prepareDailyAllowanceList(p: BTDailyAllowanceListParams)

    /**
     * Wraps a native facade object. nativeRef is the handle and isRef a flag, and both are passed
     * unchanged into every native call and into nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : BTExpenseFacade() {
        init {
            // Rejects a zero handle at construction, so a proxy that exists always passes a
            // nonzero nativeRef to native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero");
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Starts false and becomes true exactly once. It gates nativeDestroy and is asserted
        // against by every forwarding method.
        private var destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet makes the release happen at most once. An explicit destroy() reads false,
            // stores true and calls nativeDestroy; a later finalize() reads true and skips the
            // call. The same holds when two threads call destroy() at the same moment.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        // Kotlin treats this as the JVM finalizer, so a proxy that was never destroyed explicitly
        // still releases its handle when collected, at a time the code does not control.
        fun finalize() {
            destroy()
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: BTExpenseCreateParams): BTExpenseGrouped {
            // Each forwarding method first passes its own JVM signature string to
            // Instrumentator.invokeSteps, and only then checks destroyed, so the call is reported
            // even on a destroyed proxy. The string spells out the class and parameter types, so
            // it goes stale if the signature changes.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$CppProxy.create(ru.gardetra.sbis.wtm_doc.generated.BTExpenseCreateParams)")
            // Checked only when JVM assertions are enabled; when it fails it raises AssertionError
            // with this message.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" };
            // The result and any declared exception come straight from native_create, with nothing
            // converted or checked on this side.
            return native_create(this.nativeRef, this.isRef, p)
        }
        private external fun native_create(_nativeRef: Long,_isRef: Boolean, p: BTExpenseCreateParams): BTExpenseGrouped

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$CppProxy.delete(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" };
            // The Boolean comes unchanged from native code.
            return native_delete(this.nativeRef, this.isRef, id)
        }
        private external fun native_delete(_nativeRef: Long,_isRef: Boolean, id: UUID): Boolean

        @Throws(SbisException::class)
        override fun list(f: BTExpenseFilter): ListResult<BTExpenseGrouped, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$CppProxy.list(ru.gardetra.sbis.wtm_doc.generated.BTExpenseFilter)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" };
            return native_list(this.nativeRef, this.isRef, f)
        }
        private external fun native_list(_nativeRef: Long,_isRef: Boolean, f: BTExpenseFilter): ListResult<BTExpenseGrouped, HashMap<String, String>>

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): BTExpenseGrouped? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$CppProxy.read(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" };
            // The nullable result is passed through untouched, so callers of read must handle
            // null.
            return native_read(this.nativeRef, this.isRef, id)
        }
        private external fun native_read(_nativeRef: Long,_isRef: Boolean, id: UUID): BTExpenseGrouped?

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" };
            // Returns a fresh event proxy from native code; subscriptions are made on that object,
            // not on the facade.
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long,_isRef: Boolean): DataRefreshedEvent

        @Throws(SbisException::class)
        override fun refresh(f: BTExpenseFilter): ListResult<BTExpenseGrouped, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$CppProxy.refresh(ru.gardetra.sbis.wtm_doc.generated.BTExpenseFilter)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" };
            // Takes the same filter type that DataRefreshedCallback.onEvent receives, and returns
            // the same ListResult shape as list.
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        private external fun native_refresh(_nativeRef: Long,_isRef: Boolean, f: BTExpenseFilter): ListResult<BTExpenseGrouped, HashMap<String, String>>

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: BTExpenseGrouped): BTExpenseGrouped {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$CppProxy.update(ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" };
            // Returns the object native code hands back, which is not necessarily the instance
            // passed in as m.
            return native_update(this.nativeRef, this.isRef, m)
        }
        private external fun native_update(_nativeRef: Long,_isRef: Boolean, m: BTExpenseGrouped): BTExpenseGrouped

        override fun onDailyAllowanceListPrepared(): OnDailyAllowanceListPreparedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$CppProxy.onDailyAllowanceListPrepared()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" };
            return native_onDailyAllowanceListPrepared(this.nativeRef, this.isRef)
        }
        private external fun native_onDailyAllowanceListPrepared(_nativeRef: Long,_isRef: Boolean): OnDailyAllowanceListPreparedEvent

        override fun prepareDailyAllowanceList(p: BTDailyAllowanceListParams) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$CppProxy.prepareDailyAllowanceList(ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceListParams)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" };
            // Returns Unit, so any outcome must be observed through
            // OnDailyAllowanceListPreparedEvent subscribers.
            native_prepareDailyAllowanceList(this.nativeRef, this.isRef, p)
        }
        private external fun native_prepareDailyAllowanceList(_nativeRef: Long,_isRef: Boolean, p: BTDailyAllowanceListParams)

    }


    /**
     * Follows the same handle rules as the facade proxy: nonzero handle at construction, a single
     * release, and an assert before each use.
     */
    @Keep
    abstract class OnDailyAllowanceListPreparedEvent {
        abstract fun hasSubscriptions(): Boolean
        /**
         * Returns a Subscription handle. subscribeUnmanaged returns nothing, so this API gives no
         * way to end a subscription made through that method.
         */
        abstract fun subscribe(cb: OnDailyAllowanceListPreparedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: OnDailyAllowanceListPreparedCallback?)
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : OnDailyAllowanceListPreparedEvent() {

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero");
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            private var destroyed = AtomicBoolean(false)

            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$OnDailyAllowanceListPreparedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get()) { "trying to use a destroyed object" };
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long,_isRef: Boolean): Boolean

            override fun subscribe(cb: OnDailyAllowanceListPreparedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$OnDailyAllowanceListPreparedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$OnDailyAllowanceListPreparedCallback)")
                assert(!this.destroyed.get()) { "trying to use a destroyed object" };
                // cb is forwarded as is, null included, and the Subscription comes from native
                // code.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long,_isRef: Boolean, cb: OnDailyAllowanceListPreparedCallback?): Subscription

            override fun subscribeUnmanaged(cb: OnDailyAllowanceListPreparedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$OnDailyAllowanceListPreparedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$OnDailyAllowanceListPreparedCallback)")
                assert(!this.destroyed.get()) { "trying to use a destroyed object" };
                // Nothing is returned, so the caller keeps no handle for this registration.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long,_isRef: Boolean, cb: OnDailyAllowanceListPreparedCallback?)

        }
    }

    /**
     * Subclasses implement onEvent. name is fixed at construction and exposed both as a property
     * and through name().
     */
    @Keep
    abstract class OnDailyAllowanceListPreparedCallback(
        val name: String = ""
    ) {

        fun name(): String {
            return name
        }

        /**
         * dailyAllowanceList is non-null, but sumTotal is nullable, so implementations must handle
         * a missing total.
         */
        abstract fun onEvent(p: BTDailyAllowanceListParams, dailyAllowanceList: BTDailyAllowanceList , sumTotal: BigDecimal?)
    }

    /**
     * Событие обновления списка.
     *
     * **Тип параметра события:** Фильтр, в рамках которого выполнялось обновление.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        /**
         * Mirrors OnDailyAllowanceListPreparedEvent.CppProxy step for step; only the callback type
         * and the instrumentation strings differ.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : DataRefreshedEvent() {

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero");
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            private var destroyed = AtomicBoolean(false)

            fun destroy() {
                // Same once-only release as the facade proxy: whichever of destroy() or finalize()
                // runs first calls nativeDestroy.
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
            }

            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get()) { "trying to use a destroyed object" };
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long,_isRef: Boolean): Boolean

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$DataRefreshedCallback)")
                assert(!this.destroyed.get()) { "trying to use a destroyed object" };
                // cb is passed through unchanged, and the returned Subscription is produced by
                // native code.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long,_isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.BTExpenseFacade\$DataRefreshedCallback)")
                assert(!this.destroyed.get()) { "trying to use a destroyed object" };
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long,_isRef: Boolean, cb: DataRefreshedCallback?)

        }
    }

    /**
     * Subscribers to DataRefreshedEvent extend this. name is kept exactly as given and returned by
     * name().
     */
    @Keep
    abstract class DataRefreshedCallback(
        val name: String = ""
    ) {

        fun name(): String {
            return name
        }

        @Throws(SbisException::class)
        abstract fun onEvent(param: BTExpenseFilter)
    }

}
