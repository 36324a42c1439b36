/*
 * Kotlin side of a JNI bridge to a native dynamic link service. The static instance() returns the
 * service, dataRefreshed() gives an event object whose callbacks receive a link, and
 * pullDeepLink() passes device data to native code. Each CppProxy wraps a native handle and
 * forwards every call to an external function along with that handle and its isRef flag. Each
 * proxied call first reports its signature to Instrumentator and then asserts that the proxy is
 * not destroyed. destroy(), run directly or from finalize(), releases the native handle only once.
 */
package ru.gardetra.sbis.dynamic_link.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Сервис dynamic link. */
@Keep
abstract class DynamicLinkService {
    /**
     * Событие, которое срабатывает, когда мы получили ссылку
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {

        fun name(): String {
            return name
        }
        abstract fun onEvent(link: String?)
    }
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        abstract fun hasSubscriptions(): Boolean
        /**
         * Wraps a native event handle; a zero handle is rejected in init, so every proxy that
         * exists holds a non-zero reference.
         */
        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean,
        ) : DataRefreshedEvent() {
            /**
             * Shared by destroy() and the asserts, so the native release runs only once even if
             * destroy() and finalize() both run.
             */
            private val destroyed: AtomicBoolean = AtomicBoolean(false)
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService\$DataRefreshedCallback)")
                // Kotlin assert only checks when JVM assertions are enabled; otherwise a call
                // after destroy() still reaches native code with the released handle.
                assert(!destroyed.get())

                val __result = native_subscribe(nativeRef, isRef, cb)
                return __result
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService\$DataRefreshedCallback)")
                assert(!destroyed.get())

                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())

                val __result = native_hasSubscriptions(nativeRef, isRef)
                return __result
            }

            /**
             * getAndSet returns the previous flag, so only the first caller sees false and calls
             * nativeDestroy; later calls do nothing.
             */
            fun destroy() {
                val wasDestroyed = destroyed.getAndSet(true)
                if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
            }
            /**
             * Runs when the garbage collector reclaims the proxy, releasing the native handle if
             * destroy() was never called.
             */
            fun finalize() {
                destroy()
            }
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }
    /**
     * Event source whose callbacks receive the link as a nullable string.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Sends the device data to the native service; links come back through callbacks subscribed on
     * dataRefreshed().
     */
    abstract fun pullDeepLink(data: DeviceInfo)

    /**
     * Service proxy over a native handle, following the same rules as the event proxy: a non-zero
     * handle, an assert before each call and a single release.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : DynamicLinkService() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())

            val __result = native_dataRefreshed(nativeRef, isRef)
            return __result
        }

        override fun pullDeepLink(data: DeviceInfo) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService\$CppProxy.pullDeepLink(ru.gardetra.sbis.dynamic_link.generated.DeviceInfo)")
            assert(!destroyed.get())

            native_pullDeepLink(nativeRef, isRef, data)
        }

        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
        private external fun native_pullDeepLink(_nativeRef: Long, _isRef: Boolean, data: DeviceInfo)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {

        /**
         * Implemented in native code; the returned service is built on the native side.
         */
        @JvmStatic
        external fun instance(): DynamicLinkService
    }
}
