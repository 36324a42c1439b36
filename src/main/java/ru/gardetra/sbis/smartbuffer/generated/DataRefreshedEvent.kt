/*
 * Wraps a native event source for smart buffer refresh notices, letting callers check for
 * subscribers and register a DataRefreshedCallback. CppProxy holds the native handle and forwards
 * each call after reporting to Instrumentator and asserting it is not destroyed. subscribe returns
 * a Subscription, while subscribeUnmanaged returns nothing, so only the former gives the caller an
 * object for the registration. Teardown through destroy or finalize frees the handle once.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Smart buffer event
 */
@Keep
abstract class DataRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * cb is nullable and is passed to native code unchanged.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback?)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean) : DataRefreshedEvent() {

        init {
            // Construction fails with RuntimeException on a zero handle, so every proxy refers to
            // some native object.
            if (nativeRef == 0.toLong()) {
                 throw RuntimeException("nativeRef is zero");
            }
        }

        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            val originalValue = destroyed.getAndSet(true)
            // Example: if an explicit destroy has already set the flag to true, the later finalize
            // call reads true and skips nativeDestroy.
            if (!originalValue) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // The garbage collector may call this, which frees the handle for a proxy never destroyed
        // explicitly.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val _ret = native_hasSubscriptions(nativeRef, isRef)
            return _ret
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val _ret = native_subscribe(nativeRef, isRef, cb)
            // !! means a null Subscription from native code surfaces as a NullPointerException
            // rather than a null return.
            return _ret!!
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback?)
    }
}
