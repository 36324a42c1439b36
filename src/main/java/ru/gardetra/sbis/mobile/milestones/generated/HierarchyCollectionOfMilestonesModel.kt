/*
 * Wraps a native milestones hierarchy collection, held as a long handle, behind the
 * HierarchyCollection interface keyed by one-UUID tuples. CppProxy supplies each override by
 * forwarding its arguments to a matching external function, so selection, navigation, expand or
 * collapse, root changes and observer wiring all run in native code. The handle must be non-zero
 * at construction. An atomic destroyed flag makes the native object be released at most once,
 * whether through an explicit destroy or through finalize.
 */
package ru.gardetra.sbis.mobile.milestones.generated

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
abstract class HierarchyCollectionOfMilestonesModel: HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
    /**
     * nativeRef is the handle every external call receives. isRef is never read here and is only
     * forwarded with nativeRef. Neither is reassigned after construction.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : HierarchyCollectionOfMilestonesModel() {
        init {
            // A zero handle is rejected up front, so construction fails with RuntimeException
            // instead of producing a proxy that would pass a zero handle to every native call.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Starts false and flips to true exactly once, inside destroy. This is what keeps
         * nativeDestroy to a single call even if destroy and finalize race.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Each override below follows the same three steps. It passes its fully qualified
         * signature string to Instrumentator.invokeSteps, reads destroyed, then hands nativeRef,
         * isRef and its arguments unchanged to its external twin.
         */
        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.collapse(long)")
            destroyed.get()
            native_collapse(this.nativeRef, isRef, pos)
        }

        /**
         * A null observer is accepted and forwarded as is, since there is no Kotlin-side check.
         * setObserver does the same.
         */
        override fun connect(observer: HierarchyCollectionObserver<MilestonesModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_connect(this.nativeRef, isRef, observer)
        }

        // Releases the native object only on the first call.
        fun destroy() {
            // getAndSet returns the old value while storing true in one atomic step. The first
            // caller sees false and frees the native object. A second destroy, or a finalize after
            // an explicit destroy, sees true and skips the call.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.disconnect()")
            destroyed.get()
            native_disconnect(this.nativeRef, isRef)
        }

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(this.nativeRef, isRef)
        }

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.expand(long)")
            destroyed.get()
            native_expand(this.nativeRef, isRef, pos)
        }

        /**
         * Runs destroy when the garbage collector finalizes the proxy, so a proxy that was never
         * destroyed explicitly still frees its native object. If destroy already ran, the flag
         * turns this into a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * The result is whatever native_getSelection builds. The declared return type is non-null,
         * so the native side is expected to return an object.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.getSelection()")
            destroyed.get()
            return native_getSelection(this.nativeRef, isRef)
        }

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.invertSelection()")
            destroyed.get()
            native_invertSelection(this.nativeRef, isRef)
        }

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.mark(long)")
            destroyed.get()
            native_mark(this.nativeRef, isRef, pos)
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(this.nativeRef, isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(this.nativeRef, isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(this.nativeRef, isRef)
        }

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.resetSelection()")
            destroyed.get()
            native_resetSelection(this.nativeRef, isRef)
        }

        /**
         * direction may be null and is forwarded without a default being substituted.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            destroyed.get()
            native_select(this.nativeRef, isRef, pos, direction)
        }

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.selectAll()")
            destroyed.get()
            native_selectAll(this.nativeRef, isRef)
        }

        override fun setObserver(observer: HierarchyCollectionObserver<MilestonesModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_setObserver(this.nativeRef, isRef, observer)
        }

        /**
         * ident may be null here, unlike eraseSelected, whose ident parameter is non-null.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            native_changeRoot(this.nativeRef, isRef, ident)
        }

        override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.HierarchyCollectionOfMilestonesModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            native_eraseSelected(this.nativeRef, isRef, ident)
        }

        /**
         * Only destroy calls this, and the flag guarantees at most one call per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * These external functions are bound through JNI at runtime. Calling one before its native
         * library is loaded or registered throws UnsatisfiedLinkError.
         */
        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>?)

        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<MilestonesModel, ParcelableTuple1<UUID>>?)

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

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<MilestonesModel, ParcelableTuple1<UUID>>?)
    }

}
