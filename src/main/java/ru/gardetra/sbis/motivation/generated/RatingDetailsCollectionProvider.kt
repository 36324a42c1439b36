/*
 * Supplies pages of rating detail items through the SingletonCollectionProvider interface, with
 * the shared object obtained from the native instance() call. CppProxy wraps a nonzero native
 * handle. It forwards get to an external function after reporting to Instrumentator, and frees the
 * native side once through nativeDestroy.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class RatingDetailsCollectionProvider : SingletonCollectionProvider<RatingDetailsViewItem, RatingDetailsFilter, RatingDetailsAnchor>{
    companion object{
        @JvmStatic
        external fun instance(): RatingDetailsCollectionProvider

    }
    class CppProxy(nativeRef: Long, isRef: Boolean) : RatingDetailsCollectionProvider()
    {
        private var nativeRef   : Long
        private var isRef       : Boolean
        private var destroyed   : AtomicBoolean = AtomicBoolean(false)
        init {
            this.nativeRef   = nativeRef
            this.isRef       = isRef
            // Zero is rejected here, so nativeDestroy and native_get never receive a zero handle.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }


        fun destroy() {
            // Only the first caller, whether an explicit destroy or finalize, flips the flag from
            // false and reaches nativeDestroy.
            val destroyedReference = destroyed.getAndSet(true)
            if (!destroyedReference) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external  fun nativeDestroy(nativeRef : Long, isRef: Boolean)
        /**
         * f names the rating and the person, and p carries the page request keyed by
         * RatingDetailsAnchor. Both are passed unchanged to native_get.
         */
        override fun get(f: RatingDetailsFilter, p: Pagination<RatingDetailsAnchor>):Collection<RatingDetailsViewItem>{
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingDetailsCollectionProvider\$CppProxy.get(ru.gardetra.sbis.motivation.generated.RatingDetailsFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            return native_get(nativeRef, isRef, f, p)
        }
        private external  fun native_get(nativeRef : Long, isRef: Boolean,  f: RatingDetailsFilter, p: Pagination<RatingDetailsAnchor>):Collection<RatingDetailsViewItem>
    }
}
