/*
 * Exposes a hierarchical collection of CallSettingsItemViewModel items, keyed by (UUID, Boolean)
 * tuples, whose work is done in native code. The nested CppProxy implements every
 * HierarchyCollection operation by forwarding to a matching external function, passing its stored
 * handle, the isRef flag and the caller's arguments unchanged. Each forwarding method follows the
 * same order: it reports its JVM signature to Instrumentator, reads the destroyed flag, then makes
 * the native call. The destroyed flag is shared with destroy and finalize, so the native object is
 * released exactly once, either explicitly or when the proxy is garbage-collected.
 */
package ru.gardetra.sbis.call_settings.generated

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

@Keep
abstract class HierarchyCollectionOfCallSettingsItemViewModel : HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
    /**
     * nativeRef is the handle of the native object this proxy drives; isRef is never read here,
     * only forwarded as the second argument of every native call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : HierarchyCollectionOfCallSettingsItemViewModel() {
        init {
            // A zero handle is rejected at construction, so no proxy can exist without a native
            // object; for example, CppProxy(0L, false) throws RuntimeException("nativeRef is
            // zero").
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun collapse(pos: Long) {
            // The string gives the nested class as Outer$CppProxy and the parameter list in JVM
            // type names (long), the same shape used by every other method here.
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.collapse(long)")
            destroyed.get()
            native_collapse(this.nativeRef, isRef, pos)
        }

        /**
         * External functions are resolved from a loaded native library at call time; all of them
         * take this proxy's handle and isRef as their first two arguments.
         */
        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * The observer is nullable and goes to native code as given; this method adds no null
         * check of its own.
         */
        override fun connect(observer: HierarchyCollectionObserver<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_connect(this.nativeRef, isRef, observer)
        }

        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>?)

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.disconnect()")
            destroyed.get()
            native_disconnect(this.nativeRef, isRef)
        }

        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(this.nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.expand(long)")
            destroyed.get()
            native_expand(this.nativeRef, isRef, pos)
        }

        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * This is the only forwarding method that returns a value: the SelectionData comes
         * straight from the native call without being copied or checked.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.getSelection()")
            destroyed.get()
            return native_getSelection(this.nativeRef, isRef)
        }

        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple2<UUID, Boolean>>

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.invertSelection()")
            destroyed.get()
            native_invertSelection(this.nativeRef, isRef)
        }

        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.mark(long)")
            destroyed.get()
            native_mark(this.nativeRef, isRef, pos)
        }

        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(this.nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * Mirrors next: anchorIndex is handed to native_prev unchanged, and SbisException is
         * declared for Java callers.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(this.nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(this.nativeRef, isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.resetSelection()")
            destroyed.get()
            native_resetSelection(this.nativeRef, isRef)
        }

        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        /**
         * Both the position and the nullable direction are forwarded as they are; the choice of
         * direction is made entirely in native code.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            destroyed.get()
            native_select(this.nativeRef, isRef, pos, direction)
        }

        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.selectAll()")
            destroyed.get()
            native_selectAll(this.nativeRef, isRef)
        }

        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        override fun setObserver(observer: HierarchyCollectionObserver<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            destroyed.get()
            native_setObserver(this.nativeRef, isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>?)

        /**
         * changeRoot takes a nullable tuple, while eraseSelected below requires a non-null one;
         * both are passed through unchanged.
         */
        override fun changeRoot(ident: ParcelableTuple2<UUID, Boolean>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            native_changeRoot(this.nativeRef, isRef, ident)
        }

        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple2<UUID, Boolean>?)

        override fun eraseSelected(ident: ParcelableTuple2<UUID, Boolean>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallSettingsItemViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            native_eraseSelected(this.nativeRef, isRef, ident)
        }

        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple2<UUID, Boolean>)

        /**
         * The flag starts false and is switched to true only by destroy, which makes it the single
         * record of whether the native object has been released.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * The JVM may call finalize when the proxy becomes unreachable, so the native object is
         * still released if no caller ever invokes destroy.
         */
        fun finalize() {
            destroy()
        }

        /**
         * getAndSet returns the old value and writes true in one atomic step, so only the first
         * caller sees false. For example, destroy() then finalize() runs nativeDestroy once, and
         * the second call finds true and does nothing; the same holds if both calls race on
         * different threads.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        /**
         * Receives the same handle and isRef that every other native call uses.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
