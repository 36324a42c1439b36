/*
 * Wraps a native object behind an abstract result type. The nested CppProxy keeps a nonzero native
 * handle and passes it, with the isRef flag, to an external function for each of isCompleted,
 * cancel and dispose. Those three may be called until destroy runs, and destroy or finalize
 * releases the native side at most once.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Объект результата асинхронной команды
 */
@Keep
 abstract class AsyncResult {
    abstract fun isCompleted(): Boolean

    /**
     * Отмене команды.
     */
    abstract fun cancel()

    abstract fun dispose()

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : AsyncResult()
    {
        // Set only by destroy. It keeps the native release from running twice and, when assertions
        // are enabled, flags calls made after release.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        
        init {
               // A zero handle is refused here, so every later native call receives a nonzero
               // value.
               if (nativeRef == 0L)
               {
                  throw RuntimeException("nativeRef is zero");
               }
        }

        override fun isCompleted(): Boolean { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.AsyncResult\$CppProxy.isCompleted()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                return native_isCompleted(nativeRef, isRef)
            }
    

        /**
        * Отмене команды.
        */
        override fun cancel() { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.AsyncResult\$CppProxy.cancel()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                native_cancel(nativeRef, isRef)
            }
    

        override fun dispose() { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.AsyncResult\$CppProxy.dispose()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                native_dispose(nativeRef, isRef)
            }
    

        fun destroy() {
            // getAndSet returns the previous flag. The first call sees false and releases. Any
            // later call, from finalize or another thread, sees true and does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // The JVM may call this before collecting the proxy, so a forgotten destroy still releases
        // the native object once.
        fun finalize() {
            this.destroy()
        }
            
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_isCompleted(nativeRef: Long, isRef: Boolean) : Boolean
        private external fun native_cancel(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
         }
}
