/*
 * Gives Kotlin access to a vacations-by-year controller whose work is done in native code. Each
 * CppProxy holds a nonzero native handle and an isRef flag. It passes both to an external function
 * on every call and releases the handle at most once. Every proxied call first reports its
 * signature to Instrumentator. list suspends: it hands native code a Promise built from the
 * caller's Job and returns what that promise's await yields. dataRefreshed returns an event
 * object, itself a native proxy, on which a DataRefreshedCallback can subscribe to receive
 * VacationByYearResult values.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class VacationByYearController {
    /**
     * Subclasses implement onEvent. name is an optional label that defaults to an empty string and
     * is returned unchanged by name().
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        abstract fun onEvent(result: VacationByYearResult)
        fun name(): String {
            return name
        }
    }
    @Keep
    abstract class DataRefreshedEvent {
        /**
         * Unlike subscribe, subscribeUnmanaged hands no Subscription back to the caller.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit
        abstract fun hasSubscriptions(): Boolean

        /**
         * Wraps a native event object. The internal constructor limits creation to this module,
         * and isRef travels with the handle into every native call, including the release.
         */
        class CppProxy internal constructor (
            private var nativeRef: Long,
            private var isRef: Boolean
        ): DataRefreshedEvent() {

            /**
             * getAndSet lets only the first caller of destroy reach nativeDestroy, so repeated or
             * concurrent destroy and finalize calls release the handle just once.
             */
            private var destroyed: AtomicBoolean = AtomicBoolean(false)
            init {
                // A zero handle is rejected at construction, so no native call is ever made with a
                // zero handle.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }
            /**
             * If the garbage collector calls finalize, an undestroyed proxy still frees its
             * handle; after an explicit destroy this does nothing.
             */
            fun finalize() {
                destroy()
            }

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                // The string has the form outer$inner$CppProxy.method(parameter types), naming the
                // call before it is forwarded.
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationByYearController" + "\$DataRefreshedEvent" + "\$CppProxy" + ".subscribe(ru.gardetra.sbis.wtm_doc.generated.VacationByYearController" + "\$DataRefreshedCallback)")
                val r = destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }
            external private fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationByYearController" + "\$DataRefreshedEvent" + "\$CppProxy" + ".subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.VacationByYearController" + "\$DataRefreshedCallback)")
                val r = destroyed.get()
                return native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
            external private fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Unit

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationByYearController" + "\$DataRefreshedEvent" + "\$CppProxy" + ".hasSubscriptions()")
                val r = destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }
            external private fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }
    abstract fun dataRefreshed(): DataRefreshedEvent
    abstract suspend fun list(filter: VacationByYearFilter): VacationsByYearSorted

    /**
     * Native-backed controller with the same handle checks and one-time release as the event
     * proxy.
     */
    class CppProxy internal constructor (
        private var nativeRef: Long,
        private var isRef: Boolean
    ): VacationByYearController() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }

        /**
         * The returned event object comes from native code; callers subscribe their callbacks on
         * it.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationByYearController" + "\$CppProxy" + ".dataRefreshed()")
            val r = destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }
        external private fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

        override suspend fun list(filter: VacationByYearFilter): VacationsByYearSorted {
            // Continuation appears in the signature because on the JVM a suspend function takes it
            // as a trailing parameter.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.VacationByYearController" + "\$CppProxy" + ".list(ru.gardetra.sbis.wtm_doc.generated.VacationByYearFilter,kotlin.coroutines.Continuation)")
            val r = destroyed.get()
            // coroutineContext.job throws IllegalStateException when the calling context holds no
            // Job.
            val job = coroutineContext.job
            val promise = Promise<VacationsByYearSorted>(job)
            // native_list returns Unit, so the list reaches Kotlin only through promise.
            native_list(nativeRef, isRef, filter, promise)
            return promise.await()
        }
        external private fun native_list(_nativeRef: Long, _isRef: Boolean, filter: VacationByYearFilter, promise: Promise<VacationsByYearSorted>): Unit

        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): VacationByYearController
    }
}
