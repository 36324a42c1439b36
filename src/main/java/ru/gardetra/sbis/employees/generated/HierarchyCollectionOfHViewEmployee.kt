/*
 * Exposes a hierarchical collection of HViewEmployee items, keyed by ParcelableTuple1<UUID>, to
 * Kotlin as a proxy over a native object. CppProxy holds a native handle and a flag, and forwards
 * every collection operation to a matching private external function along with those two values.
 * The operations cover expanding and collapsing nodes, paging with prev/next, selection, refresh,
 * observer wiring, changing the root and erasing selected items. Each override first reports its
 * own signature to Instrumentator and then asserts the proxy is not destroyed. The collection's
 * state lives behind the handle, which destroy() releases once, either when called directly or
 * from finalize().
 */
package ru.gardetra.sbis.employees.generated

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

/**
 * A collection
 */
@Keep
abstract class HierarchyCollectionOfHViewEmployee : HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {

    /**
     * Wraps an existing native object; pNativeRef is its handle and isReference is stored as isRef
     * and sent back with every native call.
     */
    class CppProxy(pNativeRef: Long, isReference: Boolean) : HierarchyCollectionOfHViewEmployee() {

        /**
         * Native handle that identifies the wrapped object in every external call. It is set once
         * in init and never changes, even after destroy().
         */
        private val nativeRef: Long
        /**
         * Passed unchanged to every native call, including nativeDestroy, so the native side
         * receives the same value it supplied at construction.
         */
        private val isRef: Boolean
        /**
         * Shared by destroy() and every operation's assert. It starts false and only destroy()
         * sets it to true, which lets the handle be released at most once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected before any field is set, so a constructed proxy always
            // carries a non-zero nativeRef.
            if (pNativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            nativeRef = pNativeRef
            isRef = isReference
        }

        /**
         * The JVM calls a finalize() with this signature before reclaiming the object, so the
         * handle is released even if destroy() was never called. If destroy() already ran, the
         * destroyed flag turns this call into a no-op.
         */
        fun finalize() {
            destroy()
        }

        override fun expand(pos: Long) {
            // ${'$'} inserts a literal dollar sign, so the string reads
            // HierarchyCollectionOfHViewEmployee$CppProxy.expand(long), matching the JVM binary
            // class name and Java parameter types. The other overrides use the same form.
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.expand(long)")

            // Kotlin's assert runs only when JVM assertions are enabled. When they are off, a
            // destroyed proxy still passes its stale handle to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(nativeRef, isRef, pos)
        }

        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.collapse(long)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(nativeRef, isRef, pos)
        }

        /**
         * Returns whatever selection object the native call builds. Nothing is cached on the
         * Kotlin side, so each call crosses into native code again.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.getSelection()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.prev(long)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.next(long)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, isRef, anchorIndex)
        }

        /**
         * direction is nullable and is passed through without a default, so a null reaches native
         * code unchanged.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(nativeRef, isRef, pos, direction)
        }

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.mark(long)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(nativeRef, isRef, pos)
        }

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.selectAll()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(nativeRef, isRef)
        }

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.invertSelection()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(nativeRef, isRef)
        }

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.resetSelection()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(nativeRef, isRef)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.refresh()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef, isRef)
        }

        /**
         * dispose() forwards to native_dispose but leaves the destroyed flag alone. The proxy
         * therefore still passes the assert afterwards, and its handle is still released only by
         * destroy().
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.dispose()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef, isRef)
        }

        /**
         * The observer may be null and is handed to native code as-is; connect and setObserver
         * send the same observer type through separate native entry points.
         */
        override fun connect(observer: HierarchyCollectionObserver<HViewEmployee, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(nativeRef, isRef, observer)
        }

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.disconnect()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(nativeRef, isRef)
        }

        override fun setObserver(observer: HierarchyCollectionObserver<HViewEmployee, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, isRef, observer)
        }

        /**
         * A null ident is accepted and forwarded unchanged to native_changeRoot.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(nativeRef, isRef, ident)
        }

        /**
         * ident is non-null in this signature, although native_eraseSelected declares the
         * parameter nullable. Kotlin callers therefore cannot pass null through this method.
         */
        override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarchyCollectionOfHViewEmployee${'$'}CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_eraseSelected(nativeRef, isRef, ident)
        }

        /**
         * Releases the native object for this handle; only destroy() calls it.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet returns the previous value while storing true. On the first call the
            // previous value is false, so nativeDestroy runs; on any later or concurrent call it
            // is true and the release is skipped.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Each external function takes the handle and flag first, followed by the public method's
         * own arguments in the same order.
         */
        private external fun native_expand(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long
        )

        private external fun native_collapse(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long
        )

        private external fun native_getSelection(
            _nativeRef: Long,
            _isRef: Boolean
        ): SelectionData<ParcelableTuple1<UUID>>

        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )

        private external fun native_next(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )

        private external fun native_select(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long,
            direction: DirectionType?
        )

        private external fun native_mark(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long
        )

        private external fun native_selectAll(
            _nativeRef: Long,
            _isRef: Boolean
        )

        private external fun native_invertSelection(
            _nativeRef: Long,
            _isRef: Boolean
        )

        private external fun native_resetSelection(
            _nativeRef: Long,
            _isRef: Boolean
        )

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean
        )

        private external fun native_dispose(
            _nativeRef: Long,
            _isRef: Boolean
        )

        private external fun native_connect(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<HViewEmployee, ParcelableTuple1<UUID>>?
        )

        private external fun native_disconnect(
            _nativeRef: Long,
            _isRef: Boolean
        )

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<HViewEmployee, ParcelableTuple1<UUID>>?
        )

        private external fun native_changeRoot(
            _nativeRef: Long,
            _isRef: Boolean,
            ident: ParcelableTuple1<UUID>?
        )

        private external fun native_eraseSelected(
            _nativeRef: Long,
            _isRef: Boolean,
            ident: ParcelableTuple1<UUID>?
        )
    }
}
