/*
 * Provides the filter controller for a person's task list: search text, select-parameter flags and
 * a DataSource view that yields a TasksRegistryCollectionFilter. The abstract class adapts the
 * DataSource contract, whose getResultFilter takes a Unit navigation argument, to a parameterless
 * getResultFilter. CppProxy implements every abstract member by forwarding to a native method with
 * its stored handle. Each proxy call reports its signature to Instrumentator, asserts that the
 * proxy is not destroyed, then calls native code, and destroy releases the handle at most once.
 */
package ru.gardetra.sbis.mobile.tasks.filters.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.default_vf.generated.DataSource
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

@Keep
abstract class TasksForPersonCardFiltersCtrl : TemporaryObject(), DataSource<TasksRegistryCollectionFilter, Unit> {
    /**
     * Returns the current flags as an EnumFlags set of TasksSelectParamsFlags, and setParams
     * passes a new set to native code.
     */
    abstract fun getParams(): EnumFlags<TasksSelectParamsFlags>

    abstract fun setParams(params: EnumFlags<TasksSelectParamsFlags>)

    /**
     * Search text for the filter; getFilterByString reads it back from native code.
     */
    abstract fun setFilterByString(search: String)

    abstract fun getFilterByString(): String

    /**
     * Unit carries no data, so the nav argument is ignored and the call goes to the parameterless
     * overload; implementations override that overload, not this one.
     */
    override fun getResultFilter(nav: Unit): TasksRegistryCollectionFilter {
        return getResultFilter()
    }

    /**
     * Implementations supply the filter here without the Unit argument.
     */
    open abstract fun getResultFilter(): TasksRegistryCollectionFilter

    /**
     * Wraps a native object through nativeRef and isRef, both passed unchanged to every native
     * call; nativeRef must be nonzero.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : TasksForPersonCardFiltersCtrl() {
        /**
         * Flips to true on the first destroy; the asserts in each method read it.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction, so native calls do not receive zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the release happen once even if destroy and finalize race; later
            // calls return without calling native code.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Releases the native object during finalization when no explicit destroy happened.
            destroy()
        }

        override fun getParams(): EnumFlags<TasksSelectParamsFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.getParams()")
            assert(!destroyed.get())
            return native_getParams(nativeRef, isRef)
        }

        override fun setParams(params: EnumFlags<TasksSelectParamsFlags>) {
            // The flags object is passed to native code as a whole, with no bit checks on this
            // side.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.setParams(ru.gardetra.sbis.CXX.EnumFlags)")
            assert(!destroyed.get())
            native_setParams(nativeRef, isRef, params)
        }

        override fun setFilterByString(search: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.setFilterByString(java.lang.String)")
            assert(!destroyed.get())
            native_setFilterByString(nativeRef, isRef, search)
        }

        override fun getFilterByString(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.getFilterByString()")
            assert(!destroyed.get())
            return native_getFilterByString(nativeRef, isRef)
        }

        /**
         * Backs both getResultFilter overloads, since the Unit overload delegates here.
         */
        override fun getResultFilter(): TasksRegistryCollectionFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.getResultFilter()")
            assert(!destroyed.get())
            return native_getResultFilter(nativeRef, isRef)
        }

        private external fun native_getParams(_nativeRef: Long, _isRef: Boolean): EnumFlags<TasksSelectParamsFlags>

        private external fun native_setParams(
            _nativeRef: Long,
            _isRef: Boolean,
            params: EnumFlags<TasksSelectParamsFlags>
        )

        private external fun native_setFilterByString(_nativeRef: Long, _isRef: Boolean, search: String)

        private external fun native_getFilterByString(_nativeRef: Long, _isRef: Boolean): String

        private external fun native_getResultFilter(_nativeRef: Long, _isRef: Boolean): TasksRegistryCollectionFilter
        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.activate()")
            assert(!destroyed.get())
            native_activate(nativeRef, isRef)
        }

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.deactivate()")
            assert(!destroyed.get())
            native_deactivate(nativeRef, isRef)
        }
        private external fun native_activate(_nativeRef: Long, _isRef: Boolean)

        private external fun native_deactivate(_nativeRef: Long, _isRef: Boolean)

        /**
         * Supertype member; like the others it goes to native code after the instrumentation call
         * and the destroyed check.
         */
        override fun resetFilters() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.resetFilters()")
            assert(!destroyed.get())
            native_resetFilters(nativeRef, isRef)
        }

        private external fun native_resetFilters(_nativeRef: Long, _isRef: Boolean)

        override fun getSelectedFiltersBrief(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.getSelectedFiltersBrief()")
            assert(!destroyed.get())
            return native_getSelectedFiltersBrief(nativeRef, isRef)
        }

        private external fun native_getSelectedFiltersBrief(_nativeRef: Long, _isRef: Boolean): String

        /**
         * This proxy keeps no reference to the returned controller, so each call asks native code
         * again.
         */
        override fun getViewFiltersController(): ViewFiltersController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksForPersonCardFiltersCtrl\$CppProxy.getViewFiltersController()")
            assert(!destroyed.get())
            return native_getViewFiltersController(nativeRef, isRef)
        }

        private external fun native_getViewFiltersController(_nativeRef: Long, _isRef: Boolean): ViewFiltersController

        /**
         * Reached only from destroy, and at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
