/*
 * Defines the map data source: a DataSource of MapActivityItemDto entries selected by MapFilter,
 * with string-map extra data and a refresh event, plus calls to add activities. Each CppProxy
 * holds a native handle and a flag, and forwards every call with that pair to an external native
 * function. The static instance() obtains a controller from native code. DataRefreshedEvent
 * follows the same pattern and hands out Subscription objects for DataRefreshedCallback listeners,
 * which receive a MapCallbackParameter. A proxy releases its native object through destroy(),
 * which runs at most once and is also reached from finalize.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class MapController : DataSource<MapActivityItemDto, MapFilter, HashMap<String, String>, MapCallbackParameter, MapController.DataRefreshedEvent> {
    /**
     * Returns the controller for activity-add events, which the proxy fetches from native code on
     * each call.
     */
    abstract fun activityAddEventController(): ActivityAddEventController

    /**
     * Accepts null, and the proxy passes the value unchanged to native code.
     */
    abstract fun setAddActivityCallback(cb: AddActivityCallback?)

    /**
     * Creates a new activity of the given type at the coordinates, with photos given as strings,
     * and the proxy forwards all four arguments unchanged.
     */
    abstract fun addActivity(type: NewMapActivityType, latitude: Double, longitude: Double, photos: ArrayList<String>)

    /**
     * Refresh event of the map data source, whose listeners implement DataRefreshedCallback and
     * receive a MapCallbackParameter in onEvent.
     */
    @Keep
    abstract class DataRefreshedEvent {
        // Registers cb and returns the Subscription object produced by native code.
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        // Registers cb without returning a Subscription, so this API gives the caller no handle
        // for cancelling it.
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        abstract fun hasSubscriptions(): Boolean

        // Kotlin-side view of a native event object: nativeRef is the handle, and isRef is passed
        // along to every native call, including destruction.
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedEvent() {

            /**
             * Set once destroy() has run, so nativeDestroy is not reached twice even if destroy()
             * and finalize() both run or threads call destroy() at the same time.
             */
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is refused at construction, so every constructed proxy carries a
                // non-zero nativeRef.
                if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
            }

            // Releases the native object only once
            fun destroy() {
                // getAndSet returns the previous value, so only the first caller sees false and
                // reaches nativeDestroy, and later calls do nothing.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            /**
             * Ties release to garbage collection when destroy() was never called explicitly, and
             * the destroyed flag makes an earlier explicit call harmless.
             */
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // Passes the method's full signature string to Instrumentator before the native
                // call, as every proxy method here does.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.MapController\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.MapController\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.MapController\$DataRefreshedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef,  cb)
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.MapController\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.MapController\$DataRefreshedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef,  cb)
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Unit
        }
    }
    /**
     * Listener for refresh events: subclasses implement onEvent, and name() returns the value
     * given to the constructor.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        abstract fun onEvent(param: MapCallbackParameter): Unit

        fun name(): String {
            return name
        }

    }

    /**
     * Proxy for the native map controller, with the same handle check and release rules as
     * DataRefreshedEvent.CppProxy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : MapController() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        // Releases the native object only once
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun list(f: MapFilter): ListResult<MapActivityItemDto, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.MapController\$CppProxy.list(ru.gardetra.sbis.calendar.generated.MapFilter)")
            destroyed.get()
            return native_list(this.nativeRef, this.isRef,  f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: MapFilter): ListResult<MapActivityItemDto, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.MapController\$CppProxy.refresh(ru.gardetra.sbis.calendar.generated.MapFilter)")
            destroyed.get()
            return native_refresh(this.nativeRef, this.isRef,  f)
        }

        /**
         * Returns the refresh event object that native code supplies for this controller, and
         * callers subscribe to it for refresh notifications.
         */
        override fun dataRefreshed(): MapController.DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.MapController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        override fun activityAddEventController(): ActivityAddEventController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.MapController\$CppProxy.activityAddEventController()")
            destroyed.get()
            return native_activityAddEventController(this.nativeRef, this.isRef)
        }

        override fun setAddActivityCallback(cb: AddActivityCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.MapController\$CppProxy.setAddActivityCallback(ru.gardetra.sbis.calendar.generated.AddActivityCallback)")
            destroyed.get()
            native_setAddActivityCallback(this.nativeRef, this.isRef,  cb)
        }

        /**
         * Latitude and longitude are not checked on the Kotlin side before they cross to native
         * code.
         */
        override fun addActivity(type: NewMapActivityType, latitude: Double, longitude: Double, photos: ArrayList<String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.MapController\$CppProxy.addActivity(ru.gardetra.sbis.calendar.generated.NewMapActivityType,double,double,java.util.ArrayList)")
            destroyed.get()
            native_addActivity(this.nativeRef, this.isRef,  type, latitude, longitude, photos)
        }

        /**
         * Each external function takes the handle and the flag first, followed by the interface
         * method's own arguments.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: MapFilter): ListResult<MapActivityItemDto, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: MapFilter): ListResult<MapActivityItemDto, HashMap<String, String>>

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): MapController.DataRefreshedEvent

        private external fun native_activityAddEventController(_nativeRef: Long, _isRef: Boolean): ActivityAddEventController

        private external fun native_setAddActivityCallback(_nativeRef: Long, _isRef: Boolean, cb: AddActivityCallback?): Unit

        private external fun native_addActivity(_nativeRef: Long, _isRef: Boolean, type: NewMapActivityType, latitude: Double, longitude: Double, photos: ArrayList<String>): Unit
    }

    companion object {
        /**
         * JvmStatic exposes instance() as a static method on MapController for Java callers, and
         * it returns whatever controller native code supplies.
         */
        @JvmStatic
        external fun instance(): MapController
    }
}
