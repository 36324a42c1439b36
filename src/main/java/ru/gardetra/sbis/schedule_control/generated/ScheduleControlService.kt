/*
 * Entry point for schedule control: the native static instance() returns a ScheduleControlService,
 * and its violationManager() supplies the ViolationManager. CppProxy wraps a native handle and
 * reports each call to Instrumentator.invokeSteps. It checks by assertion that it has not been
 * destroyed, then forwards the call to a native function.
 */
package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ScheduleControlService {

    abstract fun violationManager(): ViolationManager

    companion object {
        @JvmStatic
        external fun instance(): ScheduleControlService
    }

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : ScheduleControlService() {

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val nativeRef: Long = nativeRef

        private val isRef: Boolean = isRef

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public fun destroy() {
            // The first call of destroy() or finalize() frees the native side; later calls see
            // true and do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun violationManager(): ViolationManager {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ScheduleControlService\$CppProxy.violationManager()")
            assert(!this.destroyed.get())
            return native_violationManager(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_violationManager(_nativeRef: Long, _isRef: Boolean): ViolationManager
    }
}
