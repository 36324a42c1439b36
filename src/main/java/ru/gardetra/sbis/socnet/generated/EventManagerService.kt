/*
 * Exposes a native service reached through the static instance(), whose onEvent(managerId) returns
 * the OnEventEvent for that managerId. CppProxy forwards onEvent to JNI with its nonzero nativeRef
 * and isRef. It releases the native object once, through destroy() or finalize().
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class EventManagerService
{

  // instance() is implemented natively and, being @JvmStatic, can also be called from Java as a
  // static method.
  companion object
  {
        /**
         * Get instance of the service
         */
        @JvmStatic
        external fun instance(): EventManagerService
    }

    abstract fun onEvent(managerId: String): OnEventEvent

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : EventManagerService()
    {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Kotlin rejects a null managerId from Java callers before this body runs. The destroyed
         * guard only fires with JVM assertions on.
         */
        override fun onEvent(managerId: String): OnEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.EventManagerService\$CppProxy.onEvent(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_onEvent(this.nativeRef, this.isRef, managerId)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_onEvent(_nativeRef: Long, _isRef: Boolean, managerId: String): OnEventEvent
    }
}
