/*
 * Wraps a native controller for iOS background tasks. A launcher is registered with it, and it is
 * notified when the time allowed for background work has ended. The companion's instance() returns
 * the current controller from native code. CppProxy forwards both operations to external functions
 * along with the stored handle and isRef flag. The proxy enforces no order between the two calls;
 * the only check it makes before forwarding is the assertion that destroy() has not run.
 */
package ru.gardetra.sbis.platform.sync.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

/**
 * Контроллер управления iOS Background Task
 */
@Keep
public abstract class IosBackgroundTaskController() {

    /**
     * Accepts null and forwards the argument unchanged, so any handling of a missing launcher
     * happens in native code.
     */
    public abstract fun registerBackgroundTaskLauncher(task: NativeBackgroundTaskLauncher?)

    /**
     * Takes no arguments and returns nothing. It only tells the native side that the background
     * time has run out, so what it does depends on native state.
     */
    public abstract fun timeEndedCallback()

    class CppProxy: IosBackgroundTaskController
    {
        private val nativeRef : Long
        private val isRef : Boolean
        private val destroyed : AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // The atomic swap lets destroy() be called repeatedly, or at the same time as
            // finalize(), while still releasing the native object only once.
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }
        public fun finalize() {
            this.destroy()
        }
        public override fun registerBackgroundTaskLauncher(task: NativeBackgroundTaskLauncher?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.sync.generated.IosBackgroundTaskController\$CppProxy.registerBackgroundTaskLauncher(ru.gardetra.sbis.platform.sync.generated.NativeBackgroundTaskLauncher)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_registerBackgroundTaskLauncher(this.nativeRef, this.isRef, task)
        }
        private external fun native_registerBackgroundTaskLauncher(_nativeRef: Long, _isRef: Boolean, task: NativeBackgroundTaskLauncher?)
        public override fun timeEndedCallback() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.sync.generated.IosBackgroundTaskController\$CppProxy.timeEndedCallback()");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_timeEndedCallback(this.nativeRef, this.isRef)
        }
        private external fun native_timeEndedCallback(_nativeRef: Long, _isRef: Boolean)
    }

    public companion object {
        /**
         * @return Текущий экземпляр контроллера
         */
        @JvmStatic
        public external fun instance(): IosBackgroundTaskController

    }
}
