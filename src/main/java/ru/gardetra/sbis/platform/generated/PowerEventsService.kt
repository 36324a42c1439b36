/*
 * Declares an abstract service for system sleep, system wakeup, power-saving and foreground state,
 * along with the event and callback types through which that state is observed. Each CppProxy
 * subclass holds a native handle and sends every call across JNI through a private external
 * method, passing the handle and its isRef flag along. The usual flow is to get the service from
 * instance(), call an event accessor such as systemSleep(), then subscribe a callback on the event
 * object it returns. The suspend methods create a Promise bound to the caller's Job, pass it to
 * native code, and wait on it. Each proxy frees its native handle at most once, through destroy()
 * or finalize().
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.Instrumentator
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job

@Keep
abstract class PowerEventsService {
    /**
     * Receives system-sleep notifications once it is subscribed through SystemSleepEvent.
     * Subclasses implement onEvent, and the name passed at construction travels with the callback
     * object into native code.
     */
    @Keep
    abstract class SystemSleepCallback(val name: String = "") {
        abstract fun onEvent()

        /**
         * Because name is a constructor val, the JVM class has both getName() and this separate
         * name() method, and both return the same stored string.
         */
        fun name(): String {
            return name
        }
    }

    /**
     * Same shape as SystemSleepCallback, but it is accepted only by SystemSleepPlatformEvent. The
     * compiler keeps the two from being mixed up.
     */
    @Keep
    abstract class SystemSleepPlatformCallback(val name: String = "") {
        abstract fun onEvent()

        fun name(): String {
            return name
        }
    }

    /**
     * Callback type accepted by SystemWakeupEvent. It has the same no-argument onEvent and stored
     * name as the sleep callbacks.
     */
    @Keep
    abstract class SystemWakeupCallback(val name: String = "") {
        abstract fun onEvent()

        fun name(): String {
            return name
        }
    }

    /**
     * Callback type accepted by SystemWakeupPlatformEvent. It is kept separate from
     * SystemWakeupCallback so each event object takes only its own callback type.
     */
    @Keep
    abstract class SystemWakeupPlatformCallback(val name: String = "") {
        abstract fun onEvent()

        fun name(): String {
            return name
        }
    }

    /**
     * Unlike the other callbacks, onEvent here takes the new power-saving state as a Boolean. A
     * subscriber therefore learns the value directly instead of calling isPowerSavingOn() again.
     */
    @Keep
    abstract class PowerSavingCallback(val name: String = "") {
        abstract fun onEvent(on: Boolean)

        fun name(): String {
            return name
        }
    }

    /**
     * Returns the event object for subscribing SystemSleepCallback instances. In CppProxy, native
     * code builds the object, so two calls are not shown to return the same instance.
     */
    abstract fun systemSleep(): SystemSleepEvent

    abstract fun systemSleepPlatform(): SystemSleepPlatformEvent

    abstract fun systemWakeup(): SystemWakeupEvent

    abstract fun systemWakeupPlatform(): SystemWakeupPlatformEvent

    /**
     * Returns the event on which PowerSavingCallback instances subscribe to receive the on/off
     * flag.
     */
    abstract fun powerSaving(): PowerSavingEvent

    /**
     * Suspends until the work is done. In CppProxy, that means until the Promise handed to native
     * code is settled.
     */
    abstract suspend fun onSystemSleep()

    abstract suspend fun onSystemWakeUp()

    /**
     * Reports a power-saving change with its new state. CppProxy passes on straight through to
     * native code.
     */
    abstract suspend fun onPowerSavingChanged(on: Boolean)

    abstract fun isPowerSavingOn(): Boolean

    abstract fun isForeground(): Boolean

    abstract fun isForegroundCached(): Boolean

    /**
     * The observer is nullable and CppProxy passes it to native code unchanged, so null reaches
     * the native side as null.
     */
    abstract fun initListener(observer: LifecycleEventsObserver?)

    /**
     * Binds this API to a native object: nativeRef is the handle and isRef is sent with it on
     * every native call. Instances are created with a handle, and a zero handle is rejected in
     * init.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : PowerEventsService() {
        // Set exactly once, when the native handle is released. The other methods read it, but
        // none of them refuses a call because of its value.
        private val destroyed = AtomicBoolean(false)

        // Lets garbage collection release the native handle if destroy() was never called. Because
        // destroy() is idempotent, calling destroy() explicitly and later finalizing frees the
        // handle only once.
        fun finalize() {
            destroy()
        }

        init {
            // Rejecting zero here means every native call and nativeDestroy in this proxy gets a
            // non-zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            // getAndSet is atomic, so only the first caller sees false. For example, if destroy()
            // runs on a worker thread and finalize() runs later, the first gets false and calls
            // nativeDestroy, and the second gets true and does nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Each plain method here does the same three steps: report its signature string to
        // Instrumentator, read the destroyed flag, then return whatever the matching external
        // method returns.
        override fun systemSleep(): SystemSleepEvent {
            // "\$" is Kotlin's escape for a literal dollar sign, so the string holds the JVM
            // binary name PowerEventsService$CppProxy rather than starting a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.systemSleep()")
            destroyed.get()
            return native_systemSleep(nativeRef, isRef)
        }

        private external fun native_systemSleep(nativeRef: Long, isRef: Boolean): SystemSleepEvent

        override fun systemSleepPlatform(): SystemSleepPlatformEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.systemSleepPlatform()")
            destroyed.get()
            return native_systemSleepPlatform(nativeRef, isRef)
        }

        private external fun native_systemSleepPlatform(nativeRef: Long, isRef: Boolean): SystemSleepPlatformEvent

        override fun systemWakeup(): SystemWakeupEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.systemWakeup()")
            destroyed.get()
            return native_systemWakeup(nativeRef, isRef)
        }

        private external fun native_systemWakeup(nativeRef: Long, isRef: Boolean): SystemWakeupEvent

        override fun systemWakeupPlatform(): SystemWakeupPlatformEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.systemWakeupPlatform()")
            destroyed.get()
            return native_systemWakeupPlatform(nativeRef, isRef)
        }

        private external fun native_systemWakeupPlatform(nativeRef: Long, isRef: Boolean): SystemWakeupPlatformEvent

        override fun powerSaving(): PowerSavingEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.powerSaving()")
            destroyed.get()
            return native_powerSaving(nativeRef, isRef)
        }

        private external fun native_powerSaving(nativeRef: Long, isRef: Boolean): PowerSavingEvent

        // The suspend bridge takes the caller's Job, wraps it in a Promise, hands the Promise to
        // native code, and only then awaits it. Native code therefore has the Promise before the
        // coroutine starts waiting.
        override suspend fun onSystemSleep() {
            // The signature lists kotlin.coroutines.Continuation because on the JVM a suspend
            // function takes an extra Continuation parameter after its declared ones.
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.onSystemSleep(kotlin.coroutines.Continuation)")
            destroyed.get()
            // coroutineContext.job throws IllegalStateException if the calling coroutine's context
            // has no Job, so this method fails before any native call in that case.
            val job = coroutineContext.job
            // The Promise is tied to the current Job and typed Unit because the call produces no
            // value, only completion.
            val promise = Promise<Unit>(job)
            native_onSystemSleep(nativeRef, isRef, promise)
            // This is where the coroutine suspends. Any result or failure reaches the caller
            // through the Promise, not through the external call's return.
            promise.await()
        }

        private external fun native_onSystemSleep(nativeRef: Long, isRef: Boolean, promise: Promise<Unit>)

        override suspend fun onSystemWakeUp() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.onSystemWakeUp(kotlin.coroutines.Continuation)")
            destroyed.get()
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_onSystemWakeUp(nativeRef, isRef, promise)
            promise.await()
        }

        private external fun native_onSystemWakeUp(nativeRef: Long, isRef: Boolean, promise: Promise<Unit>)

        // Uses the same Promise bridge as onSystemSleep, with the on flag passed to native code
        // between the handle arguments and the Promise.
        override suspend fun onPowerSavingChanged(on: Boolean) {
            // The signature shows the Kotlin Boolean as JVM boolean followed by the Continuation
            // parameter, in that order.
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.onPowerSavingChanged(boolean,kotlin.coroutines.Continuation)")
            destroyed.get()
            val job = coroutineContext.job
            val promise = Promise<Unit>(job)
            native_onPowerSavingChanged(nativeRef, isRef, on, promise)
            promise.await()
        }

        private external fun native_onPowerSavingChanged(nativeRef: Long, isRef: Boolean, on: Boolean, promise: Promise<Unit>)

        // Reads the power-saving state synchronously through native code. Power-saving changes are
        // delivered as events through powerSaving().
        override fun isPowerSavingOn(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.isPowerSavingOn()")
            destroyed.get()
            return native_isPowerSavingOn(nativeRef, isRef)
        }

        private external fun native_isPowerSavingOn(nativeRef: Long, isRef: Boolean): Boolean

        // isForeground and isForegroundCached use separate native entry points, and neither calls
        // the other on the Kotlin side.
        override fun isForeground(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.isForeground()")
            destroyed.get()
            return native_isForeground(nativeRef, isRef)
        }

        private external fun native_isForeground(nativeRef: Long, isRef: Boolean): Boolean

        override fun isForegroundCached(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.isForegroundCached()")
            destroyed.get()
            return native_isForegroundCached(nativeRef, isRef)
        }

        private external fun native_isForegroundCached(nativeRef: Long, isRef: Boolean): Boolean

        // The native method returns Unit, so return here only passes Unit back.
        override fun initListener(observer: LifecycleEventsObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$CppProxy.initListener(ru.gardetra.sbis.platform.generated.LifecycleEventsObserver)")
            destroyed.get()
            return native_initListener(nativeRef, isRef, observer)
        }

        private external fun native_initListener(nativeRef: Long, isRef: Boolean, observer: LifecycleEventsObserver?)
    }

    /**
     * An event source on the native side. subscribe hands back a Subscription object, while
     * subscribeUnmanaged gives the caller no handle at all. hasSubscriptions reports whether any
     * subscriptions are currently registered.
     */
    @Keep
    abstract class SystemSleepEvent {
        abstract fun subscribe(cb: SystemSleepCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: SystemSleepCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Same handle lifecycle as the outer CppProxy: zero is rejected, release happens at most
         * once, and finalize falls back to destroy.
         */
        class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : SystemSleepEvent() {
            private val destroyed = AtomicBoolean(false)

            fun finalize() {
                destroy()
            }

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            fun destroy() {
                // The same atomic once-only release as the outer proxy. A second call, from either
                // destroy or finalize, skips nativeDestroy.
                val destroyed = destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            /**
             * The callback, which may be null, goes to native code unchanged, and the returned
             * Subscription is created there.
             */
            override fun subscribe(cb: SystemSleepCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepEvent\$CppProxy.subscribe(ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: SystemSleepCallback?): Subscription

            /**
             * Uses the same forwarding as subscribe, but nothing comes back, so the Kotlin side
             * holds no object tied to this registration.
             */
            override fun subscribeUnmanaged(cb: SystemSleepCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepCallback)")
                destroyed.get()
                return native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: SystemSleepCallback?)

            /**
             * The answer comes from native code each time and is not stored on this proxy.
             */
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        }
    }

    /**
     * Same subscribe, subscribeUnmanaged and hasSubscriptions contract as SystemSleepEvent, typed
     * to SystemSleepPlatformCallback.
     */
    @Keep
    abstract class SystemSleepPlatformEvent {
        abstract fun subscribe(cb: SystemSleepPlatformCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: SystemSleepPlatformCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Proxy with the same handle rules as the other CppProxy classes. The only difference is
         * the callback type its subscribe methods accept.
         */
        class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : SystemSleepPlatformEvent() {
            private val destroyed = AtomicBoolean(false)

            fun finalize() {
                destroy()
            }

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            fun destroy() {
                val destroyed = destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun subscribe(cb: SystemSleepPlatformCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepPlatformEvent\$CppProxy.subscribe(ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepPlatformCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: SystemSleepPlatformCallback?): Subscription

            override fun subscribeUnmanaged(cb: SystemSleepPlatformCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepPlatformEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepPlatformCallback)")
                destroyed.get()
                return native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: SystemSleepPlatformCallback?)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemSleepPlatformEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        }
    }

    /**
     * Event source for SystemWakeupCallback. Its members and native forwarding match
     * SystemSleepEvent.
     */
    @Keep
    abstract class SystemWakeupEvent {
        abstract fun subscribe(cb: SystemWakeupCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: SystemWakeupCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Its native calls carry this proxy's own handle, separate from the service proxy's
         * handle, so each is released independently.
         */
        class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : SystemWakeupEvent() {
            private val destroyed = AtomicBoolean(false)

            fun finalize() {
                destroy()
            }

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            fun destroy() {
                val destroyed = destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun subscribe(cb: SystemWakeupCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupEvent\$CppProxy.subscribe(ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: SystemWakeupCallback?): Subscription

            override fun subscribeUnmanaged(cb: SystemWakeupCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupCallback)")
                destroyed.get()
                return native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: SystemWakeupCallback?)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        }
    }

    /**
     * Event source for SystemWakeupPlatformCallback, with the same three members as the other
     * event types.
     */
    @Keep
    abstract class SystemWakeupPlatformEvent {
        abstract fun subscribe(cb: SystemWakeupPlatformCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: SystemWakeupPlatformCallback?)

        abstract fun hasSubscriptions(): Boolean

        class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : SystemWakeupPlatformEvent() {
            private val destroyed = AtomicBoolean(false)

            fun finalize() {
                destroy()
            }

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            fun destroy() {
                val destroyed = destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun subscribe(cb: SystemWakeupPlatformCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupPlatformEvent\$CppProxy.subscribe(ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupPlatformCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: SystemWakeupPlatformCallback?): Subscription

            override fun subscribeUnmanaged(cb: SystemWakeupPlatformCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupPlatformEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupPlatformCallback)")
                destroyed.get()
                return native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: SystemWakeupPlatformCallback?)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$SystemWakeupPlatformEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        }
    }

    /**
     * Event source whose callbacks receive a Boolean. Subscribing works the same way as for the
     * no-argument events.
     */
    @Keep
    abstract class PowerSavingEvent {
        abstract fun subscribe(cb: PowerSavingCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: PowerSavingCallback?)

        abstract fun hasSubscriptions(): Boolean

        /**
         * Releasing this proxy's handle does not touch the PowerEventsService proxy's handle,
         * since each proxy calls its own nativeDestroy.
         */
        class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : PowerSavingEvent() {
            private val destroyed = AtomicBoolean(false)

            fun finalize() {
                destroy()
            }

            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            fun destroy() {
                val destroyed = destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef, isRef)
            }
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun subscribe(cb: PowerSavingCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$PowerSavingEvent\$CppProxy.subscribe(ru.gardetra.sbis.platform.generated.PowerEventsService\$PowerSavingCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: PowerSavingCallback?): Subscription

            override fun subscribeUnmanaged(cb: PowerSavingCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$PowerSavingEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.platform.generated.PowerEventsService\$PowerSavingCallback)")
                destroyed.get()
                return native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: PowerSavingCallback?)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PowerEventsService\$PowerSavingEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        }
    }

    /**
     * Entry point for getting the service. The object is returned from native code, and the caller
     * does not construct a CppProxy directly.
     */
    companion object {
        @JvmStatic
        external fun instance(): PowerEventsService
    }
}
