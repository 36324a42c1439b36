/*
 * Wraps a native C++ object as a HierarchyCollection of TypeViewItem keyed by
 * ParcelableTuple1<UUID>, forwarding every operation through JNI. CppProxy holds the native handle
 * and an isRef flag. Each override reports its signature to Instrumentator, asserts the proxy is
 * not destroyed, then passes handle, flag and arguments to a matching external function. Observers
 * from connect or setObserver and identifiers from eraseSelected or changeRoot go into native
 * code, and getSelection is the only override that returns data. The native side is released at
 * most once by destroy, called explicitly or from finalize.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
@Suppress("KotlinJniMissingFunction")
abstract class HierarchyCollectionOfTypeViewItem() : ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.piv_card.generated.TypeViewItem, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {

    /**
     * nativeRef and isRef are fixed at construction and passed unchanged to every native call,
     * including nativeDestroy, although both are declared var.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean) :
            HierarchyCollectionOfTypeViewItem() {

        /**
         * Becomes true only through destroy; getAndSet makes the change atomic, so concurrent
         * destroy and finalize calls release the native object once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected up front with RuntimeException, so no proxy exists with
            // nativeRef 0 and every later native call receives a non-zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun collapse(pos: Long) {
            // Every override starts this way: the escaped $ makes the string name the nested
            // CppProxy class, followed by the Java-style signature of the method.
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.collapse(long)")
            // The check runs only when JVM assertions are enabled; with them disabled the call
            // goes on to native code even after destroy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // pos is forwarded as a Long with no range check on this side, so validation of the
            // position is left to native code.
            native_collapse(nativeRef, isRef, pos)
        }
        private external fun native_collapse(_nativeRef: Long, _isRef: Boolean, pos: Long)

        override fun connect(observer: ru.gardetra.sbis.service.generated.HierarchyCollectionObserver<ru.gardetra.sbis.piv_card.generated.TypeViewItem, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The parameter is nullable, and a null observer is passed through to native code
            // unchanged.
            native_connect(nativeRef, isRef, observer)
        }
        private external fun native_connect(_nativeRef: Long, _isRef: Boolean, observer: ru.gardetra.sbis.service.generated.HierarchyCollectionObserver<ru.gardetra.sbis.piv_card.generated.TypeViewItem, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>?)

        fun destroy() {
            // getAndSet returns the previous value, so the first call sees false and frees the
            // native object; every later call, including one from finalize, sees true and does
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.disconnect()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(nativeRef, isRef)
        }
        private external fun native_disconnect(_nativeRef: Long, _isRef: Boolean)

        /**
         * Unlike destroy, this does not set destroyed, so the proxy keeps accepting calls
         * afterwards and its handle is still freed only by destroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.dispose()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        override fun eraseSelected(ident: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // ident is non-null here, while changeRoot accepts a null identifier.
            native_eraseSelected(nativeRef, isRef, ident)
        }
        private external fun native_eraseSelected(_nativeRef: Long, _isRef: Boolean, ident: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>)

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.expand(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(nativeRef, isRef, pos)
        }
        private external fun native_expand(_nativeRef: Long, _isRef: Boolean, pos: Long)

        override fun getSelection(): ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.getSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result is whatever native_getSelection returns; nothing is cached on the Kotlin
            // side, so each call asks native code again.
            return native_getSelection(nativeRef, isRef)
        }
        private external fun native_getSelection(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.invertSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(nativeRef, isRef)
        }
        private external fun native_invertSelection(_nativeRef: Long, _isRef: Boolean)

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.mark(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(nativeRef, isRef, pos)
        }
        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, pos: Long)

        @Throws(ru.gardetra.sbis.CXX.SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.next(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, isRef, anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * As with next, a declared SbisException can only originate in native_prev.
         */
        @Throws(ru.gardetra.sbis.CXX.SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.prev(long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, isRef, anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.refresh()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef, isRef)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.resetSelection()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(nativeRef, isRef)
        }
        private external fun native_resetSelection(_nativeRef: Long, _isRef: Boolean)

        /**
         * direction is nullable and forwarded as is alongside pos.
         */
        override fun select(pos: Long, direction: ru.gardetra.sbis.service.generated.DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(nativeRef, isRef, pos, direction)
        }
        private external fun native_select(_nativeRef: Long, _isRef: Boolean, pos: Long, direction: ru.gardetra.sbis.service.generated.DirectionType?)

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.selectAll()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(nativeRef, isRef)
        }
        private external fun native_selectAll(_nativeRef: Long, _isRef: Boolean)

        override fun setObserver(observer: ru.gardetra.sbis.service.generated.HierarchyCollectionObserver<ru.gardetra.sbis.piv_card.generated.TypeViewItem, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: ru.gardetra.sbis.service.generated.HierarchyCollectionObserver<ru.gardetra.sbis.piv_card.generated.TypeViewItem, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>?)

        /**
         * A null ident is accepted and passed to native code unchanged.
         */
        override fun changeRoot(ident: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.HierarchyCollectionOfTypeViewItem\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(nativeRef, isRef, ident)
        }
        private external fun native_changeRoot(_nativeRef: Long, _isRef: Boolean, ident: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?)

        /**
         * Called by the garbage collector when the proxy is unreachable, giving a proxy that was
         * not destroyed explicitly a chance to free its native object; after an explicit destroy
         * this is a no-op.
         */
        fun finalize() {
            destroy()
        }

    }
}
