/*
 * Resolves which size of a sizeable image to load through the Fresco pipeline and hands callers
 * Fresco data-source suppliers for it. `sizeableLoad` first reuses a cached entry whose original
 * is still in Fresco memory. Otherwise it quantizes the target size, runs a synchronous guess
 * against the encoded tier, and then launches a background tier scan in `bindScope`. The scan's
 * result becomes an increasing-quality supplier that is delivered on `deliveryDispatcher`.
 * `buildSupplierCache` and `lastKnownSizeStore` are the shared state: entries are cached right
 * away on a confirmed guess, and otherwise only after a tracked fetch succeeds.
 */
package ru.gardetra.sbis.saby_image.internal

import android.content.Context

import androidx.collection.LruCache

import com.facebook.common.internal.Supplier
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.datasource.IncreasingQualityDataSourceSupplier
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.saby_image.decl.SabyImageCorrection
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import ru.gardetra.sbis.saby_image.internal.domain.TargetImageSizeCalculator
import ru.gardetra.sbis.saby_image.internal.domain.model.SabyImageSearchKey
import ru.gardetra.sbis.saby_image.internal.domain.model.SabySizeCandidate
import ru.gardetra.sbis.saby_image.internal.domain.port.LastKnownSizeStore
import ru.gardetra.sbis.saby_image.internal.domain.resolver.GuessOutcome
import ru.gardetra.sbis.saby_image.internal.domain.resolver.ScanResult
import ru.gardetra.sbis.saby_image.internal.domain.resolver.SizeGuessResolver
import ru.gardetra.sbis.saby_image.internal.domain.resolver.SizeResolutionListener
import ru.gardetra.sbis.saby_image.internal.domain.resolver.SizeTierScanResolver
import ru.gardetra.sbis.saby_image.internal.domain.store.InMemoryLastKnownSizeStore
import ru.gardetra.sbis.saby_image.internal.fresco.FrescoCacheTierProbes
import ru.gardetra.sbis.saby_image.internal.fresco.FrescoImageRequestFactory
import ru.gardetra.sbis.saby_image.shared.SabyImageController
import ru.gardetra.sbis.saby_image.shared.SabyImageControllerSubscription
import ru.gardetra.sbis.saby_image.shared.SabyImageLuminanceHolder
import ru.gardetra.sbis.saby_image.shared.SabyImageLuminanceProvider

/**
 * Реализация [SabyImageController] поверх Fresco [ImagePipeline].
 *
 * Построение запросов Fresco делегировано [FrescoImageRequestFactory].
 * Алгоритм уточнения размера по тирам кэша делегирован [SizeTierScanResolver].
 *
 * @param backgroundDispatcher Диспетчер для фонового разрешения размера (по умолчанию [Dispatchers.Default]).
 * @param deliveryDispatcher Диспетчер для доставки переданных колбэков
 *   [sizeableLoad]; по умолчанию главный поток (`Dispatchers.Main.immediate`).
 * @param lastKnownSizeStore Хранилище last-known размера (по умолчанию in-memory реализация).
 * @param pipeline Fresco [ImagePipeline] (по умолчанию глобальный [Fresco.getImagePipeline]).
 * @param sizeGuessResolver Оценщик по last-known (по умолчанию на основе [lastKnownSizeStore]).
 * @param sizeTierScanResolver Resolver тирного скана кэша (по умолчанию на основе [lastKnownSizeStore]).
 */
