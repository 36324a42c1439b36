/*
 * Supplies favorited-carousel collections from native code. The static instance() returns a
 * provider, and CppProxy passes each get call's filter and pagination to native_get along with its
 * stored reference. The proxy owns that reference until destroy() releases it, either directly or
 * through finalize(). get must not follow destroy().
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class CarouselOfFavoritedCollectionProvider : SingletonCollectionProvider<CarouselOfFavoritedViewModel, CarouselOfFavoritedFilter, CarouselOfFavoritedAnchor> {

    /**
     * The constructor rejects a zero reference, and isRef is passed unchanged to both native
     * calls.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CarouselOfFavoritedCollectionProvider() {
        /**
         * getAndSet lets nativeDestroy run at most once, even when destroy and finalize both fire.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        fun finalize() {
            destroy()
        }
        override fun get(f: CarouselOfFavoritedFilter, p: Pagination<CarouselOfFavoritedAnchor>): Collection<CarouselOfFavoritedViewModel> {
            // Reports this method's full signature to Instrumentator before the destroyed check.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedCollectionProvider\$CppProxy.get(ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedFilter,ru.gardetra.sbis.service.generated.Pagination)")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_get(
                nativeRef, isRef, f, p
                )
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(nativeRef: Long, isRef: Boolean, f: CarouselOfFavoritedFilter, p: Pagination<CarouselOfFavoritedAnchor>): Collection<CarouselOfFavoritedViewModel>
    }

    companion object {
        @JvmStatic
        external fun instance(): CarouselOfFavoritedCollectionProvider
    }
}
