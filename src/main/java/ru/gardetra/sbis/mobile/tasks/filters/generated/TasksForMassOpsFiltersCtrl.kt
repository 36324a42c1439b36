/*
 * Exposes a filter controller for mass operations on tasks as an abstract type, and CppProxy
 * implements it by forwarding each call to a native method with a stored Long handle. Phase-id
 * filters go in through setFilterByPhaseIds, and the combined TasksRegistryCollectionFilter comes
 * out of getResultFilter. activate and deactivate are inherited from TemporaryObject. After
 * destroy the handle is released at most once, and later calls are checked only by assertions.
 */
package ru.gardetra.sbis.mobile.tasks.filters.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.tasks.registry.generated.FilterByPhaseId
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

@Keep
abstract class TasksForMassOpsFiltersCtrl : TemporaryObject() {
    abstract fun setFilterByPhaseIds(phaseIds: ArrayList<FilterByPhaseId>)

    abstract fun getResultFilter(): TasksRegistryCollectionFilter

    /**
     * Wraps a native object: nativeRef must be nonzero, and both nativeRef and isRef are passed
     * unchanged to every native call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : TasksForMassOpsFiltersCtrl() {
        /**
         * Set once by destroy and read by the assert in every proxy method.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction, so native calls do not receive zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value atomically, so only the first of concurrent destroy
            // or finalize calls reaches nativeDestroy and later calls do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Releases the native object during finalization if destroy was never called; if it
            // was, this does nothing.
            destroy()
        }

        override fun setFilterByPhaseIds(phaseIds: ArrayList<FilterByPhaseId>) {
            // Each proxy method reports its own signature string to Instrumentator, then checks
            // the destroyed flag, then calls native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForMassOpsFiltersCtrl\$CppProxy.setFilterByPhaseIds(java.util.ArrayList)")
            // Checked only when JVM assertions are enabled, and then a call after destroy throws
            // AssertionError before reaching native code.
            assert(!destroyed.get())
            native_setFilterByPhaseIds(nativeRef, isRef, phaseIds)
        }

        override fun getResultFilter(): TasksRegistryCollectionFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForMassOpsFiltersCtrl\$CppProxy.getResultFilter()")
            assert(!destroyed.get())
            return native_getResultFilter(nativeRef, isRef)
        }

        private external fun native_setFilterByPhaseIds(
            _nativeRef: Long,
            _isRef: Boolean,
            phaseIds: ArrayList<FilterByPhaseId>
        )

        private external fun native_getResultFilter(_nativeRef: Long, _isRef: Boolean): TasksRegistryCollectionFilter
        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForMassOpsFiltersCtrl\$CppProxy.activate()")
            assert(!destroyed.get())
            native_activate(nativeRef, isRef)
        }

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForMassOpsFiltersCtrl\$CppProxy.deactivate()")
            assert(!destroyed.get())
            native_deactivate(nativeRef, isRef)
        }
        private external fun native_activate(_nativeRef: Long, _isRef: Boolean)

        private external fun native_deactivate(_nativeRef: Long, _isRef: Boolean)

        /**
         * Reached only from destroy, and at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
