/*
 * Wraps a native event that fires when the backdrop list is updated, exposing it through the
 * abstract class and its JNI-backed CppProxy. A caller checks hasSubscriptions or registers an
 * OnBackdropsChangedCallback. Each proxy method records the call with Instrumentator, asserts the
 * proxy is not destroyed, and then forwards nativeRef and isRef to the matching external function.
 * The native object is released at most once, either by destroy or by finalize.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления списка фонов для изображения
 */
@Keep
abstract class OnBackdropsChangedEvent {

    @Throws(RuntimeException::class)
    abstract fun hasSubscriptions(): Boolean

    /**
     * Зарегистрировать обработчик события. Для того чтобы удалить подписку необходимо вызвать метод destroy интерфейса Subscription
     */
    @Throws(RuntimeException::class)
    abstract fun subscribe(handler: OnBackdropsChangedCallback?): Subscription

    /**
     * Зарегистрировать обработчик события до вызова метода destroy во владеющем объекте
     */
    @Throws(RuntimeException::class)
    abstract fun subscribeUnmanaged(handler: OnBackdropsChangedCallback?)

    /**
     * Holds the native pointer and the isRef flag, and hands both unchanged to every external
     * call.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnBackdropsChangedEvent() {

        private val destroyed = AtomicBoolean(false)
        init {
            // A zero pointer is refused here, so no external call ever receives it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller run nativeDestroy, even when calls come from
            // several threads.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        @Throws(Throwable::class)
        fun finalize() {
            // Frees the native object if the proxy is collected without an explicit destroy; after
            // destroy this does nothing.
            destroy()
        }
        

        @Throws(RuntimeException::class)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnBackdropsChangedEvent\$CppProxy.hasSubscriptions()")
            // Kotlin's assert checks only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        @Throws(RuntimeException::class)
        override fun subscribe(handler: OnBackdropsChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnBackdropsChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnBackdropsChangedCallback)")
            assert(!this.destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, handler)
        }

        @Throws(RuntimeException::class)
        override fun subscribeUnmanaged(handler: OnBackdropsChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnBackdropsChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnBackdropsChangedCallback)")
            assert(!this.destroyed.get())
            // No Subscription comes back, so this proxy gives no way to remove the handler.
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, handler)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean):Boolean
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, handler: OnBackdropsChangedCallback?):Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, handler: OnBackdropsChangedCallback?)
    }
}
