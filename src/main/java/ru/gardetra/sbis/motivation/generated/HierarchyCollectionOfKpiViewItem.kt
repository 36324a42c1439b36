/*
 * Lets Kotlin drive a native hierarchical collection of KpiViewItem rows, identified by
 * ParcelableTuple1<UUID> idents, through the CppProxy subclass. A proxy wraps a non-zero native
 * handle plus a reference flag. Each interface method passes its own signature string to
 * Instrumentator, asserts that the proxy is not destroyed, then hands the handle, the flag and its
 * arguments to a matching external function. The native object is released at most once, through
 * destroy, which is called directly or from finalize. Selection, expansion, paging and observer
 * calls all act on that one native object, so every holder of the proxy sees their combined
 * effect.
 */
package ru.gardetra.sbis.motivation.generated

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
@SuppressWarnings("all")
abstract class HierarchyCollectionOfKpiViewItem : HierarchyCollection<KpiViewItem, ParcelableTuple1<UUID /* ident */>> {
    /**
     * Kotlin face of one native collection object; it holds no data of its own, so every result
     * comes back from the native side.
     */
    class CppProxy(nativeRef: Long, isReference: Boolean) : HierarchyCollectionOfKpiViewItem() {
        /**
         * Native handle for the wrapped object; it is never zero once construction succeeds and
         * never changes afterwards.
         */
        private val nativeRef: Long

        /**
         * Passed unchanged with the handle to every native call, including nativeDestroy, so the
         * native side can tell how this handle is held.
         */
        private val isRef: Boolean

        /**
         * Starts false and flips to true only inside destroy; the forwarding methods check it
         * before touching the handle.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected before any field is set, so a constructed proxy can never
            // forward a null native pointer.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isReference
        }

        /**
         * Routes finalization to destroy, so the native object is released even if no caller ever
         * calls destroy.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Safe to call more than once or together with finalize: only the first call reaches
         * nativeDestroy.
         */
        fun destroy() {
            // getAndSet is atomic, so when two threads race, one reads false and frees the handle
            // while the other reads true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun dispose() {

            // Every forwarding method first passes its own fully qualified signature string here,
            // and only then does the native work.
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.dispose()")

            // This is Kotlin's assert, so a call after destroy throws AssertionError only when JVM
            // assertions are enabled.
            assert(!destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long,
                                            _isRef: Boolean)

        override fun disconnect() {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.disconnect()")

            assert(!destroyed.get())
            native_disconnect(this.nativeRef, this.isRef)
        }

        private external fun native_disconnect(_nativeRef: Long,
                                               _isRef: Boolean)

        /**
         * The observer may be null and is handed to the native side as given, with no check or
         * wrapping in Kotlin.
         */
        override fun connect(observer: HierarchyCollectionObserver<KpiViewItem, ParcelableTuple1<UUID /* ident */>>?) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")

            assert(!destroyed.get())
            native_connect(this.nativeRef, this.isRef, observer)
        }

        private external fun native_connect(_nativeRef: Long,
                                            _isRef: Boolean,
                                            observer: HierarchyCollectionObserver<KpiViewItem, ParcelableTuple1<UUID /* ident */>>?)

        /**
         * Forwards a position together with a nullable DirectionType; what the position counts is
         * decided on the native side.
         */
        override fun select(pos: Long, direction: DirectionType?) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")

            assert(!destroyed.get())
            native_select(this.nativeRef, this.isRef, pos, direction)
        }

        private external fun native_select(_nativeRef: Long,
                                           _isRef: Boolean,
                                           pos: Long,
                                           direction: DirectionType?)

        override fun mark(pos: Long) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.mark(long)")

            assert(!destroyed.get())
            native_mark(this.nativeRef, this.isRef, pos)
        }

        private external fun native_mark(_nativeRef: Long,
                                         _isRef: Boolean,
                                         pos: Long)

        override fun expand(pos: Long) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.expand(long)")

            assert(!destroyed.get())
            native_expand(this.nativeRef, this.isRef, pos)
        }

        private external fun native_expand(_nativeRef: Long,
                                           _isRef: Boolean,
                                           pos: Long)

        override fun collapse(pos: Long) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.collapse(long)")

            assert(!destroyed.get())
            native_collapse(this.nativeRef, this.isRef, pos)
        }

        private external fun native_collapse(_nativeRef: Long,
                                             _isRef: Boolean,
                                             pos: Long)

        override fun resetSelection() {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.resetSelection()")

            assert(!destroyed.get())
            native_resetSelection(this.nativeRef, this.isRef)
        }

        private external fun native_resetSelection(_nativeRef: Long,
                                                   _isRef: Boolean)

        override fun selectAll() {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.selectAll()")

            assert(!destroyed.get())
            native_selectAll(this.nativeRef, this.isRef)
        }

        private external fun native_selectAll(_nativeRef: Long,
                                              _isRef: Boolean)

        override fun invertSelection() {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.invertSelection()")

            assert(!destroyed.get())
            native_invertSelection(this.nativeRef, this.isRef)
        }

        private external fun native_invertSelection(_nativeRef: Long,
                                                    _isRef: Boolean)

        /**
         * Returns the SelectionData built by the native side, carrying ParcelableTuple1<UUID>
         * idents, with no copying or checking here.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID /* ident */>> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.getSelection()")

            assert(!destroyed.get())
            return native_getSelection(this.nativeRef, this.isRef)
        }

        private external fun native_getSelection(_nativeRef: Long,
                                                 _isRef: Boolean): SelectionData<ParcelableTuple1<UUID /* ident */>>

        override fun refresh() {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.refresh()")

            assert(!destroyed.get())
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long,
                                            _isRef: Boolean)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.next(long)")

            assert(!destroyed.get())
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long,
                                         _isRef: Boolean,
                                         anchorIndex: Long)

        /**
         * Mirrors next, but pages from the anchor index in the other direction, and is declared
         * with the same checked SbisException.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.prev(long)")

            assert(!destroyed.get())
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long,
                                         _isRef: Boolean,
                                         anchorIndex: Long)

        /**
         * Takes the same nullable observer type as connect and passes it through unchanged.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<KpiViewItem, ParcelableTuple1<UUID /* ident */>>?) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")

            assert(!destroyed.get())
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long,
                                                _isRef: Boolean,
                                                observer: HierarchyCollectionObserver<KpiViewItem, ParcelableTuple1<UUID /* ident */>>?)

        /**
         * The ident is nullable here, unlike in eraseSelected, so a null root can be handed to the
         * native side.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID /* ident */>?) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")

            assert(!destroyed.get())
            native_changeRoot(this.nativeRef, this.isRef, ident)
        }

        private external fun native_changeRoot(_nativeRef: Long,
                                               _isRef: Boolean,
                                               ident: ParcelableTuple1<UUID /* ident */>?)

        /**
         * Requires a non-null ident, which Kotlin enforces at the call site before anything
         * reaches native code.
         */
        override fun eraseSelected(ident: ParcelableTuple1<UUID /* ident */>) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.HierarchyCollectionOfKpiViewItem\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")

            assert(!destroyed.get())
            native_eraseSelected(this.nativeRef, this.isRef, ident)
        }
        private external fun native_eraseSelected(_nativeRef: Long,
                                                  _isRef: Boolean,
                                                  ident: ParcelableTuple1<UUID /* ident */>)
    }
}
