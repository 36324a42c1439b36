/*
 * Exposes a tree-shaped collection of ClientActivityCollectionModel items, with nodes identified
 * by ParcelableTuple1<String> keys, and backs it with CppProxy, which forwards every operation to
 * a native object through JNI. Each proxy method follows the same path: it builds a tag string
 * holding its Java-style signature and passes it to Instrumentator.invokeSteps. It then asserts
 * the proxy is not destroyed and calls the matching external function with the stored handle and
 * isRef flag. The handle, the flag and the destroyed flag are the only state, and all methods
 * share it. Calls are valid only until destroy runs, whether it is called directly or from the
 * finalizer.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * Интерфейс для получения данных, по которым строится дерево в
 * UI.
 */
@Keep
public abstract class HierarchyCollectionOfClientActivityCollectionModel : HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
    /**
     * @hide
     * Internal class
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : HierarchyCollectionOfClientActivityCollectionModel() {
        /**
         * Flipped once by destroy and read by every forwarding method's assertion, so a call after
         * release is caught when assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // non-zero reference; for example, CppProxy(0L, false) throws before any method can
            // run.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun collapse(pos: Long) {
            // The tag is the fully qualified Java-style signature, with the nested class written
            // as $CppProxy and the parameter types in parentheses, so each method passes its own
            // distinct string to the instrumentation call.
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.collapse(long)"
            Instrumentator.invokeSteps(_tag)
            
            // Kotlin's assert is checked only when JVM assertions are enabled; otherwise this
            // check is skipped and the call goes straight to native code.
            assert(!destroyed.get())
            native_collapse(this.nativeRef, this.isRef, pos)
        }

        /**
         * connect and setObserver both pass the observer, which may be null, straight to native
         * code; the proxy keeps no Kotlin reference to it.
         */
        override fun connect(observer: HierarchyCollectionObserver<ClientActivityCollectionModel, ParcelableTuple1<String>>?) {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_connect(this.nativeRef, this.isRef, observer)
        }

        /**
         * Declared with the finalize() signature so the garbage collector runs it, which releases
         * the native object if destroy was never called explicitly.
         */
        fun finalize() {
            destroy()
        }

        /**
         * getAndSet(true) returns the previous value, so only the first caller sees false and
         * calls nativeDestroy. If destroy() is followed by finalize(), the object is released once
         * and the second call does nothing, even across threads.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        /**
         * isRef is passed unchanged, so the native release sees the same flag the proxy was
         * constructed with.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * disconnect and dispose take no arguments beyond the handle and flag, and neither sets
         * the destroyed flag, so the Kotlin side still accepts calls after them.
         */
        override fun disconnect() {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.disconnect()"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_disconnect(this.nativeRef, this.isRef)
        }

        override fun dispose() {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.dispose()"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }

        /**
         * pos is a Long position passed unchanged, and no range check happens here.
         */
        override fun expand(pos: Long) {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.expand(long)"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_expand(this.nativeRef, this.isRef, pos)
        }

        /**
         * The selection object produced by the native call is returned as is, and the declared
         * return type is non-null.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<String>> {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.getSelection()"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            return native_getSelection(this.nativeRef, this.isRef)
        }

        override fun invertSelection() {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.invertSelection()"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_invertSelection(this.nativeRef, this.isRef)
        }

        override fun mark(pos: Long) {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.mark(long)"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_mark(this.nativeRef, this.isRef, pos)
        }

        /**
         * The annotation declares SbisException as checked for Java callers of this paging call.
         * next and prev take an anchor index rather than a node position.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.next(long)"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.prev(long)"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        override fun refresh() {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.refresh()"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_refresh(this.nativeRef, this.isRef)
        }

        override fun resetSelection() {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.resetSelection()"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_resetSelection(this.nativeRef, this.isRef)
        }

        /**
         * direction is nullable and forwarded as is, so callers may select at pos without giving a
         * DirectionType.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_select(this.nativeRef, this.isRef, pos, direction)
        }

        override fun selectAll() {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.selectAll()"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_selectAll(this.nativeRef, this.isRef)
        }

        override fun setObserver(observer: HierarchyCollectionObserver<ClientActivityCollectionModel, ParcelableTuple1<String>>?) {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        /**
         * changeRoot accepts a null identifier, unlike eraseSelected below, whose identifier
         * parameter is non-null.
         */
        override fun changeRoot(ident: ParcelableTuple1<String>?) {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_changeRoot(this.nativeRef, this.isRef, ident)
        }

        override fun eraseSelected(ident: ParcelableTuple1<String>) {
            val _tag = "ru.gardetra.sbis.client_activities.generated.HierarchyCollectionOfClientActivityCollectionModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)"
            Instrumentator.invokeSteps(_tag)
            
            assert(!destroyed.get())
            native_eraseSelected(this.nativeRef, this.isRef, ident)
        }

        /**
         * Each external function takes the handle and isRef flag first, then the arguments of the
         * matching Kotlin method with the same nullability.
         */
        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<String>?)

        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<ClientActivityCollectionModel, ParcelableTuple1<String>>?)

        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<String>)

        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * Only getSelection's external function returns a value; all the others return Unit.
         */
        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<String>>

        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)

        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<ClientActivityCollectionModel, ParcelableTuple1<String>>?)
    }
}
