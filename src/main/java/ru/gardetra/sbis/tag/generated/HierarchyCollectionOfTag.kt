/*
 * Wraps a native hierarchical collection of Tag items, keyed by one-UUID tuples, behind the
 * HierarchyCollection interface. CppProxy holds a nonzero native handle and an isRef flag. Every
 * interface method first passes its own signature string to Instrumentator.invokeSteps, then
 * forwards its arguments, after the handle and isRef, to a matching external native_ function and
 * returns that function's result. Navigation, expand and collapse, selection and observer calls
 * all take this same path, so their behavior is decided on the native side. The handle is released
 * by destroy, called directly or from finalize, and an atomic flag limits that release to once.
 */
package ru.gardetra.sbis.tag.generated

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
 * Иерархическая коллекция.
 */
@Keep
abstract class HierarchyCollectionOfTag : HierarchyCollection<Tag,ParcelableTuple1<UUID>> {

    /**
     * Wraps a handle supplied by the caller; nativeRef and isRef are fixed for the proxy's
     * lifetime and are passed unchanged to each native call and to nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long,
                           private val isRef: Boolean) : HierarchyCollectionOfTag() {
        init {
            // A zero handle is rejected here with RuntimeException, so every constructed proxy
            // holds a nonzero nativeRef.
            if(nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }
        /**
         * Only destroy sets this flag; AtomicBoolean keeps an explicit destroy and the finalizer
         * thread from both releasing the handle.
         */
        private val destroyed = AtomicBoolean(false)
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            // The escaped dollar makes the string read
            // HierarchyCollectionOfTag$CppProxy.changeRoot(...), the JVM name of the nested class
            // followed by parameter type names; ident may be null and is passed as-is.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            native_changeRoot(nativeRef, isRef, ident)
        }

        /**
         * pos reaches native code unchanged, with no range check on this side; expand and mark
         * pass their position the same way.
         */
        override fun collapse(pos: Long) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.collapse(long)")
        destroyed.get()
        native_collapse(nativeRef, isRef, pos)
        }

        /**
         * The observer, possibly null, is handed to native_connect as the object itself;
         * setObserver passes its observer to its own native function the same way.
         */
        override fun connect(observer: HierarchyCollectionObserver<Tag,ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_connect(nativeRef, isRef, observer)
        }

        override fun disconnect() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.disconnect()")
        destroyed.get()
        native_disconnect(nativeRef, isRef)
        }

        /**
         * dispose only forwards to native_dispose and leaves destroyed false, so destroy or
         * finalize still calls nativeDestroy afterwards.
         */
        override fun dispose() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.dispose()")
        destroyed.get()
        native_dispose(nativeRef, isRef)
        }

        /**
         * Unlike changeRoot, ident is non-null here, so Kotlin callers cannot pass null.
         */
        override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            native_eraseSelected(nativeRef, isRef, ident)
        }

        override fun expand(pos: Long) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.expand(long)")
        destroyed.get()
        native_expand(nativeRef, isRef, pos)
        }

        /**
         * Returns whatever SelectionData native_getSelection produces; nothing is added on this
         * side.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.getSelection()")
        destroyed.get()
        return native_getSelection(nativeRef, isRef)
        }

        override fun invertSelection() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.invertSelection()")
        destroyed.get()
        native_invertSelection(nativeRef, isRef)
        }

        override fun mark(pos: Long) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.mark(long)")
        destroyed.get()
        native_mark(nativeRef, isRef, pos)
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.next(long)")
        destroyed.get()
        native_next(nativeRef, isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.prev(long)")
        destroyed.get()
        native_prev(nativeRef, isRef, anchorIndex)
        }

        override fun refresh() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.refresh()")
        destroyed.get()
        native_refresh(nativeRef, isRef)
        }

        override fun resetSelection() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.resetSelection()")
        destroyed.get()
        native_resetSelection(nativeRef, isRef)
        }

        /**
         * direction is nullable and is forwarded together with pos to native_select.
         */
        override fun select(pos: Long,direction: DirectionType?) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
        destroyed.get()
        native_select(nativeRef, isRef, pos, direction)
        }

        override fun selectAll() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.selectAll()")
        destroyed.get()
        native_selectAll(nativeRef, isRef)
        }

        override fun setObserver(observer: HierarchyCollectionObserver<Tag,ParcelableTuple1<UUID>>?) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.HierarchyCollectionOfTag\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
        destroyed.get()
        native_setObserver(nativeRef, isRef, observer)
        }
        /**
         * External functions are bound through JNI by name; each takes the handle and isRef first,
         * then the interface method's arguments in the same order.
         */
        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>?)
        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long
                                            )
        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<Tag,ParcelableTuple1<UUID>>?
                                           )
        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>)
        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long
                                          )
        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<UUID>>
        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)
        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long
                                        )
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long
                                        )
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long
                                        )
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)
        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long,direction: DirectionType?
                                          )
        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<Tag,ParcelableTuple1<UUID>>?
                                               )
        // Освобождает нативный объект не более одного раза
        fun destroy() {
            // getAndSet returns the old value: the first call sees false, sets true and releases
            // the handle, while any later call, such as finalize after an explicit destroy, sees
            // true and skips.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        /**
         * The garbage collector runs this when it finalizes the proxy, so a handle never passed to
         * destroy is released then.
         */
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
