/*
 * Exposes an abstract controller for adding map activities and for subscribing to activity-added
 * notifications. Each abstract type has a CppProxy that holds a nonzero native handle and forwards
 * every call to an external JNI function. Callers get the controller from the static instance(),
 * call activityAdded() for the event object, then pass an ActivityAddedCallback to subscribe or
 * subscribeUnmanaged. In each proxy, a destroyed flag makes the native release run at most once,
 * so destroy() must be the last call on it.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ActivityAddEventController {
    /**
     * Callers implement this; name defaults to the empty string, and the object itself is passed
     * to the native subscribe functions.
     */
    @Keep
    abstract class ActivityAddedCallback(val name: String = "") {

        fun name(): String {
            return name
        }

        abstract fun onEvent(type: NewMapActivityType, activityTime: Date, address: String?);
    }


    @Keep
    abstract class ActivityAddedEvent {
        /**
         * Returns a Subscription object for this registration; cb may be null and is passed on
         * unchanged.
         */
        abstract fun subscribe(cb: ActivityAddedCallback?): Subscription;

        /**
         * Unlike subscribe, this returns no Subscription, so the caller keeps no handle for the
         * registration.
         */
        abstract fun subscribeUnmanaged(cb: ActivityAddedCallback?);

        abstract fun hasSubscriptions(): Boolean;


        class CppProxy
        constructor(
                private var nativeRef: Long,
                private var isRef: Boolean
        ): ActivityAddedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)
            init {
                // A zero handle is rejected here, so every live proxy passes a nonzero reference
                // to the native calls.
                if (nativeRef == 0L)
                    throw RuntimeException("nativeRef is zero")
            }

            fun destroy() {
                // getAndSet returns the previous value atomically, so only the first of several
                // calls, even concurrent ones, reaches nativeDestroy.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            // When the proxy is garbage-collected, this releases the native side; if destroy()
            // already ran, it does nothing.
            protected fun finalize() {
                destroy()
            }

            override fun subscribe(cb: ActivityAddedCallback?): Subscription {
                // Passes this method's full signature string to Instrumentator before the check
                // and the native call.
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityAddEventController\$ActivityAddedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.ActivityAddEventController\$ActivityAddedCallback)")
                // Guards against use after destroy(); a Kotlin assert is only evaluated when JVM
                // assertions are enabled.
                assert(!destroyed.get())
                return native_subscribe(nativeRef, isRef, cb)
            }

            override fun subscribeUnmanaged(cb: ActivityAddedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityAddEventController\$ActivityAddedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.ActivityAddEventController\$ActivityAddedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityAddEventController\$ActivityAddedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }


            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ActivityAddedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ActivityAddedCallback?): Unit
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        }
    }

    companion object {
        /**
         * JvmStatic makes instance() a static method, and native code supplies its result.
         */
        @JvmStatic
        external fun instance(): ActivityAddEventController
    }


    abstract fun activityAdded(): ActivityAddedEvent;

    abstract fun addActivity(type: NewMapActivityType, latitude: Double, longitude: Double, photos: ArrayList<String>);


    /**
     * Follows the same lifecycle as the event proxy: a nonzero handle, a one-time release through
     * destroy() or finalize(), and a destroyed check before each forwarded call.
     */
    class CppProxy
    constructor(
            private var nativeRef: Long,
            private var isRef: Boolean
    ): ActivityAddEventController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        protected fun finalize() {
            destroy()
        }

        override fun activityAdded(): ActivityAddedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityAddEventController\$CppProxy.activityAdded()")
            assert(!destroyed.get())
            return native_activityAdded(nativeRef, isRef)
        }

        override fun addActivity(type: NewMapActivityType, latitude: Double, longitude: Double, photos: ArrayList<String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.ActivityAddEventController\$CppProxy.addActivity(ru.gardetra.sbis.calendar.generated.NewMapActivityType,double,double,java.util.ArrayList)")
            assert(!destroyed.get())
            native_addActivity(nativeRef, isRef, type, latitude, longitude, photos)
        }

        // Each external function takes the handle and the isRef flag first, followed by the Kotlin
        // arguments unchanged.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_activityAdded(_nativeRef: Long, _isRef: Boolean): ActivityAddedEvent
        private external fun native_addActivity(_nativeRef: Long, _isRef: Boolean, type: NewMapActivityType, latitude: Double, longitude: Double, photos: ArrayList<String>): Unit
    }
}
