/*
 * Connects a hierarchical collection of SidePanelItemModel items, keyed by ParcelableTuple1<UUID>,
 * to native code through the CppProxy class. CppProxy holds a native handle (nativeRef) and an
 * isRef flag and passes both, unchanged, to a private external function for every
 * HierarchyCollection method it overrides. Each override passes its own qualified signature string
 * to Instrumentator.invokeSteps, asserts the proxy is not destroyed, and then forwards its
 * arguments and returns any result. The destroyed flag is the only Kotlin-side state: destroy sets
 * it once and releases the native side, and the other methods must not be called after that.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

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

/** @SelfDocumented */
@Keep
abstract class HierarchyCollectionOfSidePanelItemModel : HierarchyCollection<SidePanelItemModel, ParcelableTuple1<UUID>> {
    /** @suppress */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : HierarchyCollectionOfSidePanelItemModel() {
        /**
         * Every forwarding method reads this flag and destroy writes it. It is atomic because
         * destroy can be called both explicitly and from finalize on the finalizer thread, and
         * only one of those calls may release the handle.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.refresh()")
            // This check runs only when JVM assertions are enabled, so callers must themselves
            // avoid calling the proxy after destroy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, isRef)
        }

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean
        )

        /**
         * A null ident is passed through as null. The native side decides what a null root means.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(this.nativeRef, isRef, ident)
        }

        private external fun native_changeRoot(
            _nativeRef: Long,
            _isRef: Boolean,
            ident: ParcelableTuple1<UUID>?
        )

        /**
         * The position is passed as a Long without any range check on the Kotlin side. The same
         * holds for collapse, mark and select.
         */
        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.expand(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(this.nativeRef, isRef, pos)
        }

        private external fun native_expand(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long
        )

        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.collapse(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(this.nativeRef, isRef, pos)
        }

        private external fun native_collapse(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long
        )

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.mark(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(this.nativeRef, isRef, pos)
        }

        private external fun native_mark(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long
        )

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.selectAll()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(this.nativeRef, isRef)
        }

        private external fun native_selectAll(
            _nativeRef: Long,
            _isRef: Boolean
        )

        /**
         * A null direction is forwarded as is.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(this.nativeRef, isRef, pos, direction)
        }

        private external fun native_select(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long,
            direction: DirectionType?
        )

        /**
         * The returned SelectionData comes straight from the native call and is not cached here,
         * so each call asks the native side again.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.getSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(this.nativeRef, isRef)
        }

        private external fun native_getSelection(
            _nativeRef: Long,
            _isRef: Boolean
        ): SelectionData<ParcelableTuple1<UUID>>

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.resetSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(this.nativeRef, isRef)
        }

        private external fun native_resetSelection(
            _nativeRef: Long,
            _isRef: Boolean
        )

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.invertSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(this.nativeRef, isRef)
        }

        private external fun native_invertSelection(
            _nativeRef: Long,
            _isRef: Boolean
        )

        /**
         * Unlike changeRoot, ident is non-nullable here, so Kotlin callers cannot pass null.
         */
        override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_eraseSelected(this.nativeRef, isRef, ident)
        }

        private external fun native_eraseSelected(
            _nativeRef: Long,
            _isRef: Boolean,
            ident: ParcelableTuple1<UUID>
        )

        /**
         * setObserver and connect take the same nullable observer type and differ only in which
         * native function receives it. The observer object is handed to the native side, which can
         * later call back into it.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<SidePanelItemModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, isRef, observer)
        }

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<SidePanelItemModel, ParcelableTuple1<UUID>>?
        )

        override fun connect(observer: HierarchyCollectionObserver<SidePanelItemModel, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(this.nativeRef, isRef, observer)
        }

        private external fun native_connect(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<SidePanelItemModel, ParcelableTuple1<UUID>>?
        )

        /**
         * disconnect takes no argument and detaches whatever was attached through connect on the
         * native side.
         */
        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.disconnect()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(this.nativeRef, isRef)
        }

        private external fun native_disconnect(
            _nativeRef: Long,
            _isRef: Boolean
        )

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.next(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(this.nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.prev(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )

        /**
         * dispose forwards to native_dispose but does not set destroyed or call nativeDestroy.
         * Releasing the handle still needs destroy, either explicitly or through finalize.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel\$CppProxy.dispose()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef, isRef)
        }

        private external fun native_dispose(
            _nativeRef: Long,
            _isRef: Boolean
        )

        /**
         * getAndSet returns the previous value, so only the first caller sees false and releases
         * the handle. For example, an explicit destroy followed later by finalize calls
         * nativeDestroy exactly once, because the second call reads true and skips it.
         */
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Runs when the garbage collector finalizes the proxy, so the native handle is released
         * even if no one called destroy. After an explicit destroy, this call does nothing.
         */
        @Suppress("deprecated")
        fun finalize() {
            destroy()
        }

        /**
         * Runs after the constructor properties are set. A zero handle is rejected with a
         * RuntimeException before any method can forward it to native code.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
