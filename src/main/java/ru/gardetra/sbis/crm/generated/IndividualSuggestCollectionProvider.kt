/*
 * Declares a provider that returns a Collection of IndividualSuggestModel for a filter and a page,
 * and a native instance() that supplies the shared object. CppProxy wraps a native handle: get
 * passes the filter and pagination to native code together with the handle and its isRef flag, and
 * destroy releases the handle. The destroyed flag is shared by destroy and finalize, so whichever
 * runs first performs the native release and later calls do nothing.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class IndividualSuggestCollectionProvider: SingletonCollectionProvider<IndividualSuggestModel, IndividualSuggestFilter, IndividualSuggestAnchor> {


    companion object {
        @JvmStatic
        external fun instance(): IndividualSuggestCollectionProvider
    }


    class CppProxy
    (nativeRef: Long, isRef: Boolean) : IndividualSuggestCollectionProvider()
    {
        private var nativeRef: Long

        private var isRef: Boolean

        private var destroyed: AtomicBoolean

        init {
            this.destroyed = AtomicBoolean(false)
            this.nativeRef = nativeRef
            this.isRef = isRef

            // A zero handle is rejected at construction, so every proxy that gets built carries a
            // nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous flag atomically, so repeated or concurrent calls
            // release the native side only once.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(
                f: IndividualSuggestFilter,
                p: Pagination<IndividualSuggestAnchor>
        ): Collection<IndividualSuggestModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.IndividualSuggestCollectionProvider\$CppProxy.get(ru.gardetra.sbis.crm.generated.IndividualSuggestFilter,ru.gardetra.sbis.service.generated.Pagination)")
            val _ret = !destroyed.get()
            return native_get(
                    nativeRef,
                    isRef,
                    f,
                    p
            )
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_get(
                _nativeRef: Long,
                _isRef: Boolean,
                f: IndividualSuggestFilter,
                p: Pagination<IndividualSuggestAnchor>
        ): Collection<IndividualSuggestModel>
    }
}
