/*
 * Presents a native collection of IndividualSuggestModel through the common Collection interface.
 * The nested CppProxy keeps a native handle with its isRef flag. Each operation logs its signature
 * via Instrumentator.invokeSteps and then calls the external function for the same operation.
 * Native release happens in destroy, which an AtomicBoolean guards so that explicit calls and
 * finalize together trigger nativeDestroy at most once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfIndividualSuggestModel : ru.gardetra.sbis.service.generated.Collection<IndividualSuggestModel> {

    /**
     * nativeRef and isRef are fixed for the proxy's life and accompany every external call.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef:Boolean
    ) : CollectionOfIndividualSuggestModel() {

        init {
            // Rejects a zero handle up front, so no native function receives one from this proxy.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // compareAndSet returns true for exactly one caller; every later destroy, including
            // the one from finalize, skips nativeDestroy.
            val callDestroy = destroyed.compareAndSet(false, true)
            if (callDestroy) nativeDestroy(nativeRef,isRef)
        }

        private external fun nativeDestroy(nativeRef: Long,isRef:Boolean)

        /**
         * GC hook that releases the native side if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Does not mark the proxy destroyed, so a later destroy call still runs nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfIndividualSuggestModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef,isRef)
        }

        private external fun native_dispose(
            nativeRef: Long,
            isRef: Boolean
        )

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfIndividualSuggestModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef,isRef,anchorIndex)
        }

        private external fun native_next(
            nativeRef: Long,
            isRef: Boolean,
            anchorIndex: Long
        )

        /**
         * Like next, prev hands anchorIndex to native code untouched and declares SbisException.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfIndividualSuggestModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef,isRef,anchorIndex)
        }

        private external fun native_prev(
            nativeRef: Long,
            isRef: Boolean,
            anchorIndex: Long
        )

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfIndividualSuggestModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef,isRef)
        }

        private external fun native_refresh(
            nativeRef: Long,
            isRef: Boolean
        )

        /**
         * Passing null forwards null to native_setObserver unchanged.
         */
        override fun setObserver(observer: CollectionObserver<IndividualSuggestModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfIndividualSuggestModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            destroyed.get()
            native_setObserver(nativeRef,isRef,observer)
        }

        private external fun native_setObserver(
            nativeRef: Long,
            isRef: Boolean,
            observer: CollectionObserver<IndividualSuggestModel>?
        )
    }
}
