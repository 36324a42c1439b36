/*
 * Supplies process-wide lazy singletons: a loader and a controller. Both are built from the
 * Application captured by SabyImageLoaderInitializer, and both are handed the same lazily created
 * in-memory store of last known sizes. The public properties resolve the private implementations
 * on first access and swap in do-nothing stubs if construction throws an Exception. A Kotlin lazy
 * caches its result, so a stub chosen once stays for the life of the process, even if the real
 * implementation could be built later.
 */
package ru.gardetra.sbis.saby_image.internal

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.common.internal.Supplier
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import ru.gardetra.sbis.saby_image.decl.SabyImageCorrection
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoader
import ru.gardetra.sbis.saby_image.decl.SabyImageLoaderRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageLoaderResult
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import ru.gardetra.sbis.saby_image.internal.domain.port.LastKnownSizeStore
import ru.gardetra.sbis.saby_image.internal.domain.store.InMemoryLastKnownSizeStore
import ru.gardetra.sbis.saby_image.shared.SabyImageController
import ru.gardetra.sbis.saby_image.shared.SabyImageControllerSubscription
import ru.gardetra.sbis.saby_image.shared.SabyImageLuminanceHolder
import ru.gardetra.sbis.saby_image.shared.SabyImageLuminanceProvider

/**
 * Хранитель ленивых синглтонов загрузчика изображений и контроллера.
 *
 * Реализации используют [SabyImageLoaderInitializer.application] и общее
 * хранилище последних известных размеров.
 *
 * - [controllerBinder] — любое исключение при создании `controllerImpl` ловится,
 *   наружу уходит пустышка [TestSabyImageController].
 * - [loader] — при исключении при создании `loaderImpl` наружу уходит
 *   [TestSabyImageLoader] (stub-битмап 1x1, размеры 0x0).
 */
object SabyImageLoaderHolder {

    /**
     * One instance is passed to both implementations, so any sizes either of them records are
     * shared between them.
     */
    private val lastKnownSizeStore: LastKnownSizeStore by lazy {
        InMemoryLastKnownSizeStore()
    }

    /**
     * Reading application before the initializer has set it throws from the lateinit getter. The
     * exception leaves this lazy uninitialized and reaches the catch in loader.
     */
    private val loaderImpl: SabyImageLoaderImpl by lazy {
        SabyImageLoaderImpl(
            context = SabyImageLoaderInitializer.application,
            lastKnownSizeStore = lastKnownSizeStore,
        )
    }

    private val controllerImpl: SabyImageControllerImpl by lazy {
        SabyImageControllerImpl(
            context = SabyImageLoaderInitializer.application,
            lastKnownSizeStore = lastKnownSizeStore,
        )
    }

    /**
     * Only Exception is caught, so an Error thrown during construction still propagates to the
     * caller.
     */
    val controllerBinder: SabyImageController by lazy {
        try {
            controllerImpl
        } catch (_: Exception) {
            TestSabyImageController()
        }
    }

    /**
     * For example, if this is first accessed before startup runs, it yields TestSabyImageLoader,
     * and every later access returns that same stub.
     */
    val loader: SabyImageLoader by lazy {
        try {
            loaderImpl
        } catch (_: Exception) {
            TestSabyImageLoader()
        }
    }

    /**
     * Пустышка `SabyImageController` без поведения.
     *
     * [buildImageRequest] возвращает запрос на `Uri.EMPTY`,
     * [sizeableLoad] возвращает подписку, которая ничего не делает.
     */
    class TestSabyImageController : SabyImageController {

        /**
         * Ignores all arguments, including luminanceHolder, which is never written.
         */
        override fun buildImageRequest(
            source: SabyImagePlainSource,
            correction: SabyImageCorrection?,
            resizeOptions: SabyImageTargetSize?,
            calculateLuminance: Boolean,
            luminanceHolder: SabyImageLuminanceHolder,
        ): ImageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY).build()

        override fun sizeableLoad(
            url: SabyImageSizeableUrl,
            targetSize: SabyImageTargetSize,
            correction: SabyImageCorrection?,
            calculateLuminance: Boolean,
            onAsyncFallback: () -> Unit,
            onOriginalLoadFailure: (Throwable) -> Unit,
            onSupplierReady: (
                Supplier<DataSource<CloseableReference<CloseableImage>>>,
                SabyImageLuminanceProvider,
            ) -> Unit,
        ): SabyImageControllerSubscription {
            // None of the callbacks is invoked, so a caller waiting for onSupplierReady or
            // onOriginalLoadFailure gets neither.
            return SabyImageControllerSubscription {}
        }
    }

    /**
     * Пустышка [SabyImageLoader] без реальной загрузки.
     *
     * [loadBitmap] возвращает успех со stub-битмапом 1x1 ARGB_8888 и
     * нулевыми размерами.
     *
     * [prefetch] — no-op.
     */
    class TestSabyImageLoader : SabyImageLoader {

        /**
         * Created on the first loadBitmap call, after which every result shares this one bitmap
         * instance.
         */
        private val stubBitmap: Bitmap by lazy {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        /**
         * Never returns a failure and ignores the request.
         */
        override suspend fun loadBitmap(
            request: SabyImageLoaderRequest,
        ): Result<SabyImageLoaderResult> = Result.success(
            SabyImageLoaderResult(
                stubBitmap,
                SabyImageInfo(0, 0),
            )
        )

        /**
         * Does nothing, so no image is warmed ahead of time.
         */
        override fun prefetch(request: SabyImageLoaderRequest) {}
    }

}
