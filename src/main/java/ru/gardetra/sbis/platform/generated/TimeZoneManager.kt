/*
 * Exposes a native time-zone manager to Kotlin. instance() and setTimeZone() call straight into
 * native code. CppProxy wraps a native handle and forwards the list getter and setter through JNI
 * with that handle. A proxy should be used only before destroy(); after that, destroy() and
 * finalize() do nothing more, since the flag is set once.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class TimeZoneManager {

    @Throws(SbisException::class)
    abstract fun timeZoneList(): ArrayList<TimeZoneData>

    abstract fun setTimeZoneList(zones: ArrayList<TimeZoneData>)

    companion object {
        @JvmStatic
        external fun instance(): TimeZoneManager
        @JvmStatic
        external fun setTimeZone(offset: Int)
    }

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : TimeZoneManager() {

        /**
         * getAndSet flips this at most once, so nativeDestroy runs only once even if destroy() and
         * finalize() race on different threads.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every later native call receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun setTimeZoneList(zones: ArrayList<TimeZoneData>)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.TimeZoneManager\$CppProxy.setTimeZoneList(java.util.ArrayList)")
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setTimeZoneList(nativeRef, isRef, zones)
        }

        @Throws(SbisException::class)
        override fun timeZoneList(): ArrayList<TimeZoneData>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.TimeZoneManager\$CppProxy.timeZoneList()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_timeZoneList(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_setTimeZoneList(nativeRef: Long, isRef: Boolean, zones: ArrayList<TimeZoneData>)

        private external fun native_timeZoneList(nativeRef: Long, isRef: Boolean): ArrayList<TimeZoneData>
    }
}
