/*
 * Wraps a native hierarchy collection of OurorgViewModel items, keyed by single-string tuples,
 * behind the HierarchyCollection interface. CppProxy holds a native handle and an isRef flag. It
 * forwards each interface call to a matching private external function, which receives both values
 * ahead of the call's own arguments. Every forwarding method first passes its own signature string
 * to Instrumentator.invokeSteps and only then enters native code. The handle is released through
 * destroy, which either a caller or the finalizer can reach, and an AtomicBoolean guard keeps that
 * release to a single native call.
 */
package ru.gardetra.sbis.ourorg.generated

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
abstract class HierarchyCollectionOfOurorgViewModel : HierarchyCollection<OurorgViewModel, ParcelableTuple1<String>> {

    /**
     * Each instance stands for one native object identified by nativeRef; isRef is never read on
     * this side and is only handed back to native code with every call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        HierarchyCollectionOfOurorgViewModel() {
        /**
         * Becomes true on the first destroy call and never returns to false; the forwarding
         * methods read it but do not branch on it.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected while the object is being built, so every CppProxy that is
            // successfully created wraps a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Declaring finalize without override is the Kotlin way to supply the JVM finalizer, so
         * garbage collection can trigger the native release if destroy was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        /**
         * ident is nullable and is passed through unchanged, so any handling of a null root
         * happens in native code.
         */
        override fun changeRoot(ident: ParcelableTuple1<String>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            native_changeRoot(nativeRef, isRef, ident)
        }

        private external fun native_changeRoot(
            _nativeRef: Long,
            _isRef: Boolean,
            ident: ParcelableTuple1<String>?
        )

        /**
         * pos is forwarded without any range check on the Kotlin side; the same holds for expand,
         * mark and select.
         */
        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.collapse(long)")
            destroyed.get()
            native_collapse(nativeRef, isRef, pos)
        }

        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * The observer is handed straight to native code, which decides whether to keep a
         * reference to it; a null observer is allowed by the signature.
         */
        override fun connect(observer: HierarchyCollectionObserver<OurorgViewModel, ParcelableTuple1<String>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_connect(nativeRef, isRef, observer)
        }

        private external fun native_connect(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<OurorgViewModel, ParcelableTuple1<String>>?
        )

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.disconnect()")
            destroyed.get()
            native_disconnect(nativeRef, isRef)
        }

        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        /**
         * Unlike changeRoot, this method takes a non-null ident, so Kotlin callers cannot pass
         * null here.
         */
        override fun eraseSelected(ident: ParcelableTuple1<String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            native_eraseSelected(nativeRef, isRef, ident)
        }

        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<String>)

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.expand(long)")
            destroyed.get()
            native_expand(nativeRef, isRef, pos)
        }

        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * The SelectionData object is built by native code and returned exactly as received,
         * without being wrapped or copied here.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.getSelection()")
            destroyed.get()
            return native_getSelection(nativeRef, isRef)
        }

        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<String>>

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.invertSelection()")
            destroyed.get()
            native_invertSelection(nativeRef, isRef)
        }

        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.mark(long)")
            destroyed.get()
            native_mark(nativeRef, isRef, pos)
        }

        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef, isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.resetSelection()")
            destroyed.get()
            native_resetSelection(nativeRef, isRef)
        }

        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        /**
         * direction may be null and is forwarded as is, together with pos, in a single native
         * call.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            destroyed.get()
            native_select(nativeRef, isRef, pos, direction)
        }

        private external fun native_select(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long,
            direction: DirectionType?
        )

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.selectAll()")
            destroyed.get()
            native_selectAll(nativeRef, isRef)
        }

        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        /**
         * Takes the same observer type as connect and forwards it to its own native entry point.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<OurorgViewModel, ParcelableTuple1<String>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.HierarchyCollectionOfOurorgViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<OurorgViewModel, ParcelableTuple1<String>>?
        )

        /**
         * getAndSet returns the old value, so only the first caller sees false and reaches
         * nativeDestroy. For example, an explicit destroy followed later by finalize gives false
         * and then true, so the native release happens only once, even across threads.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
