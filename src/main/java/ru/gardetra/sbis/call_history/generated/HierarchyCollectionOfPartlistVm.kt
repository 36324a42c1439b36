/*
 * Gives Kotlin access to a native hierarchical collection of PartlistVm items, keyed by a
 * one-element UUID tuple, through the nested CppProxy. Every proxy method passes its signature
 * string to Instrumentator.invokeSteps, asserts that the proxy has not been destroyed, and then
 * calls a matching external function with nativeRef, isRef and its own arguments. The native
 * handle and the destroyed flag are the only state the methods share. destroy flips the flag once
 * and releases the handle through nativeDestroy, either explicitly or from finalization, so it has
 * to be the last call made on a proxy.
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
abstract class HierarchyCollectionOfPartlistVm : HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {

    // Forwards every call to the native object referenced by nativeRef
    class CppProxy: HierarchyCollectionOfPartlistVm
    {
        // Native handle, guaranteed nonzero once construction succeeds; it is forwarded as-is to
        // every external call.
        private val nativeRef: Long
        // Sent with nativeRef to each native call and to nativeDestroy; no Kotlin code here
        // inspects it.
        private val isRef: Boolean
        // Goes from false to true exactly once, inside destroy. The assertions check it, and
        // getAndSet in destroy makes sure the release runs at most once.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        // Reached only from destroy, after the destroyed flag has been flipped for the first time.
        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle throws RuntimeException even though the fields are already set, so a
            // proxy holding 0 never escapes the constructor.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        // The methods below share one pattern: report the signature, assert liveness, forward to
        // the external function with nativeRef and isRef in front. pos is not range-checked before
        // forwarding.
        public override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.mark(long)")
            // This is checked only with JVM assertions enabled; then a use after destroy throws
            // AssertionError here instead of reaching native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(nativeRef, isRef, pos)
        }
        external private fun native_mark(nativeRef: Long, isRef: Boolean, pos: Long)

        public override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.expand(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(nativeRef, isRef, pos)
        }
        external private fun native_expand(nativeRef: Long, isRef: Boolean, pos: Long)

        public override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.collapse(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(nativeRef, isRef, pos)
        }
        external private fun native_collapse(nativeRef: Long, isRef: Boolean, pos: Long)

        // A null ident is accepted and passed to native code unchanged.
        public override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(nativeRef, isRef, ident)
        }
        external private fun native_changeRoot(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple1<UUID>?)

        public override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.refresh()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef, isRef)
        }
        external private fun native_refresh(nativeRef: Long, isRef: Boolean)

        // Each call fetches a fresh result from native code; this side keeps no copy of the
        // selection.
        public override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.getSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(nativeRef, isRef)
        }
        external private fun native_getSelection(nativeRef: Long, isRef: Boolean): SelectionData<ParcelableTuple1<UUID>>

        // Both pos and the nullable direction are passed through untouched.
        public override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(nativeRef, isRef, pos, direction)
        }
        external private fun native_select(nativeRef: Long, isRef: Boolean, pos: Long, direction: DirectionType?)

        public override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.selectAll()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(nativeRef, isRef)
        }
        external private fun native_selectAll(nativeRef: Long, isRef: Boolean)

        public override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.invertSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(nativeRef, isRef)
        }
        external private fun native_invertSelection(nativeRef: Long, isRef: Boolean)

        public override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.resetSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(nativeRef, isRef)
        }
        external private fun native_resetSelection(nativeRef: Long, isRef: Boolean)

        // ident is non-null, unlike in changeRoot. A null from a Java caller is rejected by
        // Kotlin's parameter check with NullPointerException before the native call.
        public override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_eraseSelected(nativeRef, isRef, ident)
        }
        external private fun native_eraseSelected(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple1<UUID>)

        // @Throws declares SbisException as a checked exception for Java callers. Only next and
        // prev carry this declaration.
        @Throws(SbisException::class)
        public override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.next(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, isRef, anchorIndex)
        }
        external private fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        public override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.prev(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, isRef, anchorIndex)
        }
        external private fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        // A null observer is accepted here and in setObserver and is forwarded unchanged.
        public override fun connect(observer: HierarchyCollectionObserver<PartlistVm, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(nativeRef, isRef, observer)
        }
        external private fun native_connect(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<PartlistVm, ParcelableTuple1<UUID>>?)

        public override fun setObserver(observer: HierarchyCollectionObserver<PartlistVm, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, isRef, observer)
        }
        external private fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<PartlistVm, ParcelableTuple1<UUID>>?)

        public override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.disconnect()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(nativeRef, isRef)
        }
        external private fun native_disconnect(nativeRef: Long, isRef: Boolean)

        // Forwards to native_dispose without touching the destroyed flag. Later calls still pass
        // the assertion, and only destroy reaches nativeDestroy.
        public override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.HierarchyCollectionOfPartlistVm\$CppProxy.dispose()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef, isRef)
        }
        external private fun native_dispose(nativeRef: Long, isRef: Boolean)
        // getAndSet(true) hands back the old value. The first caller sees false and releases the
        // handle, and any later caller sees true and returns. For example, an explicit destroy
        // followed by finalize releases the handle once.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        // Matches Object.finalize, so the JVM can invoke it once the proxy is unreachable. If
        // destroy already ran, the flag turns this call into a no-op.
        fun finalize() {
            destroy()
        }
    }
}
