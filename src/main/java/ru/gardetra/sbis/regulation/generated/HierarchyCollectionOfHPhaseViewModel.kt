/*
 * Wraps a native hierarchical collection of HPhaseViewModel rows keyed by
 * ParcelableTuple1<HPhaseKey> in a Kotlin object that can be used through the HierarchyCollection
 * interface. CppProxy keeps a nonzero nativeRef, the isRef flag and a destroyed flag. Each
 * override records a step through Instrumentator, asserts that the proxy has not been destroyed,
 * and passes nativeRef and isRef with its own arguments to the matching external function. The
 * native side is released only through destroy, which either explicit code or finalize can
 * trigger, so every other call must come before it.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/** Коллекция с возможностью иерархического отображения данных. */
@Keep
abstract class HierarchyCollectionOfHPhaseViewModel : HierarchyCollection<HPhaseViewModel, ParcelableTuple1<HPhaseKey>> {
    /**
     * Exists only by wrapping an existing native handle. nativeRef and isRef never change after
     * construction, and every external call receives both of them.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ): HierarchyCollectionOfHPhaseViewModel() {
        /**
         * Starts false and turns true exactly once, in destroy. The asserts in the overrides read
         * it, and destroy relies on it so that nativeDestroy runs no more than once.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // Rejects a zero handle before the object is ever usable, so no external function is
            // called with nativeRef 0; construction fails with a RuntimeException instead.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun changeRoot(ident: ParcelableTuple1<HPhaseKey>?) {
            // The label is the class's JVM name, with \$ escaped so it is not read as a string
            // template, followed by the method and its Java parameter types. If a signature
            // changes, this text must be updated by hand to match.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            // Kotlin's assert only checks when JVM assertions are enabled. With assertions off, a
            // call made after destroy still reaches the native function with the old handle.
            assert(!destroyed.get())
            // A null ident is forwarded unchanged; this Kotlin side does no checking on it.
            native_changeRoot(this.nativeRef, this.isRef, ident)
        }
        private external fun native_changeRoot(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple1<HPhaseKey>?)
        /**
         * pos is passed as a raw Long, so any range checking happens on the native side.
         */
        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.collapse(long)")
            assert(!destroyed.get())
            native_collapse(this.nativeRef, this.isRef, pos)
        }
        private external fun native_collapse(nativeRef: Long, isRef: Boolean, pos: Long)
        /**
         * Takes a nullable observer and hands the same reference to native code; setObserver below
         * follows the same pattern.
         */
        override fun connect(observer: HierarchyCollectionObserver<HPhaseViewModel, ParcelableTuple1<HPhaseKey>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            native_connect(this.nativeRef, this.isRef, observer)
        }
        private external fun native_connect(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<HPhaseViewModel, ParcelableTuple1<HPhaseKey>>?)

        /**
         * Takes no observer argument; it only forwards the handle.
         */
        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.disconnect()")
            assert(!destroyed.get())
            native_disconnect(this.nativeRef, this.isRef)
        }
        private external fun native_disconnect(nativeRef: Long, isRef: Boolean)
        /**
         * Forwards only the dispose call. It neither sets destroyed nor calls nativeDestroy, so
         * the other methods stay callable afterwards and destroy is still needed to release the
         * handle.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
        override fun eraseSelected(ident: ParcelableTuple1<HPhaseKey>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            native_eraseSelected(this.nativeRef, this.isRef, ident)
        }
        private external fun native_eraseSelected(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple1<HPhaseKey>)
        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.expand(long)")
            assert(!destroyed.get())
            native_expand(this.nativeRef, this.isRef, pos)
        }
        private external fun native_expand(nativeRef: Long, isRef: Boolean, pos: Long)
        /**
         * The only override that returns a value; the SelectionData is whatever
         * native_getSelection produces and is returned unchanged.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.getSelection()")
            assert(!destroyed.get())
            return native_getSelection(this.nativeRef, this.isRef)
        }
        private external fun native_getSelection(nativeRef: Long, isRef: Boolean): SelectionData<ParcelableTuple1<HPhaseKey>>
        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.invertSelection()")
            assert(!destroyed.get())
            native_invertSelection(this.nativeRef, this.isRef)
        }
        private external fun native_invertSelection(nativeRef: Long, isRef: Boolean)
        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.mark(long)")
            assert(!destroyed.get())
            native_mark(this.nativeRef, this.isRef, pos)
        }
        private external fun native_mark(nativeRef: Long, isRef: Boolean, pos: Long)
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.next(long)")
            assert(!destroyed.get())
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get())
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.refresh()")
            assert(!destroyed.get())
            native_refresh(this.nativeRef, this.isRef)
        }
        private external fun native_refresh(nativeRef: Long, isRef: Boolean)
        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.resetSelection()")
            assert(!destroyed.get())
            native_resetSelection(this.nativeRef, this.isRef)
        }
        private external fun native_resetSelection(nativeRef: Long, isRef: Boolean)
        /**
         * direction may be null and is forwarded as is, together with pos.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get())
            native_select(this.nativeRef, this.isRef, pos, direction)
        }
        private external fun native_select(nativeRef: Long, isRef: Boolean, pos: Long, direction: DirectionType?)
        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.selectAll()")
            assert(!destroyed.get())
            native_selectAll(this.nativeRef, this.isRef)
        }
        private external fun native_selectAll(nativeRef: Long, isRef: Boolean)
        /**
         * Accepts null, like connect, and passes the reference straight through.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<HPhaseViewModel, ParcelableTuple1<HPhaseKey>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HierarchyCollectionOfHPhaseViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<HPhaseViewModel, ParcelableTuple1<HPhaseKey>>?)

        /**
         * getAndSet reads the old value and writes true in one atomic step. The first call sees
         * false and releases the handle; any later or concurrent call, including one from
         * finalize, sees true and does nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        /**
         * Marked unused because the garbage collector calls it, not code. It releases the handle
         * when the proxy is collected without an explicit destroy.
         */
        @Suppress("unused")
        fun finalize() {
            destroy()
        }
        /**
         * Gets the same nativeRef and isRef pair as every other external function in this class.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
