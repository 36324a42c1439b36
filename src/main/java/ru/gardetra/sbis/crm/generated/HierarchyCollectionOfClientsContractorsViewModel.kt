/*
 * Wraps a native hierarchy collection of ClientsContractorsViewModel items, keyed by pairs of
 * UUIDs, behind the HierarchyCollection interface. The nested CppProxy holds a native handle and a
 * flag. Each overridden method passes its signature string to Instrumentator, then forwards its
 * arguments, plus the handle and flag, to a matching external function. A shared AtomicBoolean
 * lets destroy and finalize both run while the native object is released at most once. Callers
 * construct the proxy with a nonzero handle, use the collection, then call destroy; finalize is
 * the fallback.
 */
package ru.gardetra.sbis.crm.generated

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
 * Abstract base that fixes HierarchyCollection to ClientsContractorsViewModel items with UUID-pair
 * identifiers; CppProxy below is its concrete subclass.
 */
@Keep
abstract class HierarchyCollectionOfClientsContractorsViewModel : HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>{

    // Proxy that forwards every call to the native implementation
    class CppProxy(
            private val nativeRef: Long,
            private val isRef: Boolean
    ) : HierarchyCollectionOfClientsContractorsViewModel() {
        /**
         * Starts false and is flipped to true by the first destroy call, whether that call comes
         * from user code or from finalize.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Construction fails with RuntimeException when the handle is 0, so every live proxy
            // carries a nonzero nativeRef for the external calls below.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Receives the same nativeRef and isRef pair that every other external function gets.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The JVM may call this from its finalizer thread during garbage collection when destroy
         * was never called explicitly, which is why the flag is atomic.
         */
        fun finalize() = destroy()
        fun destroy() {
            // getAndSet returns the old value atomically. The first caller sees false and releases
            // the native object; any later caller, such as finalize after an explicit destroy,
            // sees true and skips nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * pos is a Long position handed to native_mark unchanged, the same as for expand, collapse
         * and select.
         */
        override fun mark(pos: Long) {
            // The backslash escapes the dollar sign in the Kotlin string, so the literal names the
            // nested class as HierarchyCollectionOfClientsContractorsViewModel$CppProxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.mark(long)")
            this.destroyed.get()
            this.native_mark(this.nativeRef, this.isRef, pos)
        }

        private external fun native_mark(nativeRef: Long, isRef: Boolean, pos: Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.refresh()")
            this.destroyed.get()
            this.native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean)

        /**
         * A null observer is allowed here and is forwarded to the native side as null.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            this.destroyed.get()
            this.native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>?)

        /**
         * Unlike eraseSelected, ident is nullable, and null is forwarded to native_changeRoot as
         * is.
         */
        override fun changeRoot(ident: ParcelableTuple2<UUID, UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            this.destroyed.get()
            this.native_changeRoot(this.nativeRef, this.isRef, ident)
        }

        private external fun native_changeRoot(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple2<UUID, UUID>?)

        /**
         * ident is non-null, so Kotlin's parameter check throws for a null passed from Java before
         * the native call is reached.
         */
        override fun eraseSelected(ident: ParcelableTuple2<UUID, UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            this.destroyed.get()
            this.native_eraseSelected(this.nativeRef, this.isRef, ident)
        }

        private external fun native_eraseSelected(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple2<UUID, UUID>)

        /**
         * expand and collapse take the same Long position as mark and differ only in the external
         * function they reach.
         */
        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.expand(long)")
            this.destroyed.get()
            this.native_expand(this.nativeRef, this.isRef, pos)
        }

        private external fun native_expand(nativeRef: Long, isRef: Boolean, pos: Long)

        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.collapse(long)")
            this.destroyed.get()
            this.native_collapse(this.nativeRef, this.isRef, pos)
        }

        private external fun native_collapse(nativeRef: Long, isRef: Boolean, pos: Long)

        /**
         * connect takes the same nullable observer type as setObserver but goes to a separate
         * native entry point, native_connect.
         */
        override fun connect(observer: HierarchyCollectionObserver<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            this.destroyed.get()
            this.native_connect(this.nativeRef, this.isRef, observer)
        }

        private external fun native_connect(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>?)

        /**
         * dispose only calls native_dispose and leaves the destroyed flag untouched, so a later
         * destroy or finalize still calls nativeDestroy on the same handle.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.dispose()")
            this.destroyed.get()
            this.native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.disconnect()")
            this.destroyed.get()
            this.native_disconnect(this.nativeRef, this.isRef)
        }

        private external fun native_disconnect(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.next(long)")
            this.destroyed.get()
            this.native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        /**
         * Like next, any exception from native_prev reaches the caller unchanged.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.prev(long)")
            this.destroyed.get()
            this.native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        /**
         * direction is nullable and is passed through without a default.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            this.destroyed.get()
            this.native_select(this.nativeRef, this.isRef, pos, direction)
        }

        private external fun native_select(nativeRef: Long, isRef: Boolean, pos: Long, direction: DirectionType?)

        /**
         * selectAll, invertSelection and resetSelection take no arguments beyond the handle pair.
         */
        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.selectAll()")
            this.destroyed.get()
            this.native_selectAll(this.nativeRef, this.isRef)
        }

        private external fun native_selectAll(nativeRef: Long, isRef: Boolean)

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.invertSelection()")
            this.destroyed.get()
            this.native_invertSelection(this.nativeRef, this.isRef)
        }

        private external fun native_invertSelection(nativeRef: Long, isRef: Boolean)

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.resetSelection()")
            this.destroyed.get()
            this.native_resetSelection(this.nativeRef, this.isRef)
        }

        private external fun native_resetSelection(nativeRef: Long, isRef: Boolean)

        /**
         * Returns whatever native_getSelection produces, with no wrapping or conversion on the
         * Kotlin side.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.HierarchyCollectionOfClientsContractorsViewModel\$CppProxy.getSelection()")
            this.destroyed.get()
            return this.native_getSelection(this.nativeRef, this.isRef)
        }

        private external fun native_getSelection(nativeRef: Long, isRef: Boolean): SelectionData<ParcelableTuple2<UUID, UUID>>
    }
}
