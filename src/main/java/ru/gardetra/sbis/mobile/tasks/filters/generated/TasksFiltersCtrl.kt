/*
 * Backs the tasks registry with a native filter controller and exposes it as a DataSource with
 * Unit navigation. The abstract class declares the search string, folder, flag parameters,
 * side-panel selection, result filter, brief and reset. CppProxy implements each of these by
 * calling Instrumentator.invokeSteps with the member's qualified signature, asserting it is not
 * destroyed, and then calling a private external function with nativeRef and isRef. Getters and
 * setters share no Kotlin state: each value is stored in and read from the native object, so
 * setting folder, params, string or side-panel item and then reading resultFilter or
 * getSelectedFiltersBrief all go through one handle. destroy, called directly or from finalize,
 * releases that handle at most once.
 */
package ru.gardetra.sbis.mobile.tasks.filters.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.default_vf.generated.DataSource
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.mobile.tasks.folders.generated.FolderModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

/**
 * Filters data source for the tasks registry.
 */
@Keep
abstract class TasksFiltersCtrl : TemporaryObject(), DataSource<TasksRegistryCollectionFilter,Unit> {

    /**
     * The proxy stores only the handle pair and the destroyed flag; every filter value below is a
     * pass-through to native code.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : TasksFiltersCtrl() {
        /**
         * Guards the single native release: getAndSet flips it once, and members assert it is
         * still false when assertions are enabled.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle never reaches native code, because construction throws a
            // RuntimeException first.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.activate()")
            // Checked only when JVM assertions are enabled; otherwise activation goes straight to
            // native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_activate(nativeRef,isRef)
        }

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.deactivate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deactivate(nativeRef,isRef)
        }

        /**
         * A second or concurrent call sees true from getAndSet and skips nativeDestroy, so the
         * native object is released exactly once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef,isRef)
            }
        }

        /**
         * Covers proxies that callers never destroy: garbage collection triggers the same one-time
         * release.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_activate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_deactivate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_getViewFiltersController(_nativeRef: Long, _isRef: Boolean): ViewFiltersController
        private external fun native_getFilterByString(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_setFilterByString(_nativeRef: Long, _isRef: Boolean,  search: String)
        private external fun native_getFilterByFolder(_nativeRef: Long, _isRef: Boolean): FolderModel
        private external fun native_setFilterByFolder(_nativeRef: Long, _isRef: Boolean,  folder: FolderModel?)
        private external fun native_getParams(_nativeRef: Long, _isRef: Boolean): EnumFlags<TasksSelectParamsFlags>
        private external fun native_setParams(_nativeRef: Long, _isRef: Boolean,  params: EnumFlags<TasksSelectParamsFlags>)
        private external fun native_getResultFilter(_nativeRef: Long, _isRef: Boolean): TasksRegistryCollectionFilter
        private external fun native_getSelectedFiltersBrief(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_resetFilters(_nativeRef: Long, _isRef: Boolean)
        private external fun native_getSidePanelFilter(_nativeRef: Long, _isRef: Boolean): UUID
        private external fun native_setSidePanelFilter(_nativeRef: Long, _isRef: Boolean,  itemId: UUID)

        /**
         * Fetched from native code on every call; the proxy does not hold the controller between
         * calls.
         */
        override fun getViewFiltersController(): ViewFiltersController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.getViewFiltersController()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getViewFiltersController(nativeRef,isRef)            }

        override var filterByString: String
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.getFilterByString()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getFilterByString(nativeRef,isRef)            }

            set(search) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.setFilterByString(java.lang.String)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_setFilterByString(nativeRef,isRef,search)            }

        /**
         * Both directions go to native code, so the folder is stored only on the native side.
         */
        override var filterByFolder: FolderModel?
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.getFilterByFolder()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getFilterByFolder(nativeRef,isRef)            }

            set(folder) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.setFilterByFolder(ru.gardetra.sbis.mobile.tasks.folders.generated.FolderModel)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                // A null folder is passed through unchanged, since native_setFilterByFolder
                // declares a nullable parameter.
                native_setFilterByFolder(nativeRef,isRef,folder)            }

        /**
         * Flags are kept as one EnumFlags set on the native side and read back whole by the
         * getter.
         */
        override var params: EnumFlags<TasksSelectParamsFlags>
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.getParams()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getParams(nativeRef,isRef)            }

            set(params) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.setParams(ru.gardetra.sbis.CXX.EnumFlags)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                // The given set is sent as is, without being combined with the value currently
                // returned by params.
                native_setParams(nativeRef,isRef,params)            }

        /**
         * Read from native code each time and never cached, so it follows the latest string,
         * folder, params and side-panel item sent through this proxy.
         */
        override val resultFilter: TasksRegistryCollectionFilter
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.getResultFilter()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getResultFilter(nativeRef,isRef)            }

        /**
         * Computed on the native side and returned as text on each call; nothing is stored in
         * Kotlin.
         */
        override fun getSelectedFiltersBrief(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.getSelectedFiltersBrief()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getSelectedFiltersBrief(nativeRef,isRef)            }

        override fun resetFilters() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.resetFilters()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Only native state is touched; later reads of filterByString, filterByFolder, params
            // or sidePanelFilter show the result because each one queries native code.
            native_resetFilters(nativeRef,isRef)        }

        /**
         * Read-only here; it is changed through setSidePanelFilter, and the value is returned by
         * the same native object.
         */
        override val sidePanelFilter: UUID?
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.getSidePanelFilter()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getSidePanelFilter(nativeRef,isRef)            }

        override fun setSidePanelFilter(itemId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl\$CppProxy.setSidePanelFilter(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The itemId is forwarded unchanged; the proxy does not check that it matches any
            // known side-panel item.
            native_setSidePanelFilter(nativeRef,isRef,itemId)        }

    }

    /**
     * Filter by string.
     */
    abstract var filterByString: String

    /**
     * Filter by task folder.
     */
    abstract var filterByFolder: FolderModel?

    /**
     * Params.
     */
    abstract var params: EnumFlags<TasksSelectParamsFlags>

    /**
     * nav is a Unit and carries nothing, so the DataSource result is simply the resultFilter
     * property, the same value direct callers get.
     */
    override fun getResultFilter(nav: Unit): TasksRegistryCollectionFilter {
        return resultFilter
    }

    /**
     * Result to filter.
     */
    abstract val resultFilter: TasksRegistryCollectionFilter

    /**
     * Filter by side panel.
     */
    abstract val sidePanelFilter: UUID?

    abstract fun setSidePanelFilter(itemId: UUID)

}
