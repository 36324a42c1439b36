/*
 * Declares an abstract data source that loads subtask preview models from load parameters and
 * exposes a data-refreshed event, plus a nested proxy that forwards each call to a native object.
 * The proxy keeps a native handle and an isRef flag and passes both to every external function.
 * Each forwarding method first calls the instrumentation hook with its own signature string, then
 * checks that the proxy is not destroyed, then delegates. destroy releases the native side at most
 * once, and finalize calls destroy.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

/**
 * Источник данных списка подзадач, используемый для превью
 */
@Keep
abstract class SubtasksPreviewDataSource : TemporaryObject() {
    /**
     * Загрузка данных
     */
    @Throws(SbisException::class)
    abstract fun load(params: SubtasksPreviewLoadParams): SubtasksPreviewModels

    /**
     * Событие обновления данных
     */
    abstract fun dataRefreshed(): DataRefreshedSubtasksPreviewDataSourceEvent

    /**
     * Прокси к нативному объекту
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : SubtasksPreviewDataSource() {
        /**
         * Set once by destroy; the atomic flag lets racing destroy and finalize calls agree on a
         * single native release.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so later native calls never receive a
            // zero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Активация объекта
         */
        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksPreviewDataSource\$CppProxy.activate()")
            // This check runs only when assertions are enabled; the same guard comes before every
            // forwarding method.
            assert(!destroyed.get())
            native_activate(nativeRef, isRef)
        }

        private external fun native_activate(
            _nativeRef: Long,
            _isRef: Boolean
        )

        override fun dataRefreshed(): DataRefreshedSubtasksPreviewDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksPreviewDataSource\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedSubtasksPreviewDataSourceEvent

        /**
         * Деактивация объекта
         */
        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksPreviewDataSource\$CppProxy.deactivate()")
            assert(!destroyed.get())
            native_deactivate(nativeRef, isRef)
        }

        private external fun native_deactivate(
            _nativeRef: Long,
            _isRef: Boolean
        )

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and calls
            // nativeDestroy; a manual destroy followed by finalize releases once.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Lets a proxy that was never destroyed explicitly still be released when it is finalized.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Загрузка данных
         */
        @Throws(SbisException::class)
        override fun load(params: SubtasksPreviewLoadParams): SubtasksPreviewModels {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksPreviewDataSource\$CppProxy.load(ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksPreviewLoadParams)")
            // @Throws makes SbisException a checked exception for Java callers of load.
            assert(!destroyed.get())
            return native_load(nativeRef, isRef, params)
        }

        private external fun native_load(
            _nativeRef: Long,
            _isRef: Boolean,
            params: SubtasksPreviewLoadParams
        ): SubtasksPreviewModels
    }
}
