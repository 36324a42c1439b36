/*
 * Bridges a natively implemented days data source into Kotlin. It defines an abstract controller
 * and two event classes, and each has a CppProxy that holds a native handle and forwards every
 * overridden call to an external JNI function. A caller gets the controller from instance() and
 * calls list or refresh with a DaysGroupFilter to get groups of days. It can also subscribe to the
 * dataRefreshed or dataPossiblyUpdated events, whose callbacks receive a DaysCallbackParameter.
 * Each proxy rejects a zero handle when built and releases the handle at most once through
 * destroy(), which finalize() also calls.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class DaysController : DataSource<GroupOfDays, DaysGroupFilter, HashMap<String, String>, DaysCallbackParameter, DaysController.DataRefreshedEvent> {

    /**
     * Callback for the possibly-updated event. Its name defaults to an empty string and name()
     * returns it; subclasses implement onEvent, which receives the parameter carrying the filter.
     */
    @Keep
    abstract class DataPossiblyUpdatedCallback (val name: String = "") {
        fun name(): String = name
        abstract fun onEvent(parameter: DaysCallbackParameter)
    }

    /**
     * Event handle. subscribe returns a Subscription object, while subscribeUnmanaged returns
     * nothing, so the caller is left with no object for that registration.
     */
    @Keep
    abstract class DataPossiblyUpdatedEvent {
        abstract fun subscribe(cb: DataPossiblyUpdatedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataPossiblyUpdatedCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * Kotlin face of a native event object: every overridden member forwards to an external
         * function with nativeRef and isRef.
         */
        class CppProxy : DataPossiblyUpdatedEvent {
            /**
             * A zero handle throws RuntimeException before any field is set, so a constructed
             * proxy always holds a nonzero nativeRef.
             */
            constructor(nativeRef: Long, isRef: Boolean) {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }
            private var nativeRef: Long
            /**
             * Passed unchanged to every native call alongside nativeRef, including nativeDestroy.
             */
            private var isRef: Boolean
            private var destroyed: AtomicBoolean = AtomicBoolean(false)
            /**
             * getAndSet(true) lets only the first call see false, so nativeDestroy runs at most
             * once even when destroy() is called from several threads or both explicitly and from
             * finalize().
             */
            fun destroy() {
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }
            /**
             * Releases the handle when the object is collected if the owner never called
             * destroy(); an earlier explicit call makes this a no-op.
             */
            fun finalize() { destroy() }
            override fun subscribe(cb: DataPossiblyUpdatedCallback?): Subscription {
                // The argument is the method's JVM-style signature; \$ escapes the nested-class
                // separator so Kotlin does not read it as a string template.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$DataPossiblyUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.DaysController\$DataPossiblyUpdatedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            override fun subscribeUnmanaged(cb: DataPossiblyUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$DataPossiblyUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.DaysController\$DataPossiblyUpdatedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$DataPossiblyUpdatedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
            /**
             * External functions bind to native symbols derived by JNI from the class and method
             * names, so renaming these or moving the class breaks the binding.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(`_nativeRef`: Long, `_isRef`: Boolean, cb: DataPossiblyUpdatedCallback?): Subscription
            private external fun native_subscribeUnmanaged(`_nativeRef`: Long, `_isRef`: Boolean, cb: DataPossiblyUpdatedCallback?): Unit
            private external fun native_hasSubscriptions(`_nativeRef`: Long, `_isRef`: Boolean): Boolean
        }
    }

    /**
     * Callback for the refreshed event, with the same shape as DataPossiblyUpdatedCallback: a name
     * defaulting to empty and an onEvent taking the filter parameter.
     */
    @Keep
    abstract class DataRefreshedCallback (val name: String = "") {
        fun name(): String = name
        abstract fun onEvent(param: DaysCallbackParameter)
    }

    /**
     * Serves as DataSource's last type argument, so dataRefreshed() of any DaysController returns
     * this type.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * Same proxy pattern as the possibly-updated event: a nonzero handle, forwarding to
         * external functions and a single release guarded by destroyed.
         */
        class CppProxy : DataRefreshedEvent {
            constructor(nativeRef: Long, isRef: Boolean) {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
                this.nativeRef = nativeRef
                this.isRef = isRef
            }
            private var nativeRef: Long
            private var isRef: Boolean
            private var destroyed: AtomicBoolean = AtomicBoolean(false)
            fun destroy() {
                // Only the first caller flips the flag from false to true and reaches
                // nativeDestroy.
                if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
            }
            fun finalize() { destroy() }
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.DaysController\$DataRefreshedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.DaysController\$DataRefreshedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(`_nativeRef`: Long, `_isRef`: Boolean, cb: DataRefreshedCallback?): Subscription
            private external fun native_subscribeUnmanaged(`_nativeRef`: Long, `_isRef`: Boolean, cb: DataRefreshedCallback?): Unit
            private external fun native_hasSubscriptions(`_nativeRef`: Long, `_isRef`: Boolean): Boolean
        }
    }

    /**
     * Unlike dataRefreshed, which comes from DataSource, this event is declared by the controller
     * itself.
     */
    abstract fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent

    abstract fun createEventSyncSubscription(): EventSyncSubscription

    /**
     * Silences the IDE check for external functions it cannot match to native code; the symbols
     * are resolved only at run time.
     */
    @Suppress("KotlinJniMissingFunction")
    class CppProxy : DaysController {
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        /**
         * Handle of the native controller; set once in the constructor and read by every
         * forwarding call.
         */
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        /**
         * Same at-most-once release as the event proxies.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() { destroy() }
        override fun createEventSyncSubscription(): EventSyncSubscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$CppProxy.createEventSyncSubscription()")
            destroyed.get()
            return native_createEventSyncSubscription(this.nativeRef, this.isRef)
        }
        /**
         * Returns the event object built on the native side; subscribing to it is done on that
         * returned object.
         */
        override fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$CppProxy.dataPossiblyUpdated()")
            destroyed.get()
            return native_dataPossiblyUpdated(this.nativeRef, this.isRef)
        }
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        @Throws(SbisException::class)
        override fun list(f: DaysGroupFilter): ListResult<GroupOfDays, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$CppProxy.list(ru.gardetra.sbis.calendar.generated.DaysGroupFilter)")
            destroyed.get()
            return native_list(this.nativeRef, this.isRef, f)
        }
        /**
         * Same parameter, result and declared exception as list.
         */
        @Throws(SbisException::class)
        override fun refresh(f: DaysGroupFilter): ListResult<GroupOfDays, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DaysController\$CppProxy.refresh(ru.gardetra.sbis.calendar.generated.DaysGroupFilter)")
            destroyed.get()
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_createEventSyncSubscription(`_nativeRef`: Long, `_isRef`: Boolean): EventSyncSubscription
        private external fun native_dataPossiblyUpdated(`_nativeRef`: Long, `_isRef`: Boolean): DataPossiblyUpdatedEvent
        private external fun native_dataRefreshed(`_nativeRef`: Long, `_isRef`: Boolean): DataRefreshedEvent
        private external fun native_list(`_nativeRef`: Long, `_isRef`: Boolean, f: DaysGroupFilter): ListResult<GroupOfDays, HashMap<String, String>>
        private external fun native_refresh(`_nativeRef`: Long, `_isRef`: Boolean, f: DaysGroupFilter): ListResult<GroupOfDays, HashMap<String, String>>
    }
    companion object {
        @JvmStatic
        external fun instance(): DaysController
    }
}
