/*
 * Exposes one native-backed action, sendActivity, behind an abstract class whose companion
 * instance() returns an implementation from native code. CppProxy wraps a native handle and
 * forwards calls with it.
 */
package ru.gardetra.sbis.activity_fixation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class ActivityFixationController {
    abstract public fun sendActivity()

    public companion object {
        @JvmStatic
        external public fun instance(): ActivityFixationController
    }

    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ActivityFixationController() {
        private val destroyed = AtomicBoolean(false)
        /**
         * A zero handle is rejected at construction, so every native call gets a non-zero
         * reference.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Passes this method's signature string to Instrumentator.invokeSteps, then forwards the
         * handle and isRef to native code.
         */
        public override fun sendActivity() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.activity_fixation.generated.ActivityFixationController\$CppProxy.sendActivity()")
        assert(!this.destroyed.get())
        native_sendActivity(nativeRef, this.isRef)
        }

        private external fun native_sendActivity(_nativeRef: Long, _isRef: Boolean)

        public fun finalize() {
            destroy()
        }
        /**
         * getAndSet makes nativeDestroy run at most once, whether destroy is called directly,
         * repeatedly, or from finalize.
         */
        public fun destroy() {
            if (!destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }


        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
