/*
 * Wraps a native hierarchical list of CallGroupTimeSettingsViewModel items keyed by
 * ParcelableTuple2<UUID, Boolean>. It exposes positional commands, selection edits, paging by
 * anchor index and observer wiring. CppProxy keeps only a non-zero native handle, an isRef flag
 * and a destroyed flag. Every command passes a fixed method string to Instrumentator.invokeSteps,
 * asserts the proxy is live, and forwards to a same-named external function. Results such as the
 * selection come straight from native. destroy must be called, or left to finalize, to free the
 * native object, and the atomic flag makes that happen at most once.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
public abstract class HierarchyCollectionOfCallGroupTimeSettingsViewModel : HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
    /**
     * nativeRef and isRef stay fixed for the proxy's life. They are handed to each external call
     * and never read on the Kotlin side otherwise.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : HierarchyCollectionOfCallGroupTimeSettingsViewModel() {
        /**
         * Atomic so that concurrent destroy and finalize calls agree on one winner.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Zero is refused up front, so a proxy always wraps a non-zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /** Finalizer magic - ensure we clean up native stuff properly */
        public fun finalize() {
            // Frees the native object at garbage collection if nobody called destroy. Otherwise
            // the guard below turns this call into a no-op.
            destroy()
        }

        /** We need explicitly deallocate C++ heap, or we'll starve */
        public fun destroy() {
            // The first caller gets false back, stores true and releases the native object. Every
            // later caller gets true and skips nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * No range check is done here, so any Long pos, including a negative one, reaches
         * native_collapse as is.
         */
        override fun collapse(pos: Long) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.collapse(long)")
            // The liveness check is Kotlin's assert, which is evaluated only when JVM assertions
            // are enabled.
            assert(!destroyed.get())
            this.native_collapse(nativeRef, isRef, pos)
        }
        private external fun native_collapse(nativeRef: Long, is_ref: Boolean, pos: Long)

        override fun refresh() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.refresh()")
            assert(!destroyed.get())
            this.native_refresh(nativeRef, isRef)
        }
        private external fun native_refresh(nativeRef: Long, is_ref: Boolean)

        /**
         * setObserver and connect both accept a nullable observer and forward null unchanged. How
         * they differ is decided on the native side.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            this.native_setObserver(nativeRef, isRef, observer)
        }
        private external fun native_setObserver(nativeRef: Long, is_ref: Boolean, observer: HierarchyCollectionObserver<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>?)

        /**
         * Like collapse and expand, pos is passed through unchecked.
         */
        override fun mark(pos: Long) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.mark(long)")
            assert(!destroyed.get())
            this.native_mark(nativeRef, isRef, pos)
        }
        private external fun native_mark(nativeRef: Long, is_ref: Boolean, pos: Long)

        /**
         * invertSelection, selectAll and resetSelection take no arguments and change the selection
         * only natively. getSelection reads the outcome back.
         */
        override fun invertSelection() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.invertSelection()")
            assert(!destroyed.get())
            this.native_invertSelection(nativeRef, isRef)
        }
        private external fun native_invertSelection(nativeRef: Long, is_ref: Boolean)

        /**
         * Returns the SelectionData that native builds for this call. Nothing is cached between
         * calls.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.getSelection()")
            assert(!destroyed.get())
            return this.native_getSelection(nativeRef, isRef)
        }
        private external fun native_getSelection(nativeRef: Long, is_ref: Boolean): SelectionData<ParcelableTuple2<UUID, Boolean>>

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get())
            this.native_prev(nativeRef, isRef, anchorIndex)
        }
        private external fun native_prev(nativeRef: Long, is_ref: Boolean, anchorIndex: Long)

        override fun selectAll() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.selectAll()")
            assert(!destroyed.get())
            this.native_selectAll(nativeRef, isRef)
        }
        private external fun native_selectAll(nativeRef: Long, is_ref: Boolean)

        /**
         * Forwarded to native without touching destroyed, so destroy is still required to release
         * the handle.
         */
        override fun dispose() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.dispose()")
            assert(!destroyed.get())
            this.native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(nativeRef: Long, is_ref: Boolean)

        override fun resetSelection() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.resetSelection()")
            assert(!destroyed.get())
            this.native_resetSelection(nativeRef, isRef)
        }
        private external fun native_resetSelection(nativeRef: Long, is_ref: Boolean)

        /**
         * ident must be non-null here, unlike changeRoot below.
         */
        override fun eraseSelected(ident: ParcelableTuple2<UUID, Boolean>) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            this.native_eraseSelected(nativeRef, isRef, ident)
        }
        private external fun native_eraseSelected(nativeRef: Long, is_ref: Boolean, ident: ParcelableTuple2<UUID, Boolean>)

        /**
         * A null ident is forwarded unchanged to native_changeRoot.
         */
        override fun changeRoot(ident: ParcelableTuple2<UUID, Boolean>?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            this.native_changeRoot(nativeRef, isRef, ident)
        }
        private external fun native_changeRoot(nativeRef: Long, is_ref: Boolean, ident: ParcelableTuple2<UUID, Boolean>?)

        override fun connect(observer: HierarchyCollectionObserver<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            this.native_connect(nativeRef, isRef, observer)
        }
        private external fun native_connect(nativeRef: Long, is_ref: Boolean, observer: HierarchyCollectionObserver<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>?)

        /**
         * Takes no observer argument, so only the native side knows which connection it ends.
         */
        override fun disconnect() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.disconnect()")
            assert(!destroyed.get())
            this.native_disconnect(nativeRef, isRef)
        }
        private external fun native_disconnect(nativeRef: Long, is_ref: Boolean)

        /**
         * Mirrors prev(anchorIndex), with the same SbisException declaration for Java callers.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.next(long)")
            assert(!destroyed.get())
            this.native_next(nativeRef, isRef, anchorIndex)
        }
        private external fun native_next(nativeRef: Long, is_ref: Boolean, anchorIndex: Long)

        /**
         * Counterpart of collapse. pos is forwarded without checks.
         */
        override fun expand(pos: Long) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.expand(long)")
            assert(!destroyed.get())
            this.native_expand(nativeRef, isRef, pos)
        }
        private external fun native_expand(nativeRef: Long, is_ref: Boolean, pos: Long)

        /**
         * direction is nullable. For example, select(3, null) forwards nativeRef, isRef, 3 and
         * null to native_select.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.HierarchyCollectionOfCallGroupTimeSettingsViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get())
            this.native_select(nativeRef, isRef, pos, direction)
        }
        private external fun native_select(nativeRef: Long, is_ref: Boolean, pos: Long, direction: DirectionType?)
    }

}
