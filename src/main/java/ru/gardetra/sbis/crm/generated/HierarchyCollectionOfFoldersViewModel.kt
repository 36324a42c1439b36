/*
 * Lets Kotlin code operate a native hierarchical collection of FoldersViewModel items, each
 * identified by a one-element UUID tuple, via the HierarchyCollection interface. CppProxy is built
 * from a native handle and a flag. Each interface method logs its signature through
 * Instrumentator, asserts the proxy is not destroyed, and passes its arguments plus the handle and
 * flag to the external function of the same name. All calls share the destroyed flag, which
 * destroy sets once and finalize reuses, so the handle is freed a single time and should not be
 * used afterwards.
 */
package ru.gardetra.sbis.crm.generated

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
 * Protects the class from removal or renaming by the shrinker, since the native bindings of its
 * external functions are found by name.
 */
@Keep
abstract class HierarchyCollectionOfFoldersViewModel : HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
    class CppProxy(nativeRef: Long, isRef: Boolean) : HierarchyCollectionOfFoldersViewModel() {
        /**
         * Opaque native handle; only init assigns it, after checking that it is not zero.
         */
        private var nativeRef: Long

        /**
         * Stored as given and passed alongside nativeRef to each external call, nativeDestroy
         * included.
         */
        private var isRef: Boolean

        /**
         * Atomic so that two threads calling destroy, such as user code and the finalizer, see
         * exactly one false-to-true change.
         */
        private var destroyed: AtomicBoolean

        /**
         * Every native_ function mirrors one interface method, adding the handle and flag as
         * leading parameters.
         */
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<FoldersViewModel, ParcelableTuple1<UUID>>?)

        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<FoldersViewModel, ParcelableTuple1<UUID>>?)

        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>?)

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)

        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<UUID>>

        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>)

        /**
         * A null observer is forwarded unchanged; the native side decides what null means.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<FoldersViewModel, ParcelableTuple1<UUID>>?) {
            // Called with this method's full signature string before the destroyed check, so it
            // happens even when the assertion then fails.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            // The assertion is active only when the JVM runs with assertions enabled; otherwise
            // this line does not stop a call made after destroy.
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_setObserver(nativeRef, isRef, observer)
        }

        override fun connect(observer: HierarchyCollectionObserver<FoldersViewModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_connect(nativeRef, isRef, observer)
        }

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.disconnect()")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_disconnect(nativeRef, isRef)
        }

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.expand(long)")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_expand(nativeRef, isRef, pos)
        }

        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.collapse(long)")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_collapse(nativeRef, isRef, pos)
        }

        /**
         * ident is nullable here and goes to native_changeRoot untouched.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_changeRoot(nativeRef, isRef, ident)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.refresh()")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_refresh(nativeRef, isRef)
        }

        /**
         * Forwards to native_dispose only; destroyed stays false, so other methods still get past
         * the check, and destroy or finalize will still call nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.dispose()")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_dispose(nativeRef, isRef)
        }

        /**
         * Declares SbisException for Java callers, who must catch it; the body itself neither
         * throws nor catches it.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.next(long)")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_next(nativeRef, isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_prev(nativeRef, isRef, anchorIndex)
        }

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.selectAll()")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_selectAll(nativeRef, isRef)
        }

        /**
         * Neither pos nor direction is checked here; both reach native_select as given.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_select(nativeRef, isRef, pos, direction)
        }

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.mark(long)")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_mark(nativeRef, isRef, pos)
        }

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.resetSelection()")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_resetSelection(nativeRef, isRef)
        }

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.invertSelection()")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_invertSelection(nativeRef, isRef)
        }

        /**
         * The result comes straight from native_getSelection and is fetched anew on every call.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.getSelection()")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            return native_getSelection(nativeRef, isRef)
        }

        /**
         * ident is non-null, so a null passed from Java fails Kotlin's parameter check before the
         * native call.
         */
        override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfFoldersViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) {
                "trying to use a destroyed object"
            } 
            native_eraseSelected(nativeRef, isRef, ident)
        }

        /**
         * Releases the native handle; called only from destroy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Example: on the first call, getAndSet(true) returns false and nativeDestroy runs; any
         * later call, from any thread, gets true and skips it.
         */
        fun destroy() {
            val destroyedBefore = destroyed.getAndSet(true)
            if (!destroyedBefore) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * The JVM invokes this before the proxy is collected; it reuses destroy, so an already
         * destroyed proxy is not freed again.
         */
        fun finalize() {
            destroy()
        }

        /**
         * The fields have no initializers and are set here in order, with destroyed created first
         * as false.
         */
        init {
            this.destroyed = AtomicBoolean(false)
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Construction fails with RuntimeException on a zero handle, so every proxy that is
            // built holds a non-zero one.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
