/*
 * Exposes one operation that starts a background synchronization task in native code. The
 * companion's instance() gets the module from the native side. CppProxy forwards sync() through
 * JNI with its stored handle and isRef flag. The proxy can be released explicitly with destroy()
 * or left to finalize(), and an atomic flag makes sure nativeDestroy runs at most once.
 */
package ru.gardetra.sbis.platform.sync.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

/**
 * Модуль запуска фоновых задач синхронизации
 */
@Keep
public abstract class BackgroundSyncLauncher {

    /**
     * Запустить фоновую задачу синхронизации
     */
    public abstract fun sync()

    class CppProxy: BackgroundSyncLauncher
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
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }
        public fun finalize() {
            this.destroy()
        }
        // This returns as soon as the native call returns. Native code decides whether the task
        // runs inside this call or is scheduled for later.
        public override fun sync() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.sync.generated.BackgroundSyncLauncher\$CppProxy.sync()");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_sync(this.nativeRef, this.isRef)
        }
        // Takes only the handle and the flag, because sync() has no arguments of its own to pass
        // across.
        private external fun native_sync(_nativeRef: Long, _isRef: Boolean)
    }

    public companion object {
        /**
         * @return Экземпляр модуля
         */
        @JvmStatic
        public external fun instance(): BackgroundSyncLauncher

    }
}
