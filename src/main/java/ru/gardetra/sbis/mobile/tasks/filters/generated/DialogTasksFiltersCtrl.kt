/*
 * Exposes a dialog-tasks filter controller whose state lives in a native object: the abstract
 * class declares the group, search-string and result-filter members, and the nested CppProxy
 * implements each one by forwarding to a private external function. Every proxy member first
 * passes its own qualified signature to Instrumentator.invokeSteps, then asserts the proxy is not
 * destroyed, and only then calls native code with nativeRef and isRef. No filter value is held in
 * a Kotlin field, so a value set through one member is read back from the same native handle by
 * another.
 */
package ru.gardetra.sbis.mobile.tasks.filters.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroup
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject

/**
 * Controller for dialog tasks filters.
 */
@Keep
abstract class DialogTasksFiltersCtrl : TemporaryObject() {

    /**
     * Holds only a native handle and a destroyed flag; nativeRef and isRef are passed unchanged to
     * every external call, nativeDestroy included.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DialogTasksFiltersCtrl() {
        /**
         * Starts false and is set to true once by destroy; getAndSet lets only the first caller
         * see false, so the native release runs a single time even if destroy is called twice or
         * from two threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected with a RuntimeException at construction, so every proxy
            // that exists carries a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun activate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.DialogTasksFiltersCtrl\$CppProxy.activate()")
            // This guard runs only when JVM assertions are enabled, as with the -ea option;
            // otherwise the call goes straight on to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_activate(nativeRef,isRef)
        }

        override fun deactivate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.DialogTasksFiltersCtrl\$CppProxy.deactivate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deactivate(nativeRef,isRef)
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef,isRef)
            }
        }

        /**
         * The garbage collector calls this before reclaiming the proxy, so a proxy that was never
         * destroyed explicitly still releases its native object, while one already destroyed skips
         * the release because of the flag.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_activate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_deactivate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_getFilterByGroup(_nativeRef: Long, _isRef: Boolean): DialogTasksGroup
        private external fun native_setFilterByGroup(_nativeRef: Long, _isRef: Boolean,  groupType: DialogTasksGroup)
        private external fun native_getFilterByString(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_setFilterByString(_nativeRef: Long, _isRef: Boolean,  search: String)
        private external fun native_getResultFilter(_nativeRef: Long, _isRef: Boolean): DialogTasksRegistryCollectionFilter

        override val filterByGroup: DialogTasksGroup?
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.DialogTasksFiltersCtrl\$CppProxy.getFilterByGroup()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getFilterByGroup(nativeRef,isRef)            }

        /**
         * The group is stored only on the native side; filterByGroup reads it back through
         * native_getFilterByGroup instead of from a Kotlin field.
         */
        override fun setFilterByGroup(groupType: DialogTasksGroup) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.DialogTasksFiltersCtrl\$CppProxy.setFilterByGroup(ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroup)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setFilterByGroup(nativeRef,isRef,groupType)        }

        override var filterByString: String
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.DialogTasksFiltersCtrl\$CppProxy.getFilterByString()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getFilterByString(nativeRef,isRef)            }

            set(search) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.DialogTasksFiltersCtrl\$CppProxy.setFilterByString(java.lang.String)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_setFilterByString(nativeRef,isRef,search)            }

        /**
         * Fetched from native code on every read and never cached here, so a read after
         * setFilterByGroup or a filterByString assignment returns whatever the native object now
         * holds.
         */
        override val resultFilter: DialogTasksRegistryCollectionFilter
            get() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.filters.generated.DialogTasksFiltersCtrl\$CppProxy.getResultFilter()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getResultFilter(nativeRef,isRef)            }

    }

    /**
     * Filter by group.
     */
    abstract val filterByGroup: DialogTasksGroup?

    abstract fun setFilterByGroup(groupType: DialogTasksGroup)

    /**
     * Filter by string.
     */
    abstract var filterByString: String

    /**
     * Result to filter.
     */
    abstract val resultFilter: DialogTasksRegistryCollectionFilter

}
