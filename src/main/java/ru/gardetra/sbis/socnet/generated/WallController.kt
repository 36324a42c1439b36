/*
 * Serves section news as a DataSource whose filter is WallFilter, with Feed items and string maps
 * as the other type arguments, plus a widget-update event. CppProxy implements the four members by
 * logging a step through Instrumentator.invokeSteps, asserting the proxy is not destroyed, and
 * passing nativeRef and isRef to native code, together with the filter for list and refresh. list
 * and refresh declare SbisException, so Java callers see it as a checked exception. destroy()
 * releases the native handle once, and finalize() calls it.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер новостей разделов (стены).
 */
@Keep
abstract class WallController : DataSource<Feed, WallFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedWallControllerEvent> {

    /**
     * Событие обновления состояния виджета
     */
    abstract fun onWidgetUpdate(): OnWidgetUpdateEvent

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : WallController() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle with RuntimeException before any external function can receive
            // it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun dataRefreshed(): DataRefreshedWallControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.WallController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedWallControllerEvent

        /**
         * The native result is returned as is; with JVM assertions on, a call after destroy()
         * throws AssertionError before native_list runs.
         */
        @Throws(SbisException::class)
        override fun list(f: WallFilter): ListResult<Feed, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.WallController\$CppProxy.list(ru.gardetra.sbis.socnet.generated.WallFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: WallFilter): ListResult<Feed, HashMap<String, String>>

        /**
         * Follows the same path as list but through native_refresh; on the Kotlin side both pass
         * the filter unchanged and return a ListResult of the same type.
         */
        @Throws(SbisException::class)
        override fun refresh(f: WallFilter): ListResult<Feed, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.WallController\$CppProxy.refresh(ru.gardetra.sbis.socnet.generated.WallFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: WallFilter): ListResult<Feed, HashMap<String, String>>

        override fun onWidgetUpdate(): OnWidgetUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.WallController\$CppProxy.onWidgetUpdate()")
            assert(!destroyed.get())
            return native_onWidgetUpdate(nativeRef, isRef)
        }

        private external fun native_onWidgetUpdate(_nativeRef: Long, _isRef: Boolean): OnWidgetUpdateEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // Only the first call, the one that gets false from getAndSet, invokes nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }
    }
}
