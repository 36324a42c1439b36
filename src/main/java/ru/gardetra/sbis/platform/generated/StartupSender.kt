/*
 * Registers StartupObserver instances for startup events by forwarding each registration to a
 * native object behind a Long handle in CppProxy. The sender comes from the static instance(), and
 * registerObserver checks the destroyed flag before calling native code with the handle, isRef and
 * the observer.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/** Manager of notification subscription on startup events */
@Keep
public abstract class StartupSender {
    /**
     * The observer is nullable and is passed to native code as it is, so what a null registration
     * means is decided there.
     */
    abstract fun registerObserver(observer: StartupObserver?)
    companion object {
        @JvmStatic
        external fun instance(): StartupSender
    }

    class CppProxy(nativeRef: Long, isRef: Boolean) : StartupSender() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        private var nativeRef: Long = 0
        private var isRef: Boolean = false

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef

            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * The garbage collector may call this during finalization; it reuses destroy(), so an
         * earlier explicit destroy() makes it do nothing.
         */
        fun finalize() {
            this.destroy()
        }

        override fun registerObserver(observer: StartupObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.StartupSender\$CppProxy.registerObserver(ru.gardetra.sbis.platform.generated.StartupObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_registerObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_registerObserver(_nativeRef: Long, _isRef: Boolean, observer: StartupObserver?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
