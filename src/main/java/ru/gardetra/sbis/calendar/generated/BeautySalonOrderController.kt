/*
 * Reads beauty-salon orders by sale id and raises a refresh event, with native code behind the
 * CppProxy classes. The companion's external instance() supplies the controller. Its
 * dataRefreshed() returns an event object, and DataRefreshedCallback subclasses are subscribed on
 * that event. Each proxy holds a nonzero native handle and an isRef flag. Every call passes its
 * signature string to Instrumentator.invokeSteps, then asserts that the proxy is not destroyed,
 * and then forwards to a matching external function. The native side is released at most once, by
 * destroy() or by finalization.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class BeautySalonOrderController  {
    public abstract fun dataRefreshed(): BeautySalonOrderController.DataRefreshedEvent

    public abstract fun read(saleId: Long): BeautySalonOrderDto?

    public abstract fun readAndPull(saleId: Long): BeautySalonOrderDto?

    public class CppProxy: BeautySalonOrderController {
        // Handle forwarded with isRef on every native call; the constructor guarantees it is
        // nonzero.
        private var nativeRef: Long
        private var isRef: Boolean
        // Flipped once by destroy() so that nativeDestroy runs a single time, however often
        // destroy() and finalize() are called.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        public constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Zero is refused up front, so every later native call receives a nonzero handle.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // Finalization path; it relies on destroy() doing nothing after the first call.
        public fun finalize() {
            destroy()
        }

        public fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // releases the handle, even when two threads call at once.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        override fun dataRefreshed(): BeautySalonOrderController.DataRefreshedEvent {
            // The string is the JVM-style binary name of the class, with $ before nested classes,
            // plus the method and its parameter types.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.BeautySalonOrderController${'$'}CppProxy.dataRefreshed()")

            // Kotlin's assert only checks when JVM assertions are enabled, and instrumentation has
            // already run by this point.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): BeautySalonOrderController.DataRefreshedEvent

        override fun read(saleId: Long): BeautySalonOrderDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.BeautySalonOrderController${'$'}CppProxy.read(long)")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Returns null when the native side yields no order for this saleId.
            return native_read(this.nativeRef, this.isRef, saleId)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, saleId: Long): BeautySalonOrderDto?

        override fun readAndPull(saleId: Long): BeautySalonOrderDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.BeautySalonOrderController${'$'}CppProxy.readAndPull(long)")

            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readAndPull(this.nativeRef, this.isRef, saleId)
        }
        private external fun native_readAndPull(_nativeRef: Long, _isRef: Boolean, saleId: Long): BeautySalonOrderDto?
    }


    @Keep
    public abstract class DataRefreshedEvent  {
        public abstract fun hasSubscriptions(): Boolean

        public abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        public abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Same lifecycle as the controller proxy: a nonzero handle, a one-shot destroy and an
         * assertion before each forwarded call.
         */
        public class CppProxy: BeautySalonOrderController.DataRefreshedEvent {
            private var nativeRef: Long
            private var isRef: Boolean
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            public constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            public fun finalize() {
                destroy()
            }

            public fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                // Only the first of destroy() or finalize() reaches nativeDestroy.
                if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
            }
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.BeautySalonOrderController${'$'}DataRefreshedEvent${'$'}CppProxy.hasSubscriptions()")

                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.BeautySalonOrderController${'$'}DataRefreshedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.BeautySalonOrderController${'$'}DataRefreshedCallback)")

                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                // The callback may be null; the returned Subscription comes from native code.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.BeautySalonOrderController${'$'}DataRefreshedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.BeautySalonOrderController${'$'}DataRefreshedCallback)")

                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                // Unlike subscribe, nothing is returned, so the caller gets no Subscription from
                // this call.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
        }
    }


    /**
     * Subclass this and implement onEvent to receive refresh notifications; name defaults to an
     * empty string.
     */
    @Keep
    public abstract class DataRefreshedCallback(
        public val name: String = ""
    ) {
        /**
         * Exposes name through a method as well as through the property.
         */
        public fun name(): String {
            return name
        }

        /**
         * Receives the id of the sale involved in the refresh.
         */
        public abstract fun onEvent(saleId: Long)
    }

    public companion object {
        /**
         * JvmStatic also puts instance() on the outer class as a static method, so Java and native
         * callers can reach it without the Companion object.
         */
        @JvmStatic
        public external fun instance(): BeautySalonOrderController
    }
}
