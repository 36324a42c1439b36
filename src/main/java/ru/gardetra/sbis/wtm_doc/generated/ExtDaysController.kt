/*
 * Exposes an extension-days controller implemented in native code to Kotlin through JNI. The
 * static instance() returns a controller from native code, and the only concrete subclass here is
 * CppProxy, which holds a native handle. Each call on a proxy runs an Instrumentator step, asserts
 * that the proxy is still alive and passes the handle plus its arguments to an external function.
 * The two event types use the same proxy pattern: a caller gets an event object from
 * dataRefreshed() or extDaysListCompleted() and subscribes a callback whose onEvent the native
 * side invokes. Each proxy owns its handle until destroy() or finalization releases it, at most
 * once.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * Besides refresh, list and dataRefreshed inherited from DataSource, where refresh and list take
 * an ExtDaysFilter and return a ListResult of nodes with a string-to-string map, it adds the
 * list-completed event and two selector operations that map a node list to a node list.
 */
@Keep
abstract class ExtDaysController

: ru.gardetra.sbis.service.generated.DataSource<ExtDaysNodeDto, ExtDaysFilter,  kotlin.collections.HashMap<kotlin.String, kotlin.String>, ExtDaysFilter, ExtDaysController.DataRefreshedEvent> {

    /**
    //
    // This is being fired when extDays list is completed
    // 
     */
    abstract fun extDaysListCompleted(): ExtDaysListCompletedEvent

    /**
    //
    // Обработка списка продлений
    // 
     */
    abstract fun processSelector(
        extDaysList: java.util.ArrayList<ExtDaysNodeDto>,
        type: kotlin.String,
        status: kotlin.Boolean): java.util.ArrayList<ExtDaysNodeDto>

    /**
    //
    // Обработка дней выбранных в продлении
    // 
     */
    abstract fun processSelectorDays(
        extDaysList: java.util.ArrayList<ExtDaysNodeDto>,
        type: kotlin.String,
        days: kotlin.Float): java.util.ArrayList<ExtDaysNodeDto>

    companion object {



         // With @JvmStatic the external instance() becomes a static native method of
         // ExtDaysController, so the JNI binding is on that class rather than on the companion
         // object.
         @JvmStatic
        external fun instance(): ExtDaysController
    }
    // Callback for data-refresh notifications; subclasses implement onEvent, which receives an
    // ExtDaysFilter. The name defaults to an empty string and is read back through name().
    @Keep
    abstract class DataRefreshedCallback (val name: kotlin.String = "") {

        abstract fun onEvent(param: ExtDaysFilter)

        fun name(): String
        {
            return name;
        }
    }
    // Handle to the native data-refresh event, as returned by dataRefreshed().
    @Keep
    abstract class DataRefreshedEvent
    {
        abstract fun hasSubscriptions(): kotlin.Boolean

        // subscribe returns a Subscription for the registration, while subscribeUnmanaged below
        // returns nothing, so no Subscription is handed back for that registration.
        abstract fun subscribe(cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)



        // Wraps the native event pointer; isRef is passed unchanged to every native call,
        // nativeDestroy included.
        class CppProxy(private val nativeRef: kotlin.Long, private val isRef: kotlin.Boolean) : DataRefreshedEvent()
        {
            // Set to true once destroy() runs and then checked by the assertion in each forwarding
            // method.
            private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

            // A zero handle is refused at construction: CppProxy(0L, false) throws
            // RuntimeException("nativeRef is zero") before any native call can receive it.
            init {
                if(nativeRef == 0L)
                    throw RuntimeException("nativeRef is zero");
            }

            // Releases the native side when the proxy is garbage-collected, in case destroy() was
            // not called earlier.
            fun finalize() {
                destroy()
            }

            fun destroy() {
                // getAndSet makes the release happen at most once, even across threads: the first
                // call reads false and calls nativeDestroy, while a later call (for example
                // finalize after an explicit destroy) reads true and does nothing.
                if(!destroyed.getAndSet(true))
                    nativeDestroy(nativeRef, isRef)
            }

            private external fun nativeDestroy(nativeRef: kotlin.Long, isRef: kotlin.Boolean)

            override fun hasSubscriptions(): kotlin.Boolean {
                // Records the call under its full signature string through the Instrumentator
                // before any other work; every forwarding method below repeats this pattern with
                // its own signature.
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                // Runs only when JVM assertions are enabled; it flags use of a proxy after
                // destroy().
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: kotlin.Long, isRef: kotlin.Boolean): kotlin.Boolean

            override fun subscribe(cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$DataRefreshedCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef, isRef,cb)
            }

            private external fun native_subscribe(nativeRef: kotlin.Long, isRef: kotlin.Boolean, cb: DataRefreshedCallback?): ru.gardetra.sbis.platform.generated.Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$DataRefreshedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef,cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: kotlin.Long, isRef: kotlin.Boolean, cb: DataRefreshedCallback?)
        }

    }
    // Callback for the list-completed event; onEvent receives an ExtDaysListResult, and name works
    // as in DataRefreshedCallback.
    @Keep
    abstract class ExtDaysListCompletedCallback (val name: kotlin.String = "") {

        abstract fun onEvent(result: ExtDaysListResult)

        fun name(): String
        {
            return name;
        }
    }
    // Handle to the native list-completed event as returned by extDaysListCompleted(); its proxy
    // mirrors DataRefreshedEvent.CppProxy and differs only in callback type and instrumentation
    // strings.
    @Keep
    abstract class ExtDaysListCompletedEvent
    {
        abstract fun hasSubscriptions(): kotlin.Boolean

        abstract fun subscribe(cb: ExtDaysListCompletedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        abstract fun subscribeUnmanaged(cb: ExtDaysListCompletedCallback?)



        class CppProxy(private val nativeRef: kotlin.Long, private val isRef: kotlin.Boolean) : ExtDaysListCompletedEvent()
        {
            private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

            init {
                if(nativeRef == 0L)
                    throw RuntimeException("nativeRef is zero");
            }

            fun finalize() {
                destroy()
            }

            fun destroy() {
                if(!destroyed.getAndSet(true))
                    nativeDestroy(nativeRef, isRef)
            }

            private external fun nativeDestroy(nativeRef: kotlin.Long, isRef: kotlin.Boolean)

            override fun hasSubscriptions(): kotlin.Boolean {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$ExtDaysListCompletedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: kotlin.Long, isRef: kotlin.Boolean): kotlin.Boolean

            override fun subscribe(cb: ExtDaysListCompletedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$ExtDaysListCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$ExtDaysListCompletedCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef, isRef,cb)
            }

            private external fun native_subscribe(nativeRef: kotlin.Long, isRef: kotlin.Boolean, cb: ExtDaysListCompletedCallback?): ru.gardetra.sbis.platform.generated.Subscription

            override fun subscribeUnmanaged(cb: ExtDaysListCompletedCallback?) {
                ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$ExtDaysListCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$ExtDaysListCompletedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef,cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: kotlin.Long, isRef: kotlin.Boolean, cb: ExtDaysListCompletedCallback?)
        }

    }

    // Controller proxy over the native handle; the zero-handle check, the destroyed flag and the
    // single release follow the same rules as the event proxies above.
    class CppProxy(private val nativeRef: kotlin.Long, private val isRef: kotlin.Boolean) : ExtDaysController()
    {
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            if(nativeRef == 0L)
                throw RuntimeException("nativeRef is zero");
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            if(!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: kotlin.Long, isRef: kotlin.Boolean)

        /**
         * Declared to throw SbisException, so Java callers see it as a checked exception that may
         * come from the native side.
         */
        @Throws(ru.gardetra.sbis.CXX.SbisException::class)
        override fun refresh(f: ExtDaysFilter): ru.gardetra.sbis.service.generated.ListResult<ExtDaysNodeDto, kotlin.collections.HashMap<kotlin.String, kotlin.String>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$CppProxy.refresh(ru.gardetra.sbis.wtm_doc.generated.ExtDaysFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(nativeRef: kotlin.Long, isRef: kotlin.Boolean, f: ExtDaysFilter): ru.gardetra.sbis.service.generated.ListResult<ExtDaysNodeDto, kotlin.collections.HashMap<kotlin.String, kotlin.String>>

        /**
         * Same as refresh except that it calls native_list; both pass the filter through and
         * return the native ListResult as received.
         */
        @Throws(ru.gardetra.sbis.CXX.SbisException::class)
        override fun list(f: ExtDaysFilter): ru.gardetra.sbis.service.generated.ListResult<ExtDaysNodeDto, kotlin.collections.HashMap<kotlin.String, kotlin.String>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$CppProxy.list(ru.gardetra.sbis.wtm_doc.generated.ExtDaysFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(nativeRef: kotlin.Long, isRef: kotlin.Boolean, f: ExtDaysFilter): ru.gardetra.sbis.service.generated.ListResult<ExtDaysNodeDto, kotlin.collections.HashMap<kotlin.String, kotlin.String>>

        /**
         * Returns an event object created in native code; unlike the other forwarding methods, it
         * logs no Instrumentator step.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(nativeRef: kotlin.Long, isRef: kotlin.Boolean): DataRefreshedEvent

        /**
         * Returns the event on which ExtDaysListCompletedCallback instances are subscribed; each
         * subscription is delivered an ExtDaysListResult.
         */
        override fun extDaysListCompleted(): ExtDaysListCompletedEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$CppProxy.extDaysListCompleted()")
            assert(!destroyed.get())
            return native_extDaysListCompleted(nativeRef, isRef)
        }

        private external fun native_extDaysListCompleted(nativeRef: kotlin.Long, isRef: kotlin.Boolean): ExtDaysListCompletedEvent

        /**
         * Passes the node list, a type string and a status flag to native code and returns the
         * list it produces; the Kotlin side does not read or change the list itself.
         */
        override fun processSelector(extDaysList: java.util.ArrayList<ExtDaysNodeDto>, type: kotlin.String, status: kotlin.Boolean): java.util.ArrayList<ExtDaysNodeDto> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$CppProxy.processSelector(java.util.ArrayList,java.lang.String,boolean)")
            assert(!destroyed.get())
            return native_processSelector(nativeRef, isRef, extDaysList, type, status)
        }

        private external fun native_processSelector(nativeRef: kotlin.Long, isRef: kotlin.Boolean, extDaysList: java.util.ArrayList<ExtDaysNodeDto>, type: kotlin.String, status: kotlin.Boolean): java.util.ArrayList<ExtDaysNodeDto>

        /**
         * Forwards like processSelector but with a Float day count in place of the status flag;
         * the type string and Float pair matches the two fields of ExtDaysChosenDto, whose daysCnt
         * of 0 marks an extension chosen with no days.
         */
        override fun processSelectorDays(extDaysList: java.util.ArrayList<ExtDaysNodeDto>, type: kotlin.String, days: kotlin.Float): java.util.ArrayList<ExtDaysNodeDto> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.ExtDaysController\$CppProxy.processSelectorDays(java.util.ArrayList,java.lang.String,float)")
            assert(!destroyed.get())
            return native_processSelectorDays(nativeRef, isRef, extDaysList, type, days)
        }

        private external fun native_processSelectorDays(nativeRef: kotlin.Long, isRef: kotlin.Boolean, extDaysList: java.util.ArrayList<ExtDaysNodeDto>, type: kotlin.String, days: kotlin.Float): java.util.ArrayList<ExtDaysNodeDto>
    }

}
