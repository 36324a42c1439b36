/*
 * Connects the subtasks registry to a native filter controller and presents it as a DataSource
 * whose navigation type is Unit. CppProxy forwards the search string, result filter,
 * selected-filters brief, reset and the ViewFiltersController lookup to private external
 * functions. Each of these calls is preceded by an Instrumentator.invokeSteps call with the
 * member's qualified signature and a not-destroyed assertion. The abstract getResultFilter ignores
 * its Unit argument and returns resultFilter, so DataSource consumers and direct callers get the
 * same native result. Filter state lives only in the native object, and the proxy stores just the
 * handle and a destroyed flag.
 */
package ru.gardetra.sbis.mobile.tasks.filters.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.default_vf.generated.DataSource
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

/**
 * Filters data source for the subtasks registry.
 */
@Keep
abstract class SubtasksFiltersCtrl : TemporaryObject(), DataSource<SubtasksRegistryCollectionFilter,Unit> {

    /**
     * nativeRef and isRef together identify the native object and go with every external call,
     * including nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : SubtasksFiltersCtrl() {
        /**
         * Only moves from false to true, inside destroy, and never back, so once it is set every
         * asserted member fails when assertions are enabled.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Zero is refused here so no proxy can forward a zero handle to native code.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl\$CppProxy.activate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_activate(nativeRef,isRef)
        }

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl\$CppProxy.deactivate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deactivate(nativeRef,isRef)
        }

        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step; whichever caller sees false
            // performs the release, and every other caller does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef,isRef)
            }
        }

        /**
         * Run by the garbage collector before the proxy is reclaimed, so an unreleased native
         * object is freed at the latest then.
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
        private external fun native_getResultFilter(_nativeRef: Long, _isRef: Boolean): SubtasksRegistryCollectionFilter
        private external fun native_getSelectedFiltersBrief(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_resetFilters(_nativeRef: Long, _isRef: Boolean)

        /**
         * Returns the controller straight from native code on each call; the proxy keeps no
         * reference to it.
         */
        override fun getViewFiltersController(): ViewFiltersController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl\$CppProxy.getViewFiltersController()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getViewFiltersController(nativeRef,isRef)            }

        override var filterByString: String
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl\$CppProxy.getFilterByString()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getFilterByString(nativeRef,isRef)            }

            set(search) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl\$CppProxy.setFilterByString(java.lang.String)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_setFilterByString(nativeRef,isRef,search)            }

        /**
         * Also serves the DataSource path, because getResultFilter in the abstract class returns
         * this property.
         */
        override val resultFilter: SubtasksRegistryCollectionFilter
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl\$CppProxy.getResultFilter()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getResultFilter(nativeRef,isRef)            }

        /**
         * The text comes from native code on every call and is not cached, so calling it again
         * after filterByString or resetFilters reads the native object afresh.
         */
        override fun getSelectedFiltersBrief(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl\$CppProxy.getSelectedFiltersBrief()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getSelectedFiltersBrief(nativeRef,isRef)            }

        /**
         * Forwards to native code only, because the proxy has no Kotlin fields of its own to
         * reset; any change shows up through later native reads such as filterByString.
         */
        override fun resetFilters() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.SubtasksFiltersCtrl\$CppProxy.resetFilters()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetFilters(nativeRef,isRef)        }

    }

    /**
     * Filter by string.
     */
    abstract var filterByString: String

    /**
     * Unit navigation carries no data, so nav is ignored and the result is just the resultFilter
     * property, which CppProxy reads from native code.
     */
    override fun getResultFilter(nav: Unit): SubtasksRegistryCollectionFilter {
        return resultFilter
    }

    /**
     * Result to filter.
     */
    abstract val resultFilter: SubtasksRegistryCollectionFilter

}
