/*
 * Wraps a native hierarchical collection of HAddressViewModel items, each identified by a (String,
 * Boolean) tuple, behind the HierarchyCollection interface. The abstract class adds no behaviour
 * of its own. All work happens in the nested CppProxy, which holds a native handle and an isRef
 * flag. Each overridden method records its signature with Instrumentator, asserts the proxy is not
 * yet destroyed, and then hands its arguments unchanged to a matching private external function.
 * The destroyed flag is shared by destroy, finalize and every forwarder, so the native object is
 * released at most once whichever path reaches it first.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfHAddressViewModel : HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
    /**
     * nativeRef is an opaque native handle that is never read in Kotlin. isRef is passed untouched
     * into every native call, including nativeDestroy, and its meaning is decided on the native
     * side.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : HierarchyCollectionOfHAddressViewModel() {
    /**
     * This flag is atomic because destroy may be called explicitly on one thread while the garbage
     * collector's finalizer thread calls it on another.
     */
    private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // non-zero nativeRef.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * This runs when the proxy is collected, as a fallback release. It depends on destroy
         * being idempotent, so an earlier explicit destroy does not lead to a second release.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // releases the native object. For example, calling destroy() and then finalize() gives
            // one nativeDestroy call, not two.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


        override fun connect(observer: HierarchyCollectionObserver<HAddressViewModel, ParcelableTuple2<String, Boolean>>?) {
            // The signature string is fully qualified, and the \$ escape keeps Kotlin from
            // treating $CppProxy as a string template. Every forwarder below passes its own
            // signature in the same form.
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.connect(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            // Kotlin's assert is only checked when JVM assertions are enabled, so in other builds
            // this guard does nothing and the call goes straight through.
            assert(!destroyed.get())
            // A null observer is forwarded as null, and the Kotlin side does no check. setObserver
            // below follows the same pattern.
            native_connect(this.nativeRef, this.isRef, observer)
        }
        private external fun native_connect(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<HAddressViewModel, ParcelableTuple2<String, Boolean>>?)

        override fun setObserver(observer: HierarchyCollectionObserver<HAddressViewModel, ParcelableTuple2<String, Boolean>>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.HierarchyCollectionObserver)")
            assert(!destroyed.get())
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: HierarchyCollectionObserver<HAddressViewModel, ParcelableTuple2<String, Boolean>>?)

        override fun disconnect() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.disconnect()")
            assert(!destroyed.get())
            native_disconnect(this.nativeRef, this.isRef)
        }
        private external fun native_disconnect(nativeRef: Long, isRef: Boolean)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.refresh()")
            assert(!destroyed.get())
            native_refresh(this.nativeRef, this.isRef)
        }
        private external fun native_refresh(nativeRef: Long, isRef: Boolean)

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)

        /**
         * pos is a Long position that is passed as-is. collapse, expand, select and mark do no
         * range check on the Kotlin side.
         */
        override fun collapse(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.collapse(long)")
            assert(!destroyed.get())
            native_collapse(this.nativeRef, this.isRef, pos)
        }
        private external fun native_collapse(nativeRef: Long, isRef: Boolean, pos: Long)

        override fun expand(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.expand(long)")
            assert(!destroyed.get())
            native_expand(this.nativeRef, this.isRef, pos)
        }
        private external fun native_expand(nativeRef: Long, isRef: Boolean, pos: Long)

        /**
         * SbisException is declared so that Java callers must handle it. The body does no work of
         * its own apart from the native call, so the exception can only come from native_prev or
         * the instrumentation call. next below is declared the same way.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get())
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.next(long)")
            assert(!destroyed.get())
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        /**
         * The root identifier is nullable here, whereas eraseSelected below requires a non-null
         * tuple.
         */
        override fun changeRoot(ident: ParcelableTuple2<String, Boolean>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.changeRoot(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            native_changeRoot(this.nativeRef, this.isRef, ident)
        }
        private external fun native_changeRoot(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple2<String, Boolean>?)

        /**
         * direction may be null and is forwarded unchanged alongside the position.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.select(long,ru.gardetra.sbis.service.generated.DirectionType)")
            assert(!destroyed.get())
            native_select(this.nativeRef, this.isRef, pos, direction)
        }
        private external fun native_select(nativeRef: Long, isRef: Boolean, pos: Long, direction: DirectionType?)

        override fun mark(pos: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.mark(long)")
            assert(!destroyed.get())
            native_mark(this.nativeRef, this.isRef, pos)
        }
        private external fun native_mark(nativeRef: Long, isRef: Boolean, pos: Long)

        /**
         * The result is an object built and returned by native code. The Kotlin side neither
         * caches nor copies it.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.getSelection()")
            assert(!destroyed.get())
            return native_getSelection(this.nativeRef, this.isRef)
        }
        private external fun native_getSelection(nativeRef: Long, isRef: Boolean): SelectionData<ParcelableTuple2<String, Boolean>>

        override fun eraseSelected(ident: ParcelableTuple2<String, Boolean>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.eraseSelected(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            native_eraseSelected(this.nativeRef, this.isRef, ident)
        }
        private external fun native_eraseSelected(nativeRef: Long, isRef: Boolean, ident: ParcelableTuple2<String, Boolean>)

        override fun resetSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.resetSelection()")
            assert(!destroyed.get())
            native_resetSelection(this.nativeRef, this.isRef)
        }
        private external fun native_resetSelection(nativeRef: Long, isRef: Boolean)

        /**
         * invertSelection, resetSelection and selectAll take no arguments, so they act on the
         * whole collection held by the native object.
         */
        override fun invertSelection() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.invertSelection()")
            assert(!destroyed.get())
            native_invertSelection(this.nativeRef, this.isRef)
        }
        private external fun native_invertSelection(nativeRef: Long, isRef: Boolean)

        override fun selectAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyCollectionOfHAddressViewModel\$CppProxy.selectAll()")
            assert(!destroyed.get())
            native_selectAll(this.nativeRef, this.isRef)
        }
        private external fun native_selectAll(nativeRef: Long, isRef: Boolean)

    }

}
