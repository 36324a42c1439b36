/*
 * Binds a native hierarchical collection of HLinkedDocViewModel rows, keyed by one-element
 * HLinkedDocKey tuples, to the HierarchyCollection interface. The abstract class adds nothing of
 * its own. CppProxy implements every operation by reporting the method signature to Instrumentator
 * and then calling an external function with the stored handle, the isRef flag and the arguments.
 * Position-based calls take a Long index, identifier-based calls take the tuple key, and observers
 * go straight to native code. destroy releases the native object once, either when called
 * explicitly or from finalize.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfHLinkedDocViewModel: HierarchyCollection<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>> {

    /**
     * Wraps a native collection given by handle; nothing is cached on the Kotlin side, so every
     * query, such as getSelection, goes to native code.
     */
    class CppProxy: HierarchyCollectionOfHLinkedDocViewModel {
        /**
         * Native object address; the constructor throws RuntimeException for zero, so every
         * forwarded call receives a non-zero handle.
         */
        private var nativeRef: Long

        /**
         * Passed through untouched to every native function, including nativeDestroy; its meaning
         * is decided on the native side.
         */
        private var isRef: Boolean

        /**
         * Guards nativeDestroy: it turns true on the first destroy call and never goes back to
         * false.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * pos is a row position given as a Long and forwarded with no range check; expand, mark
         * and select take positions the same way.
         */
        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.collapse(long)"
            )
            destroyed.get()
            native_collapse(nativeRef, isRef, pos)
        }

        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * A null observer is allowed and passed on as null; the proxy keeps no reference to the
         * observer itself.
         */
        override fun connect(observer: HierarchyCollectionObserver<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>>? ) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)"
            )
            destroyed.get()
            native_connect(nativeRef, isRef, observer )
        }

        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>>? )

        override fun disconnect() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.disconnect()"
            )
            destroyed.get()
            native_disconnect(nativeRef, isRef)
        }

        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        /**
         * Calls only the native dispose operation and leaves the destroyed flag and handle as they
         * are; only destroy calls nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.dispose()"
            )
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.expand(long)"
            )
            destroyed.get()
            native_expand(nativeRef, isRef, pos)
        }

        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * Returns whatever selection object native code builds, typed by the tuple key; a new
         * native call is made each time.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.getSelection()"
            )
            destroyed.get()
            return native_getSelection(nativeRef, isRef)
        }

        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<HLinkedDocKey>>

        override fun invertSelection() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.invertSelection()"
            )
            destroyed.get()
            native_invertSelection(nativeRef, isRef)
        }

        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.mark(long)"
            )
            destroyed.get()
            native_mark(nativeRef, isRef, pos)
        }

        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.next(long)"
            )
            destroyed.get()
            native_next(nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * Same forwarding and exception declaration as next, through its own native entry point.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.prev(long)"
            )
            destroyed.get()
            native_prev(nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        override fun refresh() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.refresh()"
            )
            destroyed.get()
            native_refresh(nativeRef, isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        override fun resetSelection() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.resetSelection()"
            )
            destroyed.get()
            native_resetSelection(nativeRef, isRef)
        }

        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        /**
         * direction may be null and is passed on unchanged, leaving the handling of a missing
         * direction to native code.
         */
        override fun select(pos: Long, direction: DirectionType? ) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)"
            )
            destroyed.get()
            native_select(nativeRef, isRef, pos, direction )
        }

        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType? )

        override fun selectAll() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.selectAll()"
            )
            destroyed.get()
            native_selectAll(nativeRef, isRef)
        }

        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        /**
         * Forwards the observer as connect does, but through its own native entry point; both
         * accept null.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>>? ) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)"
            )
            destroyed.get()
            native_setObserver(nativeRef, isRef, observer )
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>>? )

        /**
         * A null ident is passed through to native code, unlike eraseSelected, whose key parameter
         * is non-null.
         */
        override fun changeRoot(ident: ParcelableTuple1<HLinkedDocKey>? ) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)"
            )
            destroyed.get()
            native_changeRoot(nativeRef, isRef, ident )
        }

        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<HLinkedDocKey>? )

        /**
         * Identifies the row by its tuple key rather than by a position.
         */
        override fun eraseSelected(ident: ParcelableTuple1<HLinkedDocKey> ) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.mobile.docflow.generated.HierarchyCollectionOfHLinkedDocViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)"
            )
            destroyed.get()
            native_eraseSelected(nativeRef, isRef, ident )
        }

        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<HLinkedDocKey> )

        /**
         * The flag is read and set in one atomic step. On the first call getAndSet returns false,
         * so the native object is freed; any later call, including the one from finalize, gets
         * true and skips nativeDestroy.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Collector-driven fallback that releases the native object if destroy was never called
         * and does nothing otherwise.
         */
        fun finalize() {
            destroy()
        }

    }
}
