/*
 * Gives Kotlin access to a native hierarchical collection of CallListViewModel items, each keyed
 * by a one-element UUID tuple, through the nested CppProxy. Each proxy method follows the same
 * path: it reports its own signature string to Instrumentator.invokeSteps, asserts that the proxy
 * is not destroyed, and then passes nativeRef, isRef and its arguments to a matching external
 * function. The only state shared between methods is the native handle and the destroyed flag.
 * destroy sets the flag once and hands the handle to nativeDestroy, either when called explicitly
 * or from finalization, so all other calls must come before it.
 */
package ru.gardetra.sbis.call_history.generated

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
abstract class HierarchyCollectionOfCallListViewModel : HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {

    // Forwards every call to the native object referenced by nativeRef
    class CppProxy: HierarchyCollectionOfCallListViewModel
    {
        // Handle to the native object, never zero in a constructed proxy; it is passed unchanged
        // as the first argument of every native call.
        private val nativeRef: Long
        // Passed next to nativeRef into every native call and into nativeDestroy; this class never
        // reads or branches on it.
        private val isRef: Boolean
        // Starts false and is set to true only by destroy, never cleared. The assertions read it,
        // and destroy's getAndSet keeps the release to a single run.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        // Only destroy calls this, and only on the call that first flips the destroyed flag.
        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // The fields are assigned first, but a zero handle throws RuntimeException here, so no
            // proxy holding 0 ever reaches a caller.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        // Each public method below does three steps: report its signature, assert the proxy is
        // live, then forward to its external twin with nativeRef and isRef prepended. pos goes
        // through as a raw Long with no range check on this side.
        public override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.mark(long)")
            // Kotlin's assert evaluates the condition only when JVM assertions are enabled. In
            // that case, a call after destroy throws AssertionError with this message before any
            // native call is made.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(nativeRef, isRef, pos)
        }
        external private fun native_mark(nativeRef: Long, isRef: Boolean, pos: Long)

        public override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.expand(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(nativeRef, isRef, pos)
        }
        external private fun native_expand(nativeRef: Long, isRef: Boolean, pos: Long)

        public override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.collapse(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(nativeRef, isRef, pos)
        }
        external private fun native_collapse(nativeRef: Long, isRef: Boolean, pos: Long)

        // ident is nullable, and a null value is forwarded to native code unchanged.
        public override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(nativeRef, isRef, ident)
        }
        external private fun native_changeRoot(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple1<UUID>?)

        public override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.refresh()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef, isRef)
        }
        external private fun native_refresh(nativeRef: Long, isRef: Boolean)

        // Returns whatever the native call produces, typed as non-null SelectionData. Nothing is
        // cached here, so every call crosses into native code again.
        public override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.getSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(nativeRef, isRef)
        }
        external private fun native_getSelection(nativeRef: Long, isRef: Boolean): SelectionData<ParcelableTuple1<UUID>>

        // direction may be null and is forwarded exactly as given, next to pos.
        public override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(nativeRef, isRef, pos, direction)
        }
        external private fun native_select(nativeRef: Long, isRef: Boolean, pos: Long, direction: DirectionType?)

        public override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.selectAll()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(nativeRef, isRef)
        }
        external private fun native_selectAll(nativeRef: Long, isRef: Boolean)

        public override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.invertSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(nativeRef, isRef)
        }
        external private fun native_invertSelection(nativeRef: Long, isRef: Boolean)

        public override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.resetSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(nativeRef, isRef)
        }
        external private fun native_resetSelection(nativeRef: Long, isRef: Boolean)

        // Unlike in changeRoot, ident is non-null here. A Java caller passing null gets a
        // NullPointerException from Kotlin's parameter check before the native call.
        public override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_eraseSelected(nativeRef, isRef, ident)
        }
        external private fun native_eraseSelected(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple1<UUID>)

        // @Throws shows SbisException to Java callers as a checked exception of this call. next
        // and prev are the only methods declared this way.
        @Throws(SbisException::class)
        public override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.next(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, isRef, anchorIndex)
        }
        external private fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        public override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, isRef, anchorIndex)
        }
        external private fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        // connect and setObserver both accept a null observer and pass it through unchanged;
        // disconnect takes no observer at all.
        public override fun connect(observer: HierarchyCollectionObserver<CallListViewModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(nativeRef, isRef, observer)
        }
        external private fun native_connect(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<CallListViewModel, ParcelableTuple1<UUID>>?)

        public override fun setObserver(observer: HierarchyCollectionObserver<CallListViewModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, isRef, observer)
        }
        external private fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<CallListViewModel, ParcelableTuple1<UUID>>?)

        public override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.disconnect()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(nativeRef, isRef)
        }
        external private fun native_disconnect(nativeRef: Long, isRef: Boolean)

        // dispose forwards to native_dispose but leaves the destroyed flag unset. The proxy stays
        // usable afterwards, and nativeDestroy is reached only through destroy.
        public override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfCallListViewModel\$CppProxy.dispose()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef, isRef)
        }
        external private fun native_dispose(nativeRef: Long, isRef: Boolean)
        // getAndSet(true) returns the previous value, so only the first of any number of calls,
        // from any thread or from finalize, reaches nativeDestroy. For example, calling destroy
        // twice releases the handle once, and the second call does nothing.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        // Has the signature of Object.finalize, so the JVM can run it when the proxy becomes
        // unreachable. Because of the flag, it is a no-op if destroy already ran.
        fun finalize() {
            destroy()
        }
    }
}
