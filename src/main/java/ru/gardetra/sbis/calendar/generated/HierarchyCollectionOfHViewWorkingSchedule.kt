/*
 * Exposes a native collection of working schedules through the HierarchyCollection interface, with
 * CppProxy holding a native handle and an isRef flag. Every interface method follows the same
 * three steps: it reports its own signature to Instrumentator, asserts the proxy is not destroyed,
 * and forwards its arguments to a matching external function along with the handle and the flag.
 * The only shared Kotlin state is the destroyed flag, which destroy sets once, either when called
 * directly or from finalize. After nativeDestroy has run, no other method should be called.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/**
 *  Обсервабельная иерархическая коллекция рабочих графиков.
 */
@Keep
abstract class HierarchyCollectionOfHViewWorkingSchedule : HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {

    /**
     *  Прокси к нативной реализации коллекции.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : HierarchyCollectionOfHViewWorkingSchedule()
    {
        /**
         * Atomic so that getAndSet in destroy lets exactly one caller run nativeDestroy, even when
         * an explicit destroy races with the finalizer thread.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Rejecting a zero handle at construction means every later native call receives a nonzero
         * nativeRef; a zero value throws before the object exists.
         */
        init
        {
            if (nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun connect(observer: HierarchyCollectionObserver<HViewWorkingSchedule, ParcelableTuple2<Long, String>>?) {
            // The backslash keeps the literal text "$CppProxy" in the string so Kotlin does not
            // read it as a template; the string is the Java-style method signature, with argument
            // types written out.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            // Kotlin's assert evaluates its condition only when assertions are enabled for the
            // class, so this guard is active only in such runs.
            assert(!destroyed.get()) { "Already destroyed" }
            native_connect(this.nativeRef, isRef, observer)
        }
        /**
         * Bound through JNI. The proxy passes its handle and isRef on each call instead of the
         * native side reading them from the object.
         */
        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<HViewWorkingSchedule, ParcelableTuple2<Long, String>>?)

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.disconnect()")
            assert(!destroyed.get()) { "Already destroyed" }
            native_disconnect(this.nativeRef, isRef)
        }
        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        /**
         * The identifier is a pair of Long and String, and null is forwarded unchanged to the
         * native side.
         */
        override fun changeRoot(ident: ParcelableTuple2<Long, String>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get()) { "Already destroyed" }
            native_changeRoot(this.nativeRef, isRef, ident)
        }
        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple2<Long, String>?)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.prev(long)")
            assert(!destroyed.get()) { "Already destroyed" }
            native_prev(this.nativeRef, isRef, anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * Same pattern as prev: the anchor index goes to native_next unchanged, and any
         * SbisException comes from the native call.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.next(long)")
            assert(!destroyed.get()) { "Already destroyed" }
            native_next(this.nativeRef, isRef, anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        override fun setObserver(observer: HierarchyCollectionObserver<HViewWorkingSchedule, ParcelableTuple2<Long, String>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "Already destroyed" }
            native_setObserver(this.nativeRef, isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: HierarchyCollectionObserver<HViewWorkingSchedule, ParcelableTuple2<Long, String>>?)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.refresh()")
            assert(!destroyed.get()) { "Already destroyed" }
            native_refresh(this.nativeRef, isRef)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.collapse(long)")
            assert(!destroyed.get()) { "Already destroyed" }
            native_collapse(this.nativeRef, isRef, pos)
        }
        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.expand(long)")
            assert(!destroyed.get()) { "Already destroyed" }
            native_expand(this.nativeRef, isRef, pos)
        }
        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        /**
         * The direction is nullable and is passed through as given.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get()) { "Already destroyed" }
            native_select(this.nativeRef, isRef, pos, direction)
        }
        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: DirectionType?)

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.mark(long)")
            assert(!destroyed.get()) { "Already destroyed" }
            native_mark(this.nativeRef, isRef, pos)
        }
        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.selectAll()")
            assert(!destroyed.get()) { "Already destroyed" }
            native_selectAll(this.nativeRef, isRef)
        }
        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.resetSelection()")
            assert(!destroyed.get()) { "Already destroyed" }
            native_resetSelection(this.nativeRef, isRef)
        }
        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.invertSelection()")
            assert(!destroyed.get()) { "Already destroyed" }
            native_invertSelection(this.nativeRef, isRef)
        }
        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        /**
         * The declared return type is non-null, so the native side is expected to always build a
         * SelectionData object.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<Long, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.getSelection()")
            assert(!destroyed.get()) { "Already destroyed" }
            return native_getSelection(this.nativeRef, isRef)
        }
        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): SelectionData<ParcelableTuple2<Long, String>>

        /**
         * Unlike changeRoot, the identifier here is non-null.
         */
        override fun eraseSelected(ident: ParcelableTuple2<Long, String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get()) { "Already destroyed" }
            native_eraseSelected(this.nativeRef, isRef, ident)
        }
        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ParcelableTuple2<Long, String>)

        /**
         * To be invoked to dispose the object internal data.
         */
        override fun dispose() {
            // dispose does not set destroyed. Other methods still pass the assert after it, and a
            // later destroy still calls nativeDestroy: dispose() followed by destroy() runs
            // native_dispose once and nativeDestroy once.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.HierarchyCollectionOfHViewWorkingSchedule\$CppProxy.dispose()")
            assert(!destroyed.get()) { "Already destroyed" }
            native_dispose(this.nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        /**
         * A plain function named finalize is what the JVM invokes before collecting the object.
         * Routing it through destroy means an earlier explicit destroy prevents a second
         * nativeDestroy.
         */
        fun finalize()
        {
            destroy()
        }

        fun destroy()
        {
            // getAndSet returns the previous value. On the first call it returns false and the
            // handle is released; on any later call it returns true and nothing happens.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef, isRef)
        }

        /**
         * Receives the same handle and flag as the other native calls.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
