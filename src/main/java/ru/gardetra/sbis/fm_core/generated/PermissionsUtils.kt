/*
 * Gives access to the native permission-change event: CppProxy.permissionsChanged asks native code
 * for a PermissionsChangedEvent, which callers then subscribe to with a
 * PermissionsChangedCallback. The proxy keeps the native handle and isRef flag, rejects a zero
 * handle at construction and frees the handle at most once through destroy or finalize.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Вспомогательный класс для работы с разрешениями:
 * оповещение о том, что состав разрешений изменился.
 */
@Keep
public abstract class PermissionsUtils {

    public abstract fun permissionsChanged(): PermissionsChangedEvent

    public class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : PermissionsUtils() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        @Suppress("removal")
        public fun finalize() {
            destroy()
        }

        override fun permissionsChanged(): PermissionsChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.PermissionsUtils\$CppProxy.permissionsChanged()")
            assert(!destroyed.get())
            // Each call returns whatever event object native code hands back; nothing here caches
            // it between calls.
            val _ret = native_permissionsChanged(nativeRef, isRef)
            return _ret
        }
        private external fun native_permissionsChanged(_nativeRef: Long, isRef: Boolean): PermissionsChangedEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
