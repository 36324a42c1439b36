/*
 * Declares a client filter controller whose work is done in native code. It sets the search string
 * and parent folder, resets filters, and yields the resulting ClientCollectionFilter, a brief text
 * of the chosen filters and a ViewFiltersController. The static instance call builds one from a
 * context string and a ConfigFilter, and may throw SbisException. CppProxy holds the native
 * handle. Each override calls the instrumentation hook, asserts the proxy is not destroyed, then
 * passes the handle and isRef to the matching native function. destroy, or finalize on collection,
 * frees the native object once.
 */
package ru.gardetra.sbis.client_filter.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.mobile.default_vf.generated.DataSource
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController

@Keep
abstract class ClientFilterController : DataSource<ClientCollectionFilter, Unit> {
    /** Задает строку поиска */
    abstract fun setFilterByString(search: String)

    abstract fun setFilterParent(value: UUID?)

    /** Возвращает итоговый фильтр */
    abstract fun getResultFilter(): ClientCollectionFilter

    /**
     * Satisfies DataSource with a Unit navigation argument, which carries nothing, so it returns
     * the same filter as the no-argument getResultFilter.
     */
    override fun getResultFilter(nav: Unit): ClientCollectionFilter {
        return getResultFilter()
    }

    companion object {
        /**
         * Возвращает экземпляр контроллера
         * @param config Конфигурация фильтров
         */
        @JvmStatic
        @Throws(SbisException::class)
        external fun instance(context: String, config: ConfigFilter): ClientFilterController
    }

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : ClientFilterController() {

        /**
         * The first destroy sets this flag to true, so later destroy or finalize calls skip
         * nativeDestroy; the native object is freed at most once, even across threads.
         */
        private val destroyed = AtomicBoolean(false)

        private var nativeRef: Long = 0

        init {

            // Here nativeRef is the constructor parameter, which shadows the property; a zero
            // handle is rejected before it is stored.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")

            this.nativeRef = nativeRef
        }

        private var isRef: Boolean = false

        /**
         * Must come after the isRef property declaration. Initializers and init blocks run top to
         * bottom, so an earlier block would be overwritten by the false initializer.
         */
        init {
            this.isRef = isRef
        }

        /**Destroy instance*/
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Even without override, the JVM treats this as the finalizer, so a proxy that was never
         * destroyed is freed when it is garbage collected.
         */
        fun finalize() {
            destroy()
        }

        override fun setFilterByString(search: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.ClientFilterController\$CppProxy.setFilterByString(java.lang.String)")
            // Kotlin's assert checks only when runtime assertions are enabled. The same guard
            // comes before every forwarding call below.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setFilterByString(nativeRef, isRef, search)
        }

        private external fun native_setFilterByString(nativeRef: Long, isRef: Boolean, search: String)

        override fun setFilterParent(value: UUID?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.ClientFilterController\$CppProxy.setFilterParent(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setFilterParent(nativeRef, isRef, value)
        }

        private external fun native_setFilterParent(nativeRef: Long, isRef: Boolean, value: UUID?)

        override fun resetFilters() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.ClientFilterController\$CppProxy.resetFilters()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetFilters(nativeRef, isRef)
        }

        private external fun native_resetFilters(nativeRef: Long, isRef: Boolean)

        override fun getResultFilter(): ClientCollectionFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.ClientFilterController\$CppProxy.getResultFilter()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getResultFilter(nativeRef, isRef)
        }

        private external fun native_getResultFilter(nativeRef: Long, isRef: Boolean): ClientCollectionFilter

        override fun getSelectedFiltersBrief(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.ClientFilterController\$CppProxy.getSelectedFiltersBrief()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelectedFiltersBrief(nativeRef, isRef)
        }

        private external fun native_getSelectedFiltersBrief(nativeRef: Long, isRef: Boolean): String

        override fun getViewFiltersController(): ViewFiltersController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_filter.generated.ClientFilterController\$CppProxy.getViewFiltersController()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getViewFiltersController(nativeRef, isRef)
        }

        private external fun native_getViewFiltersController(nativeRef: Long, isRef: Boolean): ViewFiltersController

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
