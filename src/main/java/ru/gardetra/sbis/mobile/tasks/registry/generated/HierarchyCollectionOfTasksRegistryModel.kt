/*
 * Wraps a native hierarchical collection of TasksRegistryModel items, keyed by
 * ParcelableTuple1<UUID> identifiers, behind the HierarchyCollection interface through the nested
 * CppProxy class. Each overridden method first passes its own signature string to
 * Instrumentator.invokeSteps, then checks the shared destroyed flag, then forwards its arguments
 * with nativeRef and isRef to the matching external function. The handle and the flag are the only
 * state the proxy keeps, and the handle is fixed at construction and must be nonzero. Once destroy
 * has run, from user code or from finalize, the assert in each method treats further calls as
 * illegal.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfTasksRegistryModel: HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
    /**
     * Holds a native handle and implements each collection operation by delegating to an external
     * function; a zero handle fails construction, so later calls pass nativeRef without checking
     * it.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean): HierarchyCollectionOfTasksRegistryModel() {
        /**
         * Set once in init and passed first to every external call.
         */
        private val nativeRef: Long
        /**
         * Passed unchanged next to nativeRef on every external call, including nativeDestroy; no
         * Kotlin code here reads it otherwise.
         */
        private val isRef: Boolean
        /**
         * Set by destroy and read by every overridden method; AtomicBoolean keeps the set atomic
         * and visible across threads, which matters because finalize may run on a different
         * thread.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // For example CppProxy(0L, false) throws RuntimeException before either field is
            // assigned.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        override fun collapse(pos: Long) {
            // Each method passes a different string built the same way: class name, $CppProxy,
            // method name and parameter types.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.collapse(long)")
            // A Kotlin assert is evaluated only when JVM assertions are enabled; the message names
            // HierarchyCollection in every method, not this class.
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_collapse(nativeRef, isRef, pos)
        }

        /**
         * A null observer is forwarded as null; nothing on this side checks or replaces it.
         */
        override fun connect(observer: HierarchyCollectionObserver<TasksRegistryModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_connect(nativeRef, isRef, observer)
        }

        /** Releases the native object once. */
        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and calls
            // nativeDestroy; e.g. destroy() then finalize() gives one nativeDestroy call, because
            // the second getAndSet returns true.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.disconnect()")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_disconnect(nativeRef, isRef)
        }

        /**
         * Unlike destroy, this does not touch destroyed, so the proxy's methods still pass the
         * assert afterwards.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.dispose()")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_dispose(nativeRef, isRef)
        }

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.expand(long)")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_expand(nativeRef, isRef, pos)
        }

        /**
         * Declared without override, which is how Kotlin supplies the JVM finalizer; the garbage
         * collector may call it, and the guard in destroy makes it a no-op after an explicit
         * destroy.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Returns the object produced by native_getSelection directly, with no copy or caching on
         * this side.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.getSelection()")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            return native_getSelection(nativeRef, isRef)
        }

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.invertSelection()")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_invertSelection(nativeRef, isRef)
        }

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.mark(long)")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_mark(nativeRef, isRef, pos)
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.next(long)")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_next(nativeRef, isRef, anchorIndex)
        }

        /**
         * Same throwing contract as next, through native_prev.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.prev(long)")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_prev(nativeRef, isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.refresh()")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_refresh(nativeRef, isRef)
        }

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.resetSelection()")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_resetSelection(nativeRef, isRef)
        }

        /**
         * direction may be null and is forwarded as is together with pos.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_select(nativeRef, isRef, pos, direction)
        }

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.selectAll()")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_selectAll(nativeRef, isRef)
        }

        override fun setObserver(observer: HierarchyCollectionObserver<TasksRegistryModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_setObserver(nativeRef, isRef, observer)
        }

        /**
         * ident is nullable here, unlike in eraseSelected, and is forwarded as is.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_changeRoot(nativeRef, isRef, ident)
        }

        /**
         * The non-null parameter type keeps Kotlin callers from passing null; the value goes
         * straight to native_eraseSelected.
         */
        override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "Illegal access to destroyed object of class ru.gardetra.sbis.service.generated.HierarchyCollection" }
            native_eraseSelected(nativeRef, isRef, ident)
        }

        /**
         * The only external function without the native_ prefix; it is called only from destroy,
         * after the flag has been set.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>?)

        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_connect(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<TasksRegistryModel, ParcelableTuple1<UUID>>?
        )

        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>)

        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * The only external function here that returns a value; getSelection hands it back
         * unchanged.
         */
        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<UUID>>

        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)

        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<TasksRegistryModel, ParcelableTuple1<UUID>>?
        )
    }
}
