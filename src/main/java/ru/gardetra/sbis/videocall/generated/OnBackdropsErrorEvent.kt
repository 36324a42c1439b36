/*
 * Wraps a native event raised when fetching backdrops fails; handlers are OnBackdropsErrorCallback
 * instances that receive a BackdropError. CppProxy is the JNI-backed implementation. Each of its
 * methods reports the call to Instrumentator, asserts that destroy has not run, and forwards
 * nativeRef and isRef to an external function of the same name. destroy and finalize share one
 * AtomicBoolean, so the native object is freed at most once.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие ошибки при получении фонов для изображения
 */
@Keep
abstract class OnBackdropsErrorEvent {

    @Throws(RuntimeException::class)
    abstract fun hasSubscriptions(): Boolean

    /**
     * Зарегистрировать обработчик события. Для того чтобы удалить подписку необходимо вызвать метод destroy интерфейса Subscription
     */
    @Throws(RuntimeException::class)
    abstract fun subscribe(handler: OnBackdropsErrorCallback?): Subscription

    /**
     * Зарегистрировать обработчик события до вызова метода destroy во владеющем объекте
     */
    @Throws(RuntimeException::class)
    abstract fun subscribeUnmanaged(handler: OnBackdropsErrorCallback?)

    /**
     * Keeps the native pointer and isRef for its whole life; both go unchanged into every external
     * call.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnBackdropsErrorEvent() {

        private val destroyed = AtomicBoolean(false)
        init {
            // A zero pointer is rejected at construction, so later calls never forward it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Repeated or concurrent destroy calls run nativeDestroy only for the first caller.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        @Throws(Throwable::class)
        fun finalize() {
            // Covers proxies that were never destroyed explicitly; the shared flag keeps this from
            // freeing twice.
            destroy()
        }
        

        @Throws(RuntimeException::class)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnBackdropsErrorEvent\$CppProxy.hasSubscriptions()")
            // The check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        @Throws(RuntimeException::class)
        override fun subscribe(handler: OnBackdropsErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnBackdropsErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnBackdropsErrorCallback)")
            assert(!this.destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, handler)
        }

        @Throws(RuntimeException::class)
        override fun subscribeUnmanaged(handler: OnBackdropsErrorCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnBackdropsErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnBackdropsErrorCallback)")
            assert(!this.destroyed.get())
            // This call returns nothing, so the proxy cannot cancel the handler.
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, handler)
        }

        // These are bound by JNI in native code, and each receives the same nativeRef and isRef.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean):Boolean
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, handler: OnBackdropsErrorCallback?):Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, handler: OnBackdropsErrorCallback?)
    }
}
