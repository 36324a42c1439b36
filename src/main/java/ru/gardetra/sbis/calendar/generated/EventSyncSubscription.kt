/*
 * Declares a subscription to event synchronization that can be resumed, suspended and disposed,
 * and that exposes a UUID. CppProxy holds a nonzero native handle and forwards each call to an
 * external function, passing nativeRef and isRef. Before forwarding, each call runs an
 * Instrumentator step and asserts the proxy is not destroyed. destroy releases the native side
 * once, and finalize calls it as a fallback, so other calls must come before destroy.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.Instrumentator
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  Подписка на синхронизацию событий.
 */
@androidx.annotation.Keep
abstract class EventSyncSubscription {
    
    /**
     *  Возобновить получение обновлений.
     */
    abstract fun resume()
    
    /**
     *  Приостановить получение обновлений.
     */
    abstract fun suspend()
    
    /**
     *  Отменить подписку.
     */
    abstract fun dispose()
    
    /**
     *  Идентификатор подписки.
     */
    abstract val id: java.util.UUID

    class CppProxy constructor(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : EventSyncSubscription() {
    
        /**
         * Rejects a zero handle, so every later native call gets a nonzero reference.
         */
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
    
        }
    
        /**
         * Only destroy sets this flag; the asserts read it to catch use after release, but only
         * when JVM assertions are enabled.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
    
        protected fun finalize() {
            destroy()
        }
    
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    
        fun destroy() {
            // Using getAndSet means only the first caller sees false, so the native release
            // happens at most once, even when destroy and finalize race.
            val destroyed1 = this.destroyed.getAndSet(true)
            if (!destroyed1)
                nativeDestroy(this.nativeRef, this.isRef)
        }
    
        override fun resume() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventSyncSubscription\$CppProxy.resume()")
            assert(!this.destroyed.get())
            native_resume(this.nativeRef, this.isRef)
        }
    
        external private fun native_resume(_nativeRef: Long, _isRef: Boolean)
    
        override fun suspend() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventSyncSubscription\$CppProxy.suspend()")
            assert(!this.destroyed.get())
            native_suspend(this.nativeRef, this.isRef)
        }
    
        external private fun native_suspend(_nativeRef: Long, _isRef: Boolean)
    
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventSyncSubscription\$CppProxy.dispose()")
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }
    
        external private fun native_dispose(_nativeRef: Long, _isRef: Boolean)
    
        /**
         * Each read asks the native side for the UUID; nothing is cached.
         */
        override val id: java.util.UUID
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.EventSyncSubscription\$CppProxy.getId()")
                assert(!this.destroyed.get())
                return native_getId(this.nativeRef, this.isRef)
            }
    
        external private fun native_getId(_nativeRef: Long, _isRef: Boolean): java.util.UUID
    
    }
}
