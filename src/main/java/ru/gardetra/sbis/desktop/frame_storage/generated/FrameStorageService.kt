/*
 * Bridges a native frame storage service into Kotlin. The static instance() is implemented
 * natively. CppProxy holds a nonzero native handle and a flag, and passes both to native code on
 * every call. framesChanged() returns the event object built by native code. destroy(), also run
 * from finalize(), releases the handle at most once.
 */
package ru.gardetra.sbis.desktop.frame_storage.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class FrameStorageService
{
    abstract fun framesChanged(): FramesChangedEvent

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : FrameStorageService()
    {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle throws here, so every later native call receives a nonzero reference.
         */
        init {
            if(nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            } else {
                this.nativeRef = nativeRef
            }
        }

        private val isRef: Boolean

        init {
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet gives false only to the first caller, so repeated or concurrent destroy
            // and finalize calls release the handle once.
            val destroyed = this.destroyed.getAndSet(true)

            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun framesChanged(): FramesChangedEvent {
           Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.frame_storage.generated.FrameStorageService\$CppProxy.framesChanged()")

            assert(!this.destroyed.get())

            return this.native_framesChanged(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_framesChanged(
            _nativeRef: Long,
            _isRef: Boolean
        ): FramesChangedEvent

    }

    companion object
    {
        @JvmStatic
        external fun instance(): FrameStorageService
    }
}
