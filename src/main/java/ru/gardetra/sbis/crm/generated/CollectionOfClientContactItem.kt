/*
 * Wraps a native collection of ClientContactItem behind the shared Collection interface. CppProxy
 * holds a native handle and the isRef flag. It forwards dispose, paging, refresh and observer
 * registration to matching external functions, reporting each call's signature to
 * Instrumentator.invokeSteps first. Releasing the handle goes through destroy, where an
 * AtomicBoolean limits it to one native call whether it is triggered explicitly or by finalize.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfClientContactItem : ru.gardetra.sbis.service.generated.Collection<ClientContactItem> {

    /**
     * Both constructor values are passed unchanged to every native call this proxy makes.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef:Boolean
    ) : CollectionOfClientContactItem() {

        init {
            // A zero handle fails construction, so a constructed proxy never forwards a zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // Only the first caller flips the flag from false to true, so repeated or concurrent
            // destroy calls reach nativeDestroy once.
            val callDestroy = destroyed.compareAndSet(false, true)
            if (callDestroy) nativeDestroy(nativeRef,isRef)
        }

        private external fun nativeDestroy(nativeRef: Long,isRef:Boolean)

        /**
         * Called when the object is garbage-collected; after an explicit destroy it does nothing,
         * because the flag is already set.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Leaves the destroyed flag unset, so destroy still issues its own native release
         * afterwards.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfClientContactItem\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef,isRef)
        }

        private external fun native_dispose(
            nativeRef: Long,
            isRef: Boolean
        )

        /**
         * anchorIndex goes to the native side unchanged, and the method is declared to throw
         * SbisException from that call.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfClientContactItem\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef,isRef,anchorIndex)
        }

        private external fun native_next(
            nativeRef: Long,
            isRef: Boolean,
            anchorIndex: Long
        )

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfClientContactItem\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef,isRef,anchorIndex)
        }

        private external fun native_prev(
            nativeRef: Long,
            isRef: Boolean,
            anchorIndex: Long
        )

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfClientContactItem\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef,isRef)
        }

        private external fun native_refresh(
            nativeRef: Long,
            isRef: Boolean
        )

        /**
         * A null observer is passed through to native_setObserver as is.
         */
        override fun setObserver(observer: CollectionObserver<ClientContactItem>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfClientContactItem\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            destroyed.get()
            native_setObserver(nativeRef,isRef,observer)
        }

        private external fun native_setObserver(
            nativeRef: Long,
            isRef: Boolean,
            observer: CollectionObserver<ClientContactItem>?
        )
    }
}
