/*
 * Bridges a tree-shaped, selectable collection of FundViewItem entries, keyed by
 * ParcelableTuple1<UUID>, to a native object. The abstract class only fixes the
 * HierarchyCollection type arguments; CppProxy holds a native handle and turns every interface
 * call into one external call that receives that handle and the isRef flag. Each forwarding method
 * first reports its own fully qualified signature to Instrumentator.invokeSteps, then asserts the
 * proxy is not destroyed, then calls native code. The destroyed flag is the one piece of shared
 * state: destroy and finalize set it, and every other method reads it.
 */
package ru.gardetra.sbis.piv_card.generated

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
 * Перечисляемая, динамически меняемая, древовидная коллекция с управлением выбором и текущей позицией.
 *
 *
 * Коллекция является:
 * <ul>
 * <li><b>основной рабочей единицей для отображения данных в UI</b>. Умеет сама управлять позицией, загрузкой новых элементов
 * и подпиской на обновления;</li>
 * <li><b>источником событий</b>, происходящих с текущей позицией, состоянием коллекции, количеством элементов, выбором и т.д.
 * Уведомление о них происходит через {@link HierarchyCollectionObserver}.</li>
 * </ul>
 */
@Keep
abstract class HierarchyCollectionOfFundViewItem : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {

    /**
     * Прокси, передающий вызовы нативному объекту коллекции.
     */
    class CppProxy (
            /**
             * Ссылка на нативный объект
             */
            private var nativeRef: Long,
            /**
             * Признак родного объекта
             */
            private var isRef: Boolean
    ) : HierarchyCollectionOfFundViewItem() {

        /**
         * A zero handle is rejected at construction, so every later native call receives a
         * non-zero nativeRef; the exception leaves no proxy object to hand out.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Starts false and is flipped to true only once, by destroy; AtomicBoolean lets destroy
         * run on any thread, including the finalizer thread, without a lock.
         */
        private var destroyed = AtomicBoolean(false)

        /**
         * Every forwarding method follows this order: log the step, check the flag, then call
         * native code. kotlin.assert throws only when JVM assertions are enabled, so otherwise the
         * check does nothing.
         */
        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.collapse(long)")
            assert(!destroyed.get())
            native_collapse(this.nativeRef, isRef, pos)
        }
        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * The observer may be null and is passed to native code as is; what null means there is
         * decided on the native side.
         */
        override fun connect(observer: HierarchyCollectionObserver<FundViewItem, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            native_connect(this.nativeRef, isRef, observer)
        }
        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<FundViewItem, ParcelableTuple1<UUID>>?)

        /**
         * getAndSet returns the old value, so only the first caller sees false and calls
         * nativeDestroy. For example, an explicit destroy followed by finalize releases the native
         * object once, and the second call finds true and does nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Forwards to native code like the other methods; it does not touch the destroyed flag.
         */
        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.disconnect()")
            assert(!destroyed.get())
            native_disconnect(this.nativeRef, isRef)
        }
        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        /**
         * Unlike destroy, this call leaves the destroyed flag false, so later methods still pass
         * the assertion and still reach native code with the same handle.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(this.nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.expand(long)")
            assert(!destroyed.get())
            native_expand(this.nativeRef, isRef, pos)
        }
        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * Returns whatever object the native call builds, with no conversion or caching on the
         * Kotlin side.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.getSelection()")
            assert(!destroyed.get())
            return native_getSelection(this.nativeRef, isRef)
        }
        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple1<UUID>>

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.invertSelection()")
            assert(!destroyed.get())
            native_invertSelection(this.nativeRef, isRef)
        }
        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.mark(long)")
            assert(!destroyed.get())
            native_mark(this.nativeRef, isRef, pos)
        }
        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * The Throws annotation declares SbisException for Java callers; the method does not throw
         * it itself, so any such exception comes from native_next and passes through unchanged.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.next(long)")
            assert(!destroyed.get())
            native_next(this.nativeRef, isRef, anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * Like next, this only passes anchorIndex through and lets a native SbisException reach
         * the caller.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.prev(long)")
            assert(!destroyed.get())
            native_prev(this.nativeRef, isRef, anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.refresh()")
            assert(!destroyed.get())
            native_refresh(this.nativeRef, isRef)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.resetSelection()")
            assert(!destroyed.get())
            native_resetSelection(this.nativeRef, isRef)
        }
        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        /**
         * The direction may be null and is handed to native code together with the position
         * unchanged.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get())
            native_select(this.nativeRef, isRef, pos, direction)
        }
        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.selectAll()")
            assert(!destroyed.get())
            native_selectAll(this.nativeRef, isRef)
        }
        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        /**
         * Accepts a nullable observer and forwards it with no check or conversion, like connect.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<FundViewItem, ParcelableTuple1<UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            native_setObserver(this.nativeRef, isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<FundViewItem, ParcelableTuple1<UUID>>?)

        /**
         * The identifier may be null; unlike eraseSelected, which requires a non-null one, this
         * method passes null on to native code unchanged.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            native_changeRoot(this.nativeRef, isRef, ident)
        }
        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>?)

        /**
         * ident is non-null here, so Kotlin callers cannot pass null; the value goes to native
         * code as is.
         */
        override fun eraseSelected(ident: ParcelableTuple1<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfFundViewItem\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            native_eraseSelected(this.nativeRef, isRef, ident)
        }
        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple1<UUID>)

        /**
         * Called by the JVM when the proxy is garbage-collected, it routes through destroy, so the
         * getAndSet guard keeps a release already done by hand from running twice.
         */
        fun finalize() {
            destroy()
        }
    }
}
