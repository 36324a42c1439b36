/*
 * Wraps a native hierarchical collection of Message items, identified by a UUID and Boolean pair,
 * behind the HierarchyCollection interface. The nested CppProxy is the only concrete type: native
 * code builds it with a handle, and every navigation, expand/collapse, selection and observer
 * method passes that handle and isRef, plus its own arguments, to one external function. Each
 * public method first calls Instrumentator.invokeSteps with its own signature string, then asserts
 * the proxy is not destroyed. The atomic destroyed flag is the only state the methods share;
 * destroy sets it once and frees the native object, and finalize calls destroy as a fallback.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * Base collection functionality includes:
 * - navigation,
 * - subtrees expanding/collapsing,
 * - items selection.
 */
@Keep
abstract class HierarchyCollectionOfMessage : HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
    /**
     * nativeRef and isRef never change after construction; every external call receives both
     * unchanged.
     */
    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : HierarchyCollectionOfMessage() {
        /**
         * Goes from false to true exactly once, inside destroy, and is never reset.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * This CppProxy will be instantiated from native code through this constructor.
         * @param nativeRef  Pointer to the C++ object
         * @param isRef      Flag inserted to signal the refCount state kept in native code.
         */
        init {

            // A zero handle fails construction with a RuntimeException, so every proxy that exists
            // holds a nonzero handle.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The position is forwarded as given; any range rule for pos is enforced on the native
         * side, not here.
         */
        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.collapse(long)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(this.nativeRef, this.isRef, pos)
        }

        /**
         * The observer is forwarded as is and may be null, since both this method and
         * native_connect take a nullable type.
         */
        override fun connect(observer: HierarchyCollectionObserver<Message, ParcelableTuple2<UUID, Boolean>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(this.nativeRef, this.isRef, observer)
        }

        /**
         * getAndSet(true) returns the old value, so only the first caller sees false and runs
         * nativeDestroy; a second destroy, a concurrent one, or the later finalize call skips it.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Takes no observer argument; it only forwards the handle.
         */
        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.disconnect()");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(this.nativeRef, this.isRef)
        }

        /**
         * dispose calls native_dispose but leaves the destroyed flag untouched, so the proxy still
         * passes the assert afterwards and destroy is still what releases the handle.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.dispose()");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef, this.isRef)
        }

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.expand(long)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(this.nativeRef, this.isRef, pos)
        }

        /**
         * Fallback release during garbage collection when destroy was never called; after an
         * explicit destroy this is a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Returns whatever native code builds; the selection is typed by the same UUID and Boolean
         * identifier the collection uses.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.getSelection()");

            // Like every such check here, this assert runs only with JVM assertions enabled;
            // otherwise calls go to native code even after destroy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(this.nativeRef, this.isRef)
        }

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.invertSelection()");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(this.nativeRef, this.isRef)
        }

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.mark(long)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(this.nativeRef, this.isRef, pos)
        }

        /**
         * Navigation from an anchor index; this and prev are the only members here that declare
         * SbisException.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.next(long)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.prev(long)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.refresh()");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.resetSelection()");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(this.nativeRef, this.isRef)
        }

        /**
         * direction is nullable and reaches native_select unchanged, null included.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(this.nativeRef, this.isRef, pos, direction)
        }

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.selectAll()");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(this.nativeRef, this.isRef)
        }

        /**
         * Forwards a nullable observer just as connect does, but through the separate
         * native_setObserver function.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<Message, ParcelableTuple2<UUID, Boolean>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        /**
         * A null identifier is accepted and passed through unchanged.
         */
        override fun changeRoot(ident: ParcelableTuple2<UUID, Boolean>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple2)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(this.nativeRef, this.isRef, ident)
        }

        /**
         * Unlike changeRoot, the identifier here is non-null, so Kotlin rejects null before the
         * native call is reached.
         */
        override fun eraseSelected(ident: ParcelableTuple2<UUID, Boolean>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple2)");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_eraseSelected(this.nativeRef, this.isRef, ident)
        }

        /**
         * Each external function takes the handle and isRef first, then the same arguments as the
         * public method that calls it.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple2<UUID, Boolean>?)
        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)
        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<Message, ParcelableTuple2<UUID, Boolean>>?)
        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple2<UUID, Boolean>)
        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)
        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple2<UUID, Boolean>>
        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)
        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)
        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)
        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<Message, ParcelableTuple2<UUID, Boolean>>?)
    }
}
