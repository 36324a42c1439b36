/*
 * Supplies the filter controllers for task filtering from one native factory. instance() returns
 * the factory, and each getter takes the key that selects a controller: a tab UUID, dialog UUID,
 * base DocId, person UUID or KpiTasksRegistryId, except the mass-operations getter, which takes
 * none. Every getter is declared to throw SbisException for Java callers. CppProxy forwards each
 * getter to a native method with its stored handle, after an Instrumentator call and a
 * destroyed-flag assertion.
 */
package ru.gardetra.sbis.mobile.tasks.filters.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.Throws
import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryId
import ru.gardetra.sbis.mobile.utils.common.generated.DocId

@Keep
abstract class ViewFactory {
    @Throws(SbisException::class)
    abstract fun getTasksFiltersCtrl(tabId: UUID): TasksFiltersCtrl

    @Throws(SbisException::class)
    abstract fun getDialogTasksFiltersCtrl(
        dialogId: UUID
    ): DialogTasksFiltersCtrl

    @Throws(SbisException::class)
    abstract fun getSubtasksFiltersCtrl(baseDocId: DocId): SubtasksFiltersCtrl

    @Throws(SbisException::class)
    abstract fun getPersonTasksFiltersCtrl(personId: UUID): TasksForPersonCardFiltersCtrl

    @Throws(SbisException::class)
    abstract fun getKpiTasksFiltersCtrl(
        registryId: KpiTasksRegistryId
    ): KpiTasksFiltersCtrl

    @Throws(SbisException::class)
    abstract fun getTasksForMassOpsFiltersCtrl(): TasksForMassOpsFiltersCtrl

    /**
     * Native-backed factory: nativeRef must be nonzero and, together with isRef, goes unchanged
     * into each native call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ViewFactory() {
        /**
         * Flips to true on the first destroy; every getter asserts it is still false.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction, so native calls do not receive zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first destroy or finalize call reach nativeDestroy, even
            // across threads.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Releases the native factory during finalization if destroy was never called.
            destroy()
        }

        override fun getTasksFiltersCtrl(tabId: UUID): TasksFiltersCtrl {
            // The controller comes back from native code; this proxy keeps no cache, so each call
            // asks native code again.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory\$CppProxy.getTasksFiltersCtrl(java.util.UUID)")
            assert(!destroyed.get())
            return native_getTasksFiltersCtrl(nativeRef, isRef, tabId)
        }

        override fun getDialogTasksFiltersCtrl(dialogId: UUID): DialogTasksFiltersCtrl {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory\$CppProxy.getDialogTasksFiltersCtrl(java.util.UUID)")
            assert(!destroyed.get())
            return native_getDialogTasksFiltersCtrl(nativeRef, isRef, dialogId)
        }

        override fun getSubtasksFiltersCtrl(baseDocId: DocId): SubtasksFiltersCtrl {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory\$CppProxy.getSubtasksFiltersCtrl(ru.gardetra.sbis.mobile.utils.common.generated.DocId)")
            assert(!destroyed.get())
            return native_getSubtasksFiltersCtrl(nativeRef, isRef, baseDocId)
        }

        /**
         * Takes no key, so nothing on this side tells one request from another; each call still
         * goes to native code.
         */
        override fun getTasksForMassOpsFiltersCtrl(): TasksForMassOpsFiltersCtrl {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory\$CppProxy.getTasksForMassOpsFiltersCtrl()")
            assert(!destroyed.get())
            return native_getTasksForMassOpsFiltersCtrl(nativeRef, isRef)
        }

        override fun getPersonTasksFiltersCtrl(personId: UUID): TasksForPersonCardFiltersCtrl {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory\$CppProxy.getPersonTasksFiltersCtrl(java.util.UUID)")
            assert(!destroyed.get())
            return native_getPersonTasksFiltersCtrl(nativeRef, isRef, personId)
        }

        override fun getKpiTasksFiltersCtrl(registryId: KpiTasksRegistryId): KpiTasksFiltersCtrl {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory\$CppProxy.getKpiTasksFiltersCtrl(ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryId)")
            assert(!destroyed.get())
            return native_getKpiTasksFiltersCtrl(nativeRef, isRef, registryId)
        }

        private external fun native_getTasksFiltersCtrl(_nativeRef: Long, _isRef: Boolean, tabId: UUID): TasksFiltersCtrl

        private external fun native_getDialogTasksFiltersCtrl(
            _nativeRef: Long,
            _isRef: Boolean,
            dialogId: UUID
        ): DialogTasksFiltersCtrl

        private external fun native_getSubtasksFiltersCtrl(
            _nativeRef: Long,
            _isRef: Boolean,
            baseDocId: DocId
        ): SubtasksFiltersCtrl

        private external fun native_getTasksForMassOpsFiltersCtrl(
            _nativeRef: Long,
            _isRef: Boolean
        ): TasksForMassOpsFiltersCtrl

        private external fun native_getPersonTasksFiltersCtrl(
            _nativeRef: Long,
            _isRef: Boolean,
            personId: UUID
        ): TasksForPersonCardFiltersCtrl

        private external fun native_getKpiTasksFiltersCtrl(
            _nativeRef: Long,
            _isRef: Boolean,
            registryId: KpiTasksRegistryId
        ): KpiTasksFiltersCtrl

        /**
         * Reached only from destroy, at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): ViewFactory
    }
}
