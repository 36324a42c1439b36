/*
 * Declares a controller that lists and refreshes employee items by an EmployeeFilter and exposes
 * an event that notifies callbacks when data is refreshed. The native instance() hands out a
 * controller. Each CppProxy holds a nonzero native handle plus an isRef flag and passes both to a
 * matching external function on every call. A shared destroyed flag lets destroy() or finalize()
 * release the native object once, and later calls trip the assert when assertions are enabled.
 * dataRefreshed() returns an event proxy built the same way, whose subscribe methods attach
 * DataRefreshedCallback instances.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class EmployeeController
    : DataSource<EmployeeItem, EmployeeFilter, EmployeeItem, EmployeeCallbackParameter, EmployeeController.DataRefreshedEvent> {

    @Keep
    abstract class DataRefreshedEvent {
        /**
         * Returns a Subscription for the attached callback, unlike subscribeUnmanaged, which
         * returns nothing.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        abstract fun hasSubscriptions(): Boolean

        // Wrapper around a native event object
        internal class CppProxy internal constructor(
            private val nativeRef: Long, private val isRef: Boolean
        ) : DataRefreshedEvent() {

            /**
             * Shared by destroy() and every forwarding method; once true it never goes back to
             * false.
             */
            private val destroyed = AtomicBoolean(false)

            init {
                // Construction fails on a zero handle, so every later native call receives a
                // nonzero reference.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                // getAndSet lets only the first caller see false and release the native object, so
                // an explicit destroy() followed by finalize() releases it exactly once.
                val alreadyDestroyed = destroyed.getAndSet(true)
                if (!alreadyDestroyed) nativeDestroy(nativeRef, isRef)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            /**
             * Releases the native object when the proxy is collected without an explicit
             * destroy(); the destroyed flag makes this a no-op otherwise.
             */
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EmployeeController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                // Checks that destroy() has not yet run; the check only happens when JVM
                // assertions are enabled.
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EmployeeController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.EmployeeController\$DataRefreshedCallback)")
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            /**
             * The native side gets the callback but hands back no Subscription, so nothing on this
             * side can end the subscription.
             */
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EmployeeController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.EmployeeController\$DataRefreshedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?)
        }
    }

    // Subclasses implement onEvent to receive an EmployeeCallbackParameter; name() returns
    // whatever name was given at construction.
    @Keep
    abstract class DataRefreshedCallback(
        val name: String = ""
    ) {
        abstract fun onEvent(param: EmployeeCallbackParameter)
        fun name(): String {
            return name
        }
    }

    // @Throws makes SbisException a declared checked exception for Java callers of list and
    // refresh.
    @Throws(SbisException::class)
    abstract override fun list(f: EmployeeFilter): ListResult<EmployeeItem, EmployeeItem>

    @Throws(SbisException::class)
    abstract override fun refresh(f: EmployeeFilter): ListResult<EmployeeItem, EmployeeItem>

    // Wrapper around a native controller object
    internal class CppProxy internal constructor(
        private val nativeRef: Long, private val isRef: Boolean
    ) : EmployeeController() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        // Forwards to native code, which supplies the DataRefreshedEvent instance; use it only
        // while this proxy is not destroyed.
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EmployeeController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedEvent

        fun destroy() {
            val alreadyDestroyed = destroyed.getAndSet(true)
            if (!alreadyDestroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun list(f: EmployeeFilter): ListResult<EmployeeItem, EmployeeItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EmployeeController\$CppProxy.list(ru.gardetra.sbis.calendar.generated.EmployeeFilter)")
            assert(!destroyed.get())
            // The filter object is passed as is, so its current field values at call time decide
            // what native code lists.
            return native_list(this.nativeRef, this.isRef, f)
        }
        private external fun native_list(nativeRef: Long, isRef: Boolean, f: EmployeeFilter): ListResult<EmployeeItem, EmployeeItem>

        @Throws(SbisException::class)
        override fun refresh(f: EmployeeFilter): ListResult<EmployeeItem, EmployeeItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EmployeeController\$CppProxy.refresh(ru.gardetra.sbis.calendar.generated.EmployeeFilter)")
            assert(!destroyed.get())
            // Forwards to native code exactly as list() does; any SbisException propagates
            // unchanged to the caller.
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: EmployeeFilter): ListResult<EmployeeItem, EmployeeItem>
    }


    companion object {

        @JvmStatic
        external fun instance(): EmployeeController
    }
}
