/*
 * Wraps a native controller for KPI task filters: the abstract class declares a search string, a
 * result filter and a statistics-period setter, and CppProxy forwards each of them to a private
 * external function together with its stored nativeRef and isRef. Each proxy member calls
 * Instrumentator.invokeSteps with its own qualified signature, asserts the proxy is not destroyed,
 * and then calls native code. The period can only be written from Kotlin, and no filter value is
 * kept in a Kotlin field, so every read goes back to the native object.
 */
package ru.gardetra.sbis.mobile.tasks.filters.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import org.joda.time.LocalDate
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

/**
 * Controller for KPI tasks filters.
 */
@Keep
abstract class KpiTasksFiltersCtrl : TemporaryObject() {

    /**
     * The handle is fixed for the proxy's lifetime; once destroy has run, the members assert
     * against further use of it.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : KpiTasksFiltersCtrl() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Fails at construction rather than passing a zero handle to native code on a later
            // call.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.KpiTasksFiltersCtrl\$CppProxy.activate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_activate(nativeRef,isRef)
        }

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.KpiTasksFiltersCtrl\$CppProxy.deactivate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deactivate(nativeRef,isRef)
        }

        /**
         * Only the first call does any work: getAndSet returns true on every later call, so
         * nativeDestroy runs once however many times destroy or finalize is called.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef,isRef)
            }
        }

        /**
         * Lets garbage collection release the native object for a proxy that was never destroyed
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_activate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_deactivate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_getFilterByString(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_setFilterByString(_nativeRef: Long, _isRef: Boolean,  search: String)
        private external fun native_getResultFilter(_nativeRef: Long, _isRef: Boolean): KpiTasksRegistryCollectionFilter
        /**
         * Begin and end travel in one native call, so the native side never sees one date without
         * the other; the proxy does not compare them or check their order.
         */
        private external fun native_setFilterByPeriod(_nativeRef: Long, _isRef: Boolean,  statisticsBegin: LocalDate, statisticsEnd: LocalDate)

        override var filterByString: String
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.KpiTasksFiltersCtrl\$CppProxy.getFilterByString()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getFilterByString(nativeRef,isRef)            }

            set(search) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.KpiTasksFiltersCtrl\$CppProxy.setFilterByString(java.lang.String)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_setFilterByString(nativeRef,isRef,search)            }

        /**
         * Read from native code each time without caching, so it reflects the latest search string
         * and period sent to the same handle.
         */
        override val resultFilter: KpiTasksRegistryCollectionFilter
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.KpiTasksFiltersCtrl\$CppProxy.getResultFilter()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getResultFilter(nativeRef,isRef)            }

        /**
         * There is no matching getter; the effect of the period can only be observed through
         * resultFilter, which is read from the same native object the dates are sent to.
         */
        override fun setFilterByPeriod(statisticsBegin: LocalDate, statisticsEnd: LocalDate) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.KpiTasksFiltersCtrl\$CppProxy.setFilterByPeriod(org.joda.time.LocalDate,org.joda.time.LocalDate)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setFilterByPeriod(nativeRef,isRef,statisticsBegin,statisticsEnd)        }

    }

    /**
     * Filter by string.
     */
    abstract var filterByString: String

    /**
     * Result to filter.
     */
    abstract val resultFilter: KpiTasksRegistryCollectionFilter

    /**
     * Set filter by period.
     * @param statisticsBegin begin date for statistics.
     * @param statisticsEnd end date for statistics.
     */
    abstract fun setFilterByPeriod(statisticsBegin: LocalDate, statisticsEnd: LocalDate)

}
