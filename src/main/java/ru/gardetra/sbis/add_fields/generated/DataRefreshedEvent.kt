/*
 * Kotlin side of a native event whose listeners are DataRefreshedCallback instances. CppProxy
 * forwards subscribe, subscribeUnmanaged and hasSubscriptions to native code, passing nativeRef
 * and isRef each time, and first calls Instrumentator.invokeSteps with the method signature and
 * asserts that the proxy is not destroyed. subscribe returns a Subscription produced by native
 * code, while subscribeUnmanaged returns nothing.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * DataRefreshedEvent
 */
@Keep
abstract class DataRefreshedEvent {

    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        /** Ссылка на C++ объект */
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : DataRefreshedEvent() {

        /**
         * This is the same lifecycle as the field proxy: a nonzero handle is required, the atomic
         * flag lets destroy release it only once, and finalize calls destroy.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * cb is nullable and passed unchanged. The returned Subscription object comes straight
         * from native code.
         */
        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.add_fields.generated.DataRefreshedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription
        /**
         * Unlike subscribe, this returns no Subscription, so the caller keeps no object tied to
         * this registration.
         */
        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.add_fields.generated.DataRefreshedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)
        /**
         * The answer is read from native code on every call; nothing is cached here.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
