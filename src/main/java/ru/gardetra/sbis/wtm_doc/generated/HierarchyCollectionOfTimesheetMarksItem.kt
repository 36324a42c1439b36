/*
 * Gives Kotlin code a handle to a hierarchical, selectable collection of TimesheetMarksItem that
 * lives in native code, with row identities typed as ParcelableTuple1<Long>. CppProxy stores a
 * native handle and a flag and passes both, unchanged, as the first two arguments to every
 * external native_* function. Each public method does three things in order: it reports its own
 * signature to Instrumentator.invokeSteps, asserts that the proxy has not been destroyed, and then
 * forwards its arguments. The native object is released only through destroy(), either called
 * directly or reached from finalize(), and the release happens once.
 */
package ru.gardetra.sbis.wtm_doc.generated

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
abstract class HierarchyCollectionOfTimesheetMarksItem : HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {

    /**
     * Прокси, передающий вызовы в нативную реализацию коллекции.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : HierarchyCollectionOfTimesheetMarksItem() {

        /**
         * Starts as false and becomes true on the first destroy(). Because it is atomic, destroy()
         * and the finalizer cannot both see false. Every forwarding method asserts that this is
         * still false. Kotlin's assert only runs when JVM assertions are enabled.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every native call made later receives
            // a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Implemented natively and bound through JNI. Each native_* function has this shape: the
         * stored nativeRef and isRef come first, followed by the public method's own arguments.
         */
        private external fun native_expand(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long
        ): Unit

        override fun expand(pos: Long) {
            // The string is the Java-style signature of this method, with $CppProxy and fully
            // qualified parameter types. Every method passes its own string, so a signature change
            // must be mirrored here.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.expand(long)")
            assert(!destroyed.get())
            native_expand(nativeRef, isRef, pos)
        }

        private external fun native_collapse(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long
        ): Unit

        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.collapse(long)")
            assert(!destroyed.get())
            native_collapse(nativeRef, isRef, pos)
        }

        private external fun native_mark(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long
        ): Unit

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.mark(long)")
            assert(!destroyed.get())
            native_mark(nativeRef, isRef, pos)
        }

        private external fun native_getSelection(
            _nativeRef: Long,
            _isRef: Boolean
        ): SelectionData<ParcelableTuple1<Long>>

        /**
         * This is the only forwarding method that returns a value; the native result is handed
         * back without any Kotlin-side processing.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<Long>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.getSelection()")
            assert(!destroyed.get())
            return native_getSelection(nativeRef, isRef)
        }

        private external fun native_select(
            _nativeRef: Long,
            _isRef: Boolean,
            pos: Long,
            direction: DirectionType?
        ): Unit

        /**
         * direction is nullable and is passed to native code as is, including null.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get())
            native_select(nativeRef, isRef, pos, direction)
        }

        private external fun native_invertSelection(
            _nativeRef: Long,
            _isRef: Boolean
        ): Unit

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.invertSelection()")
            assert(!destroyed.get())
            native_invertSelection(nativeRef, isRef)
        }

        private external fun native_resetSelection(
            _nativeRef: Long,
            _isRef: Boolean
        ): Unit

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.resetSelection()")
            assert(!destroyed.get())
            native_resetSelection(nativeRef, isRef)
        }

        private external fun native_selectAll(
            _nativeRef: Long,
            _isRef: Boolean
        ): Unit

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.selectAll()")
            assert(!destroyed.get())
            native_selectAll(nativeRef, isRef)
        }

        private external fun native_next(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        ): Unit

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.next(long)")
            assert(!destroyed.get())
            native_next(nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        ): Unit

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.prev(long)")
            assert(!destroyed.get())
            native_prev(nativeRef, isRef, anchorIndex)
        }

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean
        ): Unit

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.refresh()")
            assert(!destroyed.get())
            native_refresh(nativeRef, isRef)
        }

        private external fun native_connect(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<TimesheetMarksItem, ParcelableTuple1<Long>>?
        ): Unit

        /**
         * The observer is nullable and goes straight to native code; nothing on the Kotlin side
         * holds a reference to it.
         */
        override fun connect(observer: HierarchyCollectionObserver<TimesheetMarksItem, ParcelableTuple1<Long>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            native_connect(nativeRef, isRef, observer)
        }

        private external fun native_disconnect(
            _nativeRef: Long,
            _isRef: Boolean
        ): Unit

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.disconnect()")
            assert(!destroyed.get())
            native_disconnect(nativeRef, isRef)
        }

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: HierarchyCollectionObserver<TimesheetMarksItem, ParcelableTuple1<Long>>?
        ): Unit

        /**
         * Like connect, this passes a nullable observer straight through; the two calls differ
         * only in which native function receives it.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<TimesheetMarksItem, ParcelableTuple1<Long>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun native_dispose(
            _nativeRef: Long,
            _isRef: Boolean
        ): Unit

        /**
         * Forwards to native_dispose but leaves destroyed false. After this call the other methods
         * still pass their assert, and the native handle is still released only by destroy().
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        private external fun native_changeRoot(
            _nativeRef: Long,
            _isRef: Boolean,
            ident: ParcelableTuple1<Long>?
        ): Unit

        /**
         * ident may be null here, whereas eraseSelected takes a non-null ident. Kotlin's generated
         * parameter check rejects null there before the native call is made.
         */
        override fun changeRoot(ident: ParcelableTuple1<Long>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            native_changeRoot(nativeRef, isRef, ident)
        }

        private external fun native_eraseSelected(
            _nativeRef: Long,
            _isRef: Boolean,
            ident: ParcelableTuple1<Long>
        ): Unit

        override fun eraseSelected(ident: ParcelableTuple1<Long>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.HierarchyCollectionOfTimesheetMarksItem\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            native_eraseSelected(nativeRef, isRef, ident)
        }

        /**
         * This takes the same handle and flag as the other native functions; it is reached only
         * through destroy().
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet returns the previous value. The first call sees false, stores true and
            // releases the native object; any later call sees true and does nothing. For example,
            // destroy() followed by the finalizer gives one nativeDestroy call, not two.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * The JVM may call this when collecting the proxy. It routes through destroy(), so a proxy
         * that was never destroyed still frees its native object, and one already destroyed is
         * left alone.
         */
        fun finalize() {
            destroy()
        }
    }
}
