/*
 * Wraps a native event raised when the call link changes, through an abstract class and its
 * JNI-backed CppProxy. Callers register OnCallMeLinkChangedCallback handlers or query
 * hasSubscriptions. Every proxy method first records itself with Instrumentator, then asserts the
 * proxy is alive, and then passes nativeRef and isRef to its external counterpart. The native
 * object is released once, by whichever of destroy or finalize runs first.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие изменения ссылки для звонка
 */
@Keep
abstract class OnCallMeLinkChangedEvent {

    @Throws(RuntimeException::class)
    abstract fun hasSubscriptions(): Boolean

    /**
     * Зарегистрировать обработчик события. Для того чтобы удалить подписку необходимо вызвать метод destroy интерфейса Subscription
     */
    @Throws(RuntimeException::class)
    abstract fun subscribe(handler: OnCallMeLinkChangedCallback?): Subscription

    /**
     * Зарегистрировать обработчик события до вызова метода destroy во владеющем объекте
     */
    @Throws(RuntimeException::class)
    abstract fun subscribeUnmanaged(handler: OnCallMeLinkChangedCallback?)

    /**
     * Stores the native pointer and isRef flag, and passes both unchanged to each external
     * function.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnCallMeLinkChangedEvent() {

        private val destroyed = AtomicBoolean(false)
        init {
            // Refusing a zero pointer here means no external call is ever made with it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the caller that flips the flag from false runs nativeDestroy, so repeated calls
            // are harmless.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        @Throws(Throwable::class)
        fun finalize() {
            // Releases native memory for a proxy that the garbage collector reclaims before
            // destroy was called.
            destroy()
        }
        

        @Throws(RuntimeException::class)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnCallMeLinkChangedEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        @Throws(RuntimeException::class)
        override fun subscribe(handler: OnCallMeLinkChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnCallMeLinkChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnCallMeLinkChangedCallback)")
            // The assertion takes effect only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, handler)
        }

        @Throws(RuntimeException::class)
        override fun subscribeUnmanaged(handler: OnCallMeLinkChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnCallMeLinkChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnCallMeLinkChangedCallback)")
            assert(!this.destroyed.get())
            // Without a returned Subscription, this handler cannot be removed through the proxy.
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, handler)
        }

        // Resolved through JNI in native code, and each call gets the proxy's nativeRef and isRef.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean):Boolean
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, handler: OnCallMeLinkChangedCallback?):Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, handler: OnCallMeLinkChangedCallback?)
    }
}
