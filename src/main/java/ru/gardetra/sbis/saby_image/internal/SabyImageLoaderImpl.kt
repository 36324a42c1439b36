package ru.gardetra.sbis.saby_image.internal

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoader
import ru.gardetra.sbis.saby_image.decl.SabyImageLoaderRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageLoaderResult
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import ru.gardetra.sbis.saby_image.decl.infra.PreviewerUrl
import ru.gardetra.sbis.saby_image.internal.domain.SabyImageResolutionConfig
import ru.gardetra.sbis.saby_image.internal.domain.TargetImageSizeCalculator
import ru.gardetra.sbis.saby_image.internal.domain.model.SabyImageSearchKey
import ru.gardetra.sbis.saby_image.internal.domain.port.LastKnownSizeStore
import ru.gardetra.sbis.saby_image.internal.domain.store.InMemoryLastKnownSizeStore
import ru.gardetra.sbis.saby_image.internal.infra.FrescoPrefetcher

import timber.log.Timber

/**
 * Реализация [SabyImageLoader] поверх Fresco [ImagePipeline].
 * Bitmap-запросы идут напрямую через `fetchDecodedImage`.
 *
 * - Если [SabyImagePlainSource.ByUri] содержит previewer-URL ([PreviewerUrl]),
 *   размер квантуется через [TargetImageSizeCalculator] (из `resizeOptions`
 *   запроса, а при их отсутствии - из размера, уже подставленного в URL)
 *   и подставляется в URL.
 * - Иначе запрос уходит в Fresco как есть, с `resizeOptions` запроса.
 *
 * ### Запись в [lastKnownSizeStore]
 * Успешный ответ (из memory-cache пайплайна или через fetch) для
 * previewer-URL записывает подставленный размер; для [prefetch] запись
 * делается в колбэке префетчера.
 */
