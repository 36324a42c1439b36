/*
 * Preloads the hello screen image into Fresco's bitmap memory cache and remembers its URL. warmup
 * asks the repository for data on the IO dispatcher, then suspends until Fresco's prefetch reports
 * success, failure or cancellation. It resumes at once if there is no data or the image is already
 * cached. A timeout is logged and not rethrown.
 */
package ru.gardetra.sbis.design.hello_screen.domain

import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.datasource.DataSubscriber
import com.facebook.imagepipeline.request.ImageRequest
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.resume

internal class HelloScreenWarmupManagerDefault @Inject constructor(
    private val helloScreenRepository: HelloScreenRepository,
    private val ioDispatcher: CoroutineDispatcher
) : HelloScreenWarmupManager {

    /**
     * Bounds the whole warmup, covering both the repository call and the prefetch.
     */
    private val imagePrefetchTimeout = 2.toDuration(DurationUnit.SECONDS)

    /**
     * Stays null until a warmup sees a non-empty image URL; later empty or missing data does not
     * clear it.
     */
    private val lastUrl = AtomicReference<String?>(null)

    override fun getLastWarmedUpUrl(): String? = lastUrl.get()

    override suspend fun warmup() = try {
        withContext(ioDispatcher) {
            withTimeout(imagePrefetchTimeout) {
                suspendCancellableCoroutine<Unit> { cont ->
                    helloScreenRepository.getData()
                        .getOrNull()
                        ?.let { data ->
                            val request = ImageRequest.fromUri(data.image)
                            // The request is built even for an empty URL, but only a non-empty URL
                            // is recorded.
                            if (data.image.isNotEmpty()) {
                                lastUrl.set(data.image)
                            }
                            val imagePipeline = Fresco.getImagePipeline()
                            if (!imagePipeline.isInBitmapMemoryCache(request)) {
                                imagePipeline
                                    .prefetchToBitmapCache(request, null)
                                    .subscribe(createDataSubscriber {
                                        // Keeps the continuation from resuming twice, for example
                                        // when a callback arrives after the timeout has cancelled
                                        // it.
                                        if (cont.isCompleted) return@createDataSubscriber
                                        cont.resume(Unit)
                                    }, ioDispatcher.asExecutor())
                            } else {
                                cont.resume(Unit)
                            }
                        }
                        ?: cont.resume(Unit)
                }
            }
        }
    } catch (e: TimeoutCancellationException) {
        // The timeout ends warmup normally, so callers go on without the image cached.
        Timber.i("HelloScreen image prefetch canceled after timeout $imagePrefetchTimeout")
    }

    /**
     * Success, failure and cancellation all call the same callback, so a failed load ends the wait
     * at once instead of waiting for the timeout.
     */
    private fun createDataSubscriber(actionComplete: () -> Unit): DataSubscriber<Void> =
        object : BaseDataSubscriber<Void>() {
            override fun onNewResultImpl(dataSource: DataSource<Void>) = actionComplete()

            override fun onFailureImpl(dataSource: DataSource<Void>) {
                val message = dataSource.failureCause?.localizedMessage
                // A failure with no message is not logged, but it still completes.
                if (!message.isNullOrEmpty()) {
                    Timber.i("HelloScreen image failure loading: $message")
                }
                actionComplete()
            }

            override fun onCancellation(dataSource: DataSource<Void>) = actionComplete()
        }
}
