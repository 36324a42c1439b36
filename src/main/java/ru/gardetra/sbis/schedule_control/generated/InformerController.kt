/*
 * Gives access to the system informer. instance() is a native call that returns a controller, and
 * notification() yields the event data for showing an error message. CppProxy wraps a nonzero
 * native handle, forwards notification() to native code and frees the handle once, through either
 * destroy() or finalization.
 */
package ru.gardetra.sbis.schedule_control.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Интерфейс для работы с системным информером
 */
abstract class InformerController {

    /**
     * Событие и данные для показа сообщения об ошибки
     */
    abstract fun notification(): NotificationEvent

    
    ///@suppress
    class CppProxy : InformerController {
        
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        constructor(nativeRef: Long) {
            if(nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        
        }
        
        fun destroy() {
            // getAndSet ensures the native release happens at most once, even if destroy and
            // finalize both run or race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef)
            }
        }
        
        fun finalize() {
            destroy()
        }

        override fun notification(): NotificationEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object"}
            return native_notification(this.nativeRef)
        }
        external private fun native_notification(_nativeRef: Long): NotificationEvent

        external private fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic external fun instance(
        ): InformerController

    }
}