internal class SabyImageLoaderImpl(
    private val context: Context,
    private val lastKnownSizeStore: LastKnownSizeStore = InMemoryLastKnownSizeStore(),
    private val pipeline: ImagePipeline = Fresco.getImagePipeline(),
) : SabyImageLoader {

    private val prefetcher = FrescoPrefetcher(pipeline)

    /**
     * Decoding the preview frame gives a CloseableAnimatedImage a preview bitmap, which is what
     * fetchDecodedBitmap returns for animated images.
     */
    private val imageDecodeOptions: ImageDecodeOptions = ImageDecodeOptions.newBuilder()
        .setDecodePreviewFrame(true)
        .build()

    /**
     * Собирает Fresco [ImageRequest] для запроса без подстановки размера:
     * общие decode-options и `resizeOptions` запроса.
     */
    private fun SabyImageLoaderRequest.asFresco(): ImageRequest =
        source.asBuilder()
            .setImageDecodeOptions(imageDecodeOptions)
            .applyResizeOptions(resizeOptions)
            .build()

    /**
     * Сырой результат декода: bitmap, сведения о нём и блок освобождения
     * Fresco-ссылки, которую удерживает результат.
     */
    private class RawBitmapResult(
        val bitmap: Bitmap,
        val info: SabyImageInfo,
        val release: () -> Unit,
    )

    /**
     * Стрим Fresco → [suspendCancellableCoroutine], возвращает [Pair] с
     * декодированным bitmap и release-блоком Fresco-ссылки.
     *
     * Для `CloseableAnimatedImage` берётся preview-bitmap. Пустой или
     * переработанный bitmap даёт ошибку.
     */
    private suspend fun fetchDecodedBitmap(
        imageRequest: ImageRequest,
    ): Result<Pair<Bitmap, () -> Unit>> = suspendCancellableCoroutine { cont ->
        val decode = pipeline.fetchDecodedImage(imageRequest, context)
        // Subscriber callbacks run on the pipeline's background executor, not on the calling
        // thread.
        decode.subscribe(
            object : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                override fun onFailureImpl(
                    ds: DataSource<CloseableReference<CloseableImage>>,
                ) {
                    // The continuation may already be cancelled or resumed, so it is resumed only
                    // while it is still active.
                    if (!cont.isActive) return
                    val failure = ds.failureCause
                        ?: IllegalStateException("Unknown fetch failure for $imageRequest")
                    cont.resume(Result.failure(failure))
                }

                override fun onNewResultImpl(
                    ds: DataSource<CloseableReference<CloseableImage>>,
                ) {
                    // Only the final result is used; intermediate results, such as progressive
                    // ones, are skipped without resuming.
                    if (!ds.isFinished) return
                    val ref = ds.result
                    val closeable = ref?.get()
                    val bitmap = when (closeable) {
                        is CloseableBitmap -> closeable.underlyingBitmap
                        is CloseableAnimatedImage -> closeable.imageResult?.previewBitmap?.get()
                        else -> null
                    }
                    // This also covers image types other than bitmaps and animated images, which
                    // map to null in the branch above.
                    if (bitmap == null || bitmap.isRecycled) {
                        // The reference is closed on every failure path so the failed result does
                        // not keep holding the pooled image.
                        ref?.close()
                        if (cont.isActive) {
                            cont.resume(
                                Result.failure(
                                    IllegalStateException("Empty or recycled bitmap for $imageRequest"),
                                ),
                            )
                        }
                        return
                    }
                    if (!cont.isActive) {
                        // Корутина отменена после запуска fetch - отдаём
                        // ref в общий пул Fresco и больше ничего не делаем.
                        ref?.close()
                        return
                    }
                    // Ownership of the reference passes to the caller through the release block,
                    // and closing it is the caller's job.
                    cont.resume(Result.success(bitmap to { ref?.close() }))
                }
            },
            pipeline.config.executorSupplier.forBackgroundTasks(),
        )
        // Closing the data source on cancellation stops the fetch. A result that still arrives is
        // closed by the inactive-continuation check above.
        cont.invokeOnCancellation { decode.close() }
    }

    /**
     * Обёртка [fetchDecodedBitmap] → [Result]<[RawBitmapResult]> с уже
     * собранным [SabyImageInfo].
     */
    private suspend fun fetchRawBitmap(
        imageRequest: ImageRequest,
    ): Result<RawBitmapResult> {
        val r = fetchDecodedBitmap(imageRequest)
        // A failed Result always carries an exception, so the original cause is passed through
        // unchanged.
        if (r.isFailure) return Result.failure(r.exceptionOrNull()!!)
        return runCatching {
            val (bitmap, release) = r.getOrThrow()
            RawBitmapResult(
                bitmap = bitmap,
                info = SabyImageInfo(bitmap.width, bitmap.height, null),
                release = release,
            )
        }
    }

    /**
     * Поиск bitmap в memory-cache пайплайна для [imageRequest].
     *
     * Возвращает [RawBitmapResult] с тем же контрактом, что и
     * [fetchRawBitmap], либо `null`, если bitmap нет в кеше или он
     * переработан.
     */
    private fun getBitmapFromMemoryCache(imageRequest: ImageRequest): RawBitmapResult? {
        if (!pipeline.isInBitmapMemoryCache(imageRequest)) return null
        // A null caller context is passed, matching the key that the pipeline builds for this
        // request.
        val cacheKey = pipeline.cacheKeyFactory.getBitmapCacheKey(imageRequest, null)
        val reference = pipeline.bitmapMemoryCache.get(cacheKey) ?: return null
        // Only static bitmaps are served from the cache. Animated entries give null here and fall
        // through to a full fetch.
        val closeable = reference.get() as? CloseableBitmap
        val bitmap = closeable?.underlyingBitmap?.takeIf { !it.isRecycled }
        if (bitmap == null) {
            // An unusable entry is closed right away so the lookup does not keep a reference to
            // the cache entry.
            reference.close()
            return null
        }
        return RawBitmapResult(
            bitmap = bitmap,
            info = SabyImageInfo(bitmap.width, bitmap.height),
            release = reference::close,
        )
    }

    /**
     * Copies the bitmap and then releases the Fresco reference, so the result stays usable after
     * the cache entry is evicted.
     */
    private fun RawBitmapResult.toOwnedResult(): Result<SabyImageLoaderResult> {
        val copied = runCatching { bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false) }
        release()
        return copied
            .mapCatching { it ?: error("Bitmap copy failed") }
            .map { SabyImageLoaderResult(it, info) }
    }

    /**
     * Записывает размер в [lastKnownSizeStore], если для [request] есть
     * описание размера (previewer-URL).
     */
    private fun recordSize(request: ResolvedLoaderRequest) {
        val sr = request.sizeRecording ?: return
        lastKnownSizeStore.recordIfBetter(
            sr.searchKey,
            sr.sizePx,
            sr.url,
        )
    }

    /**
     * Результат [resolve] - итоговый Fresco [ImageRequest] + опциональное
     * описание размера для записи в [lastKnownSizeStore] (см. [recordSize]).
     */
    private class ResolvedLoaderRequest(
        val imageRequest: ImageRequest,
        val sizeRecording: SizeRecording?,
    )

    /**
     * Параметры записи размера в [lastKnownSizeStore] после успешной загрузки
     * - см. [resolve]/[recordSize].
     */
    private class SizeRecording(
        val searchKey: SabyImageSearchKey,
        val sizePx: Int,
        val url: String,
    )

    /**
     * Собирает финальный Fresco [ImageRequest] и опциональное описание
     * размера для записи в [lastKnownSizeStore].
     *
     * - `ByUri` с [PreviewerUrl]: размер квантуется из `resizeOptions`, а если
     *   их нет - из размера в URL (при его отсутствии - ошибка в лог и
     *   [SabyImageResolutionConfig.DEFAULT_CANONICAL_SIZE]); размер
     *   подставляется в URL и в resize запроса, описание размера записывается.
     * - Остальные источники → `resizeOptions` как есть, без записи.
     */
    private fun resolve(request: SabyImageLoaderRequest): ResolvedLoaderRequest {
        val uri = (request.source as? SabyImagePlainSource.ByUri)?.uri
        val parsed = uri?.let { PreviewerUrl.buildOrNull(it) }
        /**
         * A source that is not ByUri, or a URI that does not parse as a previewer URL, keeps the
         * request's resizeOptions and records no size.
         */
        if (parsed == null) {
            return ResolvedLoaderRequest(
                imageRequest = request.asFresco(),
                sizeRecording = null,
            )
        }

        /**
         * The request's resizeOptions take priority over the size already in the URL. Only the
         * second component of the quantized pair is used.
         */
        val (_, targetPx) = request.resizeOptions
            ?.let { TargetImageSizeCalculator.quantize(it) }
            ?: TargetImageSizeCalculator.quantize(
                parsed.sizeOrNull()
                    ?: run {
                        // A missing size is logged as an error and the default canonical size is
                        // used, so the load still goes ahead.
                        Timber.e(
                            "%s%s",
                            "SabyImageLoaderRequest без resizeOptions обязан ссылаться ",
                            "на PreviewerUrl с уже подставленным размером: $uri",
                        )
                        SabyImageResolutionConfig.DEFAULT_CANONICAL_SIZE
                    },
            )
        /**
         * The same targetPx is used for the URL, the resize options and the recorded size, which
         * keeps them consistent.
         */
        val appliedUrl = parsed.buildUrl(targetPx)

        val finalRequest = SabyImagePlainSource.ByUri(Uri.parse(appliedUrl)).asBuilder()
            .setImageDecodeOptions(imageDecodeOptions)
            .applyResizeOptions(SabyImageTargetSize(targetPx.toUInt()))
            .build()

        return ResolvedLoaderRequest(
            imageRequest = finalRequest,
            sizeRecording = SizeRecording(
                searchKey = SabyImageSearchKey(parsed.imageId, null, false),
                sizePx = targetPx,
                url = appliedUrl,
            ),
        )
    }

    override suspend fun loadBitmap(request: SabyImageLoaderRequest): Result<SabyImageLoaderResult> {
        val resolved = resolve(request)
        // The cache lookup uses the resolved request, so it matches only an entry for the
        // rewritten URL at the quantized size.
        getBitmapFromMemoryCache(resolved.imageRequest)?.let { raw ->
            // A cache hit records the size just like a fetch does, so the store also reflects
            // images served from memory.
            return raw.toOwnedResult().onSuccess { recordSize(resolved) }
        }
        // map runs only on success, so a failed fetch never records a size.
        return fetchRawBitmap(resolved.imageRequest).mapCatching { raw ->
            raw.toOwnedResult().getOrThrow().also { recordSize(resolved) }
        }
    }

    override fun prefetch(request: SabyImageLoaderRequest) {
        // Запись в [lastKnownSizeStore] делается в колбэке префетчера.
        val resolved = resolve(request)
        prefetcher.prefetch(resolved.imageRequest) { recordSize(resolved) }
    }
}