internal class SabyImageControllerImpl(
    private val context: Context,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val deliveryDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    private val lastKnownSizeStore: LastKnownSizeStore = InMemoryLastKnownSizeStore(),
    private val pipeline: ImagePipeline = Fresco.getImagePipeline(),
    private val sizeGuessResolver: SizeGuessResolver = SizeGuessResolver(lastKnownSizeStore),
    private val sizeTierScanResolver: SizeTierScanResolver = SizeTierScanResolver(lastKnownSizeStore),
) : SabyImageController {

    /**
     * Holds at most 50 entries. It is written both from the caller's thread and from Fresco
     * listener callbacks; androidx `LruCache` synchronizes its own operations.
     */
    private val buildSupplierCache = LruCache<SizeableLoadCacheKey, CachedEntry>(50)

    /**
     * `SupervisorJob` keeps one failing or cancelled scan from cancelling the scope and the other
     * loads running in it.
     */
    private val bindScope = CoroutineScope(SupervisorJob() + backgroundDispatcher)

    /**
     * Строит слушатель запроса Fresco: при успехе вызывает [onSuccess] и [onLoadSuccess],
     * при ошибке передаёт её в [onFailure].
     */
    private fun buildRequestListener(
        onLoadSuccess: () -> Unit,
        onSuccess: (() -> Unit)? = null,
        onFailure: ((Throwable) -> Unit)? = null,
    ): BaseRequestListener {
        // Only failure and success are overridden; every other request event is a no-op inherited
        // from `BaseRequestListener`.
        return object : BaseRequestListener() {
            override fun onRequestFailure(request: ImageRequest?, requestId: String?, throwable: Throwable?, isPrefetch: Boolean) {
                // A null throwable is dropped, so `onFailure` only ever receives a real error.
                throwable?.let { onFailure?.invoke(it) }
            }

            /**
             * `onSuccess` runs before `onLoadSuccess`, so in the NotFound path the last-known size
             * is recorded before the entry is put into `buildSupplierCache`.
             */
            override fun onRequestSuccess(request: ImageRequest?, requestId: String?, isPrefetch: Boolean) {
                onSuccess?.invoke()
                onLoadSuccess()
            }
        }
    }

    /**
     * Выполняет скан тиров кэша через [SizeTierScanResolver] и строит [CachedEntry]
     * для загрузки оригинала.
     *
     * [seedLowCandidate] — кандидат низкого качества, уже найденный быстрой проверкой.
     */
    private suspend fun buildSizeableSupplier(
        searchKey: SabyImageSearchKey,
        sizeableUrl: SabyImageSizeableUrl,
        requestFactory: FrescoImageRequestFactory,
        probes: FrescoCacheTierProbes,
        targetIndex: Int,
        quantTargetSizePx: Int,
        luminanceHolder: SabyImageLuminanceHolder,
        seedLowCandidate: SabySizeCandidate?,
        onIntermediateSupplierReady: suspend (Supplier<DataSource<CloseableReference<CloseableImage>>>, SabyImageLuminanceProvider) -> Unit,
        onLoadSuccess: () -> Unit,
    ): CachedEntry {
        // Built up front at the quantized target size with `FULL_FETCH`, which permits a network
        // load; it is used only when the scan finds nothing.
        val fullFetchRequest = requestFactory.requestFor(
            SabySizeCandidate(targetIndex, quantTargetSizePx),
            ImageRequest.RequestLevel.FULL_FETCH,
        )

        // A low-quality candidate found mid-scan is pushed to the caller at once as an interim
        // image; RAM exhaustion needs no action here.
        val listener = object : SizeResolutionListener {
            override suspend fun onLowCandidateReady(candidate: SabySizeCandidate) {
                val lowRequest = requestFactory.requestFor(candidate)
                onIntermediateSupplierReady(plainFetchSupplier(lowRequest), luminanceHolder)
            }

            override suspend fun onRamExhausted() {}
        }
        // Scans `probes.tiers` starting from the precheck's low candidate, if there is one, and
        // reports interim finds through `listener`.
        val scanResult = sizeTierScanResolver.resolve(
            searchKey,
            sizeableUrl,
            targetIndex,
            quantTargetSizePx,
            probes.tiers,
            seedLowCandidate,
            listener,
        )

        // These three vals are definitely assigned in every branch of the `when` below, so both
        // `ScanResult` cases must be handled.
        val originalRequest: ImageRequest
        val supplierFactory: SupplierFactory
        val intermediateCandidate: SabySizeCandidate?
        when (scanResult) {
            is ScanResult.OriginalConfirmed -> {
                originalRequest = requestFactory.requestFor(scanResult.candidate)
                // This fetch is tracked, so a successful load triggers `onLoadSuccess`, which
                // caches the entry.
                supplierFactory = SupplierFactory { onFailure ->
                    trackedFetchSupplier(originalRequest, onLoadSuccess, onFailure)
                }
                // The original is already cached, so no lower-quality layer is added.
                intermediateCandidate = null
            }
            is ScanResult.NotFound -> {
                // Nothing suitable is cached, so the image is fetched at exactly the target size.
                originalRequest = fullFetchRequest
                // On success, the URL for `targetIndex` is recorded via `recordIfBetter`, so a
                // later guess for the same search key can find this size.
                supplierFactory = SupplierFactory { onFailure ->
                    val requestListener = buildRequestListener(
                        onLoadSuccess = onLoadSuccess,
                        onSuccess = {
                            val exactUrl = requestFactory.urlFor(targetIndex)
                            lastKnownSizeStore.recordIfBetter(searchKey, quantTargetSizePx, exactUrl)
                        },
                        onFailure = onFailure,
                    )
                    // The request's own lowest permitted level is passed along with the listener
                    // that does the recording.
                    Supplier {
                        pipeline.fetchDecodedImage(
                            fullFetchRequest,
                            context,
                            fullFetchRequest.lowestPermittedRequestLevel,
                            requestListener,
                            null,
                        )
                    }
                }
                // `bestLow` may be null, in which case only the full fetch is used.
                intermediateCandidate = scanResult.bestLow
            }
        }

        // Лучший найденный кандидат низкого качества загружается как промежуточный уровень.
        val intermediateRequest = intermediateCandidate?.let(requestFactory::requestFor)
        // Supplier creation is deferred so that each consumer passes its own failure callback. The
        // original comes first because `IncreasingQualityDataSourceSupplier` takes suppliers in
        // decreasing quality; the intermediate shows until the original arrives.
        val resultSupplierFactory = SupplierFactory { onOriginalLoadFailure ->
            combinedSupplier(supplierFactory.create(onOriginalLoadFailure), intermediateRequest?.let { trackedFetchSupplier(it, onLoadSuccess) })
        }

        // `originalRequest` is kept so `isOriginalInMemory` can later decide whether this entry is
        // still worth reusing.
        return CachedEntry(resultSupplierFactory, luminanceHolder, originalRequest)
    }

    override fun buildImageRequest(
        source: SabyImagePlainSource,
        correction: SabyImageCorrection?,
        resizeOptions: SabyImageTargetSize?,
        calculateLuminance: Boolean,
        luminanceHolder: SabyImageLuminanceHolder,
    ): ImageRequest {
        // The luminance holder is attached only when luminance is requested; the request is built
        // from the plain source, with no size tiers involved.
        return FrescoImageRequestFactory.requestBuilder(
            source,
            correction,
            resizeOptions,
            if (calculateLuminance) luminanceHolder else null,
            context,
        ).build()
    }

    /**
     * `onSupplierReady` may fire several times per call: with a low-only guess, with interim
     * candidates from the scan, and with the final combined supplier.
     */
    override fun sizeableLoad(
        url: SabyImageSizeableUrl,
        targetSize: SabyImageTargetSize,
        correction: SabyImageCorrection?,
        calculateLuminance: Boolean,
        onAsyncFallback: () -> Unit,
        onOriginalLoadFailure: (Throwable) -> Unit,
        onSupplierReady: (Supplier<DataSource<CloseableReference<CloseableImage>>>, SabyImageLuminanceProvider) -> Unit,
    ): SabyImageControllerSubscription {
        // The key uses the raw, unquantized target size and the image id rather than the full URL.
        val cacheKey = SizeableLoadCacheKey(url.imageId, targetSize, correction, calculateLuminance)

        // A cached entry is reused only while its original sits in Fresco's bitmap or encoded
        // memory cache. Otherwise it is evicted, because reusing it would mean fetching again.
        buildSupplierCache[cacheKey]?.let { entry ->
            if (isOriginalInMemory(entry)) {
                // The holder lets the returned subscription detach the failure callback.
                val callbackHolder = releasableFailureCallback(onOriginalLoadFailure)
                onSupplierReady(entry.supplierFactory.create(callbackHolder), entry.luminanceProvider)
                return SabyImageControllerSubscription {
                    callbackHolder.release()
                }
            } else {
                buildSupplierCache.remove(cacheKey)
            }
        }

        val luminanceHolder = SabyImageLuminanceHolder()
        // Returns a tier index together with a pixel size; the quantized size is then used as a
        // square target for all requests below.
        val (targetIndex, quantTargetSizePx) = TargetImageSizeCalculator.quantize(targetSize)
        val quantTargetSize = SabyImageTargetSize(
            quantTargetSizePx.toUInt(),
            quantTargetSizePx.toUInt(),
        )
        // Unlike the cache key, the search key leaves out the target size, so last-known sizes are
        // shared across every target size of the same image.
        val searchKey = SabyImageSearchKey(url.imageId, correction, calculateLuminance)

        val requestFactory = FrescoImageRequestFactory(
            url,
            correction,
            quantTargetSize,
            if (calculateLuminance) luminanceHolder else null,
            context,
        )

        // The probes check Fresco cache tiers using requests built by the same `requestFactory`.
        val probes = FrescoCacheTierProbes(pipeline, requestFactory)

        // Быстрая синхронная проверка по last-known размеру в кэше закодированных изображений.
        val precheckResult = sizeGuessResolver.guess(
            searchKey,
            quantTargetSizePx,
            probes.encodedTier,
        )
        // Three outcomes are possible: the original is confirmed, only a lower-quality candidate
        // is found, or nothing is found.
        when (precheckResult) {
            is GuessOutcome.ConfirmedOriginal -> {
                // The guess confirmed the original in encoded cache, so no scan runs and the entry
                // is cached immediately.
                val originalRequest = requestFactory.requestFor(precheckResult.candidate)
                val cached = CachedEntry(
                    supplierFactory = SupplierFactory { _ -> combinedSupplier(plainFetchSupplier(originalRequest)) },
                    luminanceProvider = luminanceHolder,
                    originalRequest = originalRequest,
                )
                buildSupplierCache.put(cacheKey, cached)
                // The failure callback is ignored because `plainFetchSupplier` attaches no
                // listener. Delivery happens synchronously on the caller's thread.
                cached.supplierFactory.create({ }).apply { onSupplierReady(this, cached.luminanceProvider) }

                // Nothing runs in the background here, so unsubscribing has nothing to release.
                return SabyImageControllerSubscription { }
            }

            is GuessOutcome.LowOnly -> {
                // The low candidate is shown immediately, and the background scan still runs to
                // find something better.
                onSupplierReady(
                    plainFetchSupplier(requestFactory.requestFor(precheckResult.candidate)),
                    luminanceHolder,
                )
            }
            // Tells the caller that the first image will arrive asynchronously.
            GuessOutcome.NotFound -> onAsyncFallback()
        }
        // Non-null only for `LowOnly`, letting the scan start from the candidate already found.
        val seedLowCandidate = (precheckResult as? GuessOutcome.LowOnly)?.candidate

        // Полный скан тиров кэша выполняется в фоне, результаты доставляются через [deliveryDispatcher].
        val callbackHolder = releasableFailureCallback(onOriginalLoadFailure)
        val job = bindScope.launch {
            // `onLoadSuccess` needs the entry before `buildSizeableSupplier` returns it. Tracked
            // fetches start only after delivery, which comes after `entryRef` is assigned, so the
            // null check does not skip caching on that path.
            var entryRef: CachedEntry? = null
            val entry = buildSizeableSupplier(
                searchKey = searchKey,
                sizeableUrl = url,
                requestFactory = requestFactory,
                probes = probes,
                targetIndex = targetIndex,
                quantTargetSizePx = quantTargetSizePx,
                luminanceHolder = luminanceHolder,
                seedLowCandidate = seedLowCandidate,
                onIntermediateSupplierReady = { intermediateSupplier, luminanceProvider ->
                    withContext(deliveryDispatcher) {
                        // Interim suppliers reach the caller on the delivery dispatcher while the
                        // scan keeps running.
                        onSupplierReady(intermediateSupplier, luminanceProvider)
                    }
                },
                onLoadSuccess = {
                    entryRef?.let { buildSupplierCache.put(cacheKey, it) }
                },
            )
            entryRef = entry
            withContext(deliveryDispatcher) {
                // The holder is passed instead of the raw callback, so unsubscribing stops failure
                // reports.
                onSupplierReady(entry.supplierFactory.create(callbackHolder), entry.luminanceProvider)
            }
        }
        // Unsubscribing releases the failure callback and cancels the scan along with its pending
        // `withContext` deliveries. Data sources already handed out are not cancelled here.
        return SabyImageControllerSubscription {
            callbackHolder.release()
            job.cancel()
        }
    }

    /**
     * Запись кэша [sizeableLoad]: фабрика поставщиков, провайдер яркости и
     * [originalRequest], по которому проверяется наличие оригинала в памяти Fresco.
     */
    data class CachedEntry(
        val supplierFactory: SupplierFactory,
        val luminanceProvider: SabyImageLuminanceProvider,
        val originalRequest: ImageRequest,
    )

    /**
     * Binds the callback to `bindScope` and `deliveryDispatcher`, the same scope and dispatcher
     * the loads use.
     */
    private fun releasableFailureCallback(onOriginalLoadFailure: (Throwable) -> Unit): ReleasableFailureCallback =
        ReleasableFailureCallback(
            onOriginalLoadFailure,
            bindScope,
            deliveryDispatcher,
        )

    /**
     * Null entries are filtered out so an optional intermediate supplier can be passed directly;
     * argument order is decreasing quality.
     */
    private fun combinedSupplier(
        vararg suppliers: Supplier<DataSource<CloseableReference<CloseableImage>>>?,
    ): Supplier<DataSource<CloseableReference<CloseableImage>>> =
        IncreasingQualityDataSourceSupplier.create(
            suppliers.filterNotNull()
        )

    /**
     * No listener is attached, so these loads neither cache entries nor record last-known sizes.
     */
    internal fun plainFetchSupplier(request: ImageRequest): Supplier<DataSource<CloseableReference<CloseableImage>>> {
        return Supplier {
            pipeline.fetchDecodedImage(request, context)
        }
    }

    /**
     * A new listener is built on each `get()`, so every data source reports success and failure
     * separately.
     */
    private fun trackedFetchSupplier(
        request: ImageRequest,
        onLoadSuccess: () -> Unit,
        onFailure: ((Throwable) -> Unit)? = null,
    ): Supplier<DataSource<CloseableReference<CloseableImage>>> {
        return Supplier {
            pipeline.fetchDecodedImage(request, context, buildRequestListener(onLoadSuccess, null, onFailure))
        }
    }

    /**
     * Only the two memory caches count; an original that is only on disk is treated as absent.
     */
    private fun isOriginalInMemory(entry: CachedEntry): Boolean =
        pipeline.isInBitmapMemoryCache(entry.originalRequest) ||
                pipeline.isInEncodedMemoryCache(entry.originalRequest)

    /** Ключ кеша поставщика для [sizeableLoad]. */
    data class SizeableLoadCacheKey(
        val imageId: String,
        val targetSize: SabyImageTargetSize,
        val correction: SabyImageCorrection?,
        val calculateLuminance: Boolean,
    )

    /**
     * Фабрика поставщика [DataSource]; [create] принимает колбэк ошибки загрузки оригинала.
     */
    fun interface SupplierFactory {
        // The argument is the caller's failure callback; not every factory uses it.
        fun create(onOriginalLoadFailure: (Throwable) -> Unit): Supplier<DataSource<CloseableReference<CloseableImage>>>
    }
}
