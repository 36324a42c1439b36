/*
 * Exposes a native object as a HierarchyCollection of GroupsViewModel items, keyed by tuples that
 * hold one UUID. Callers use it through the interface, and the nested CppProxy carries the
 * non-zero native handle and the isRef flag. Each interface method first reports a signature
 * string to Instrumentator. It then calls a matching external function, passing the handle, the
 * flag and the method's own arguments in order. The native side is released through destroy, or
 * through finalize if destroy never ran, and the native release runs at most once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class HierarchyCollectionOfGroupsViewModel : HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {

    /**
     * Proxy over an object held on the native side; Kotlin keeps only the handle and the flag and
     * does no work of its own beyond forwarding.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : HierarchyCollectionOfGroupsViewModel() {

        /**
         * Opaque handle to the native object, never zero once construction succeeds, and sent
         * unchanged as the first argument of every external call.
         */
        private val nativeRef: Long
        /**
         * Passed unchanged beside nativeRef to every external call, including nativeDestroy;
         * Kotlin never branches on it.
         */
        private val isRef: Boolean
        /**
         * Starts false and is flipped to true exactly once, by the first destroy call.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused before any field is set, so no proxy can exist that would
            // pass zero to the native functions.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * getAndSet returns the old value and stores true in one atomic step. If destroy is called
         * twice, or at the same time from two threads or from finalize, only the first caller sees
         * false and reaches nativeDestroy. For example, a first call gets false and releases the
         * object, and a second call gets true and does nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Lets the garbage collector release the native object when the proxy was never destroyed
         * explicitly; after an explicit destroy the flag turns this call into a no-op.
         */
        fun finalize() {
            destroy()
        }

        override fun collapse(pos: Long) {
            // The \$ escape puts a literal dollar sign in the string, so it reads as the JVM
            // binary name of the nested class followed by the method name and its Java parameter
            // types, here long.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.collapse(long)")
            destroyed.get()
            this.native_collapse(nativeRef, isRef, pos)
        }

        /**
         * The observer may be null and is handed to native code as is; nothing on the Kotlin side
         * keeps a reference to it.
         */
        override fun connect(observer: HierarchyCollectionObserver<GroupsViewModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            this.native_connect(nativeRef, isRef, observer)
        }

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.disconnect()")
            destroyed.get()
            this.native_disconnect(nativeRef, isRef)
        }

        /**
         * Unlike destroy, this forwards to native_dispose and leaves the destroyed flag alone, so
         * the handle is still released only through destroy or finalize.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.dispose()")
            destroyed.get()
            this.native_dispose(nativeRef, isRef)
        }

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.expand(long)")
            destroyed.get()
            this.native_expand(nativeRef, isRef, pos)
        }

        /**
         * Returns the native result directly; the declared type is non-null, and Kotlin does not
         * copy or check it.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.getSelection()")
            destroyed.get()
            return this.native_getSelection(nativeRef, isRef)
        }

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.invertSelection()")
            destroyed.get()
            this.native_invertSelection(nativeRef, isRef)
        }

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.mark(long)")
            destroyed.get()
            this.native_mark(nativeRef, isRef, pos)
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.next(long)")
            destroyed.get()
            this.native_next(nativeRef, isRef, anchorIndex)
        }

        /**
         * Same shape as next: the anchor index is passed through unchanged, and SbisException is
         * declared for Java callers.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.prev(long)")
            destroyed.get()
            this.native_prev(nativeRef, isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.refresh()")
            destroyed.get()
            this.native_refresh(nativeRef, isRef)
        }

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.resetSelection()")
            destroyed.get()
            this.native_resetSelection(nativeRef, isRef)
        }

        /**
         * direction may be null and is forwarded as is together with pos.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            destroyed.get()
            this.native_select(nativeRef, isRef, pos, direction)
        }

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.selectAll()")
            destroyed.get()
            this.native_selectAll(nativeRef, isRef)
        }

        /**
         * Takes the same observer type as connect but forwards to a separate native function,
         * native_setObserver.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<GroupsViewModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            this.native_setObserver(nativeRef, isRef, observer)
        }

        /**
         * The identifier is nullable here, unlike in eraseSelected, and is forwarded without a
         * check.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            this.native_changeRoot(nativeRef, isRef, ident)
        }

        /**
         * The identifier is non-null, so Kotlin rejects a null argument at the call site before
         * anything reaches native code.
         */
        override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfGroupsViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            this.native_eraseSelected(nativeRef, isRef, ident)
        }

        /**
         * Each external function takes the handle and the flag first, then the interface method's
         * arguments in the same order.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>?)
        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)
        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<GroupsViewModel, ParcelableTuple1<UUID>>?)
        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>)
        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)
        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<UUID>>
        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)
        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)
        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)
        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<GroupsViewModel, ParcelableTuple1<UUID>>?)
    }
}
