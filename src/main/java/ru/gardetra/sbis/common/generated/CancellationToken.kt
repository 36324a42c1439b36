/*
 * Tokens are addressed by UUID through static native functions. create(tag) returns an id, cancel
 * and getInstance both take one, and getInstance yields a token whose isCancelled queries native
 * code on every call. The token proxy holds only a nonzero native handle and an isRef flag. It
 * releases the native object once, on destroy or finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
 abstract class CancellationToken {
    abstract fun isCancelled(): Boolean

    companion object {
        @JvmStatic
        external fun cancel(id: UUID)

        @JvmStatic
        external fun create(tag: String): UUID

        @JvmStatic
        external fun getInstance(id: UUID): CancellationToken
    }

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : CancellationToken()
    {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        
        init {
               if (nativeRef == 0L)
               {
                  throw RuntimeException("nativeRef is zero");
               }
        }

        /**
         * No state is cached here, so the answer can differ between calls.
         */
        override fun isCancelled(): Boolean { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.CancellationToken\$CppProxy.isCancelled()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                return native_isCancelled(nativeRef, isRef)
            }
    

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            this.destroy()
        }
            
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_isCancelled(nativeRef: Long, isRef: Boolean) : Boolean
         }
}
