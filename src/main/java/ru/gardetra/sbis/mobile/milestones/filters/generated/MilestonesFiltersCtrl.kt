/*
 * Defines the milestones filter controller, which Kotlin drives while the work runs in native
 * code. The abstract class adds search-string and selection-param accessors to the DataSource
 * contract. It also bridges DataSource's navigation-taking getResultFilter to a parameterless one.
 * CppProxy is the only concrete form here: it holds a native handle and forwards every call to a
 * matching external function. Before each call it reports the call's signature to Instrumentator
 * and asserts that the proxy is not destroyed. The handle is released once, through destroy or the
 * finalizer, whichever runs first.
 */
package ru.gardetra.sbis.mobile.milestones.filters.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.default_vf.generated.DataSource
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.mobile.milestones.generated.MilestonesCollectionFilter
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

@Keep
public abstract class MilestonesFiltersCtrl : TemporaryObject(), DataSource<MilestonesCollectionFilter, Unit> {
    public abstract fun setParams(params: EnumFlags<MilestonesSelectParamsFlags>)

    /**
     * Satisfies DataSource with Unit as the navigation type: the argument carries nothing, so it
     * is ignored and the parameterless overload supplies the filter.
     */
    override fun getResultFilter(nav: Unit): MilestonesCollectionFilter {
        return getResultFilter()
    }

    public abstract fun getResultFilter(): MilestonesCollectionFilter

    /**
     * Pairs with setFilterByString; no copy of the string is kept in Kotlin, so each read goes to
     * native code.
     */
    public abstract fun getFilterByString(): String

    public abstract fun setFilterByString(search: String)

    /**
     * Wraps the native object named by nativeRef. isRef is passed back with the handle on every
     * native call and is never read by the proxy itself.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : MilestonesFiltersCtrl() {
        private val nativeRef: Long

        private val isRef: Boolean

        // Set once by destroy. After that, method calls fail the assertion when assertions are on,
        // and nativeDestroy is not called again.
        private val destroyed = AtomicBoolean(false)

        // Runs when the garbage collector finalizes the proxy, so a proxy never destroyed
        // explicitly still releases its native object; an earlier destroy makes this a no-op.
        fun finalize() {
            destroy()
        }

        // External functions get their bodies through JNI at run time; calling one before its
        // native library is loaded raises UnsatisfiedLinkError.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // Each override takes the same steps: report the fully qualified signature string, assert
        // the proxy is live, then call its external twin with the stored handle. Kotlin evaluates
        // the assert only when JVM assertions are enabled.
        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl\$CppProxy.activate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_activate(nativeRef, isRef)
        }

        private external fun native_activate(nativeRef: Long, isRef: Boolean)
        // Mirrors activate; the proxy tracks no activation state, so repeated or out-of-order
        // activate and deactivate calls reach native code unchanged.
        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl\$CppProxy.deactivate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deactivate(nativeRef, isRef)
        }

        private external fun native_deactivate(nativeRef: Long, isRef: Boolean)
        override fun setParams(params: EnumFlags<MilestonesSelectParamsFlags>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl\$CppProxy.setParams(ru.gardetra.sbis.CXX.EnumFlags)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setParams(nativeRef, isRef, params)
        }

        private external fun native_setParams(nativeRef: Long, isRef: Boolean, params: EnumFlags<MilestonesSelectParamsFlags>)
        override fun getResultFilter(): MilestonesCollectionFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl\$CppProxy.getResultFilter()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getResultFilter(nativeRef, isRef)
        }

        private external fun native_getResultFilter(nativeRef: Long, isRef: Boolean): MilestonesCollectionFilter
        // The controller comes from native code on every call; nothing is cached in the proxy.
        override fun getViewFiltersController(): ViewFiltersController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl\$CppProxy.getViewFiltersController()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getViewFiltersController(nativeRef, isRef)
        }

        private external fun native_getViewFiltersController(nativeRef: Long, isRef: Boolean): ViewFiltersController
        // No Kotlin-side state exists to clear, so later reads such as getFilterByString reflect
        // whatever native code now holds.
        override fun resetFilters() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl\$CppProxy.resetFilters()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetFilters(nativeRef, isRef)
        }

        private external fun native_resetFilters(nativeRef: Long, isRef: Boolean)
        override fun getSelectedFiltersBrief(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl\$CppProxy.getSelectedFiltersBrief()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelectedFiltersBrief(nativeRef, isRef)
        }

        private external fun native_getSelectedFiltersBrief(nativeRef: Long, isRef: Boolean): String
        override fun getFilterByString(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl\$CppProxy.getFilterByString()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getFilterByString(nativeRef, isRef)
        }

        private external fun native_getFilterByString(nativeRef: Long, isRef: Boolean): String
        // The search string is forwarded as is; an empty string is passed like any other.
        override fun setFilterByString(search: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl\$CppProxy.setFilterByString(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setFilterByString(nativeRef, isRef, search)
        }

        private external fun native_setFilterByString(nativeRef: Long, isRef: Boolean, search: String)
        // getAndSet is atomic, so across repeated or concurrent calls, the finalizer included,
        // exactly one caller sees false and calls nativeDestroy.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // Runs after destroyed is initialized. A zero handle is rejected with RuntimeException, so
        // every constructed proxy holds a nonzero nativeRef.
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
