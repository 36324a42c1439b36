/*
 * Exposes a native object as a HierarchyCollection of HClientListViewModel items, each identified
 * by a tuple of two UUIDs. The nested CppProxy holds a non-zero native handle and an isRef flag
 * that it passes along with each forwarded call. Each interface method sends Instrumentator a
 * string naming the proxy's binary class name, the method and its Java parameter types. It then
 * calls the external function with the same base name. The native object is released by destroy or
 * finalize, and an atomic flag limits the release to a single nativeDestroy call.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class HierarchyCollectionOfHClientListViewModel : HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {

    class CppProxy(nativeRef: Long, isRef: Boolean) : HierarchyCollectionOfHClientListViewModel() {

        /**
         * Handle to the native object; the init block guarantees it is non-zero, and it never
         * changes afterwards.
         */
        private val nativeRef: Long
        /**
         * Forwarded beside the handle to every external function; nothing in Kotlin reads it
         * otherwise.
         */
        private val isRef: Boolean
        /**
         * Records whether nativeDestroy has already been reached; it only ever goes from false to
         * true.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Throwing here means no proxy instance ever holds a zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * The atomic getAndSet makes the release idempotent: repeated or concurrent calls from
         * code and from finalize reach nativeDestroy only once. For example, destroy followed by
         * finalize gives false and then true, so there is a single native release.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Gives the garbage collector a way to release a proxy nobody destroyed; if destroy
         * already ran, the flag makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun collapse(pos: Long) {
            // The escaped \$ yields a literal dollar sign, so the string spells the nested class's
            // binary name, HierarchyCollectionOfHClientListViewModel$CppProxy, then
            // collapse(long).
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.collapse(long)")
            destroyed.get()
            this.native_collapse(nativeRef, isRef, pos)
        }

        /**
         * A null observer is allowed and reaches native_connect unchanged.
         */
        override fun connect(observer: HierarchyCollectionObserver<HClientListViewModel, ParcelableTuple2<UUID, UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            this.native_connect(nativeRef, isRef, observer)
        }

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.disconnect()")
            destroyed.get()
            this.native_disconnect(nativeRef, isRef)
        }

        /**
         * Forwards to native_dispose only; it does not set the destroyed flag, so destroy is still
         * what releases the handle.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.dispose()")
            destroyed.get()
            this.native_dispose(nativeRef, isRef)
        }

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.expand(long)")
            destroyed.get()
            this.native_expand(nativeRef, isRef, pos)
        }

        /**
         * The native result is returned as is under a non-null SelectionData type, with no copy or
         * check on the Kotlin side.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.getSelection()")
            destroyed.get()
            return this.native_getSelection(nativeRef, isRef)
        }

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.invertSelection()")
            destroyed.get()
            this.native_invertSelection(nativeRef, isRef)
        }

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.mark(long)")
            destroyed.get()
            this.native_mark(nativeRef, isRef, pos)
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.next(long)")
            destroyed.get()
            this.native_next(nativeRef, isRef, anchorIndex)
        }

        /**
         * Mirrors next: the anchor index is forwarded untouched, with the same declared
         * SbisException.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.prev(long)")
            destroyed.get()
            this.native_prev(nativeRef, isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.refresh()")
            destroyed.get()
            this.native_refresh(nativeRef, isRef)
        }

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.resetSelection()")
            destroyed.get()
            this.native_resetSelection(nativeRef, isRef)
        }

        /**
         * pos and the nullable direction go to native_select in the order received.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            destroyed.get()
            this.native_select(nativeRef, isRef, pos, direction)
        }

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.selectAll()")
            destroyed.get()
            this.native_selectAll(nativeRef, isRef)
        }

        /**
         * Accepts the same observer type as connect but reaches a different native entry point,
         * native_setObserver.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<HClientListViewModel, ParcelableTuple2<UUID, UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            this.native_setObserver(nativeRef, isRef, observer)
        }

        /**
         * A null two-UUID identifier is accepted here and forwarded as is.
         */
        override fun changeRoot(ident: ParcelableTuple2<UUID, UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            this.native_changeRoot(nativeRef, isRef, ident)
        }

        /**
         * The identifier is non-null, so the compiler rejects passing null from Kotlin before
         * native code is reached.
         */
        override fun eraseSelected(ident: ParcelableTuple2<UUID, UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfHClientListViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            this.native_eraseSelected(nativeRef, isRef, ident)
        }

        /**
         * Every external function receives the handle and the flag first, then the method's own
         * arguments in order.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple2<UUID, UUID>?)
        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)
        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<HClientListViewModel, ParcelableTuple2<UUID, UUID>>?)
        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple2<UUID, UUID>)
        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)
        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple2<UUID, UUID>>
        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)
        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)
        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)
        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<HClientListViewModel, ParcelableTuple2<UUID, UUID>>?)
    }
}
