package ru.gardetra.sbis.map.entity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import java.io.Closeable
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView

/**
 * Фабрика для создания изображений маркеров точек для использования в системе мобильных карт.
 *
 * @param context контекст приложения
 * @param infoExtractor экстрактор дополнительной информации по точке
 * @param imagePathExtractor экстрактор url-адреса изображения для точки
 * @param staticImageIdentifier генератор идентификатора кеша изображения для данной точки без использования сетевого
 * запроса (в случае отсутствия изображения по урл-адресу)
 * @param staticImageFactory фабрика изображения для точки без использования сетевого запроса (в случае отсутствия
 * изображения по урл-адресу)
 * @param staticImageOffsetProducer фабрика смещения для изображения для точки без использования сетевого запроса (в
 * случае отсутствия изображения по урл-адресу)
 * @param dynamicImageIdentifier генератор идентификатора кеша изображения для данной точки с использованием сетевого
 * запроса (в случае существования изображения по урл-адресу)
 * @param dynamicImageFactory фабрика изображения для точки с использованием сетевого запроса (в случае существования
 * изображения по урл-адресу)
 * @param dynamicImageOffsetProducer фабрика смещения для изображения для точки с использованием сетевого запроса (в
 * случае существования изображения по урл-адресу)
 */
class MixedPointAnnotationViewFactory<P : SbisMapBasePoint, E : Any>(
    private val context: Context,
    private val infoExtractor: (P) -> E,
    private val imagePathExtractor: (P) -> String?,
    private val staticImageIdentifier: (P, E) -> String,
    private val staticImageFactory: (Context, P, E) -> Bitmap,
    private val staticImageOffsetProducer: (Context, P, E) -> PointF = { _, _, _ -> PointF() },
    private val dynamicImageIdentifier: (P, E, String) -> String,
    private val dynamicImageFactory: (Context, P, E, Bitmap) -> Bitmap,
    private val dynamicImageOffsetProducer: (Context, P, E, Bitmap) -> PointF = { _, _, _, _ -> PointF() }
) : PointAnnotationViewFactory<P> {

    // Points with a non-null image path get a downloadable marker, all others a static one. Info
    // is extracted once and passed to every identifier, image and offset producer below.
    override fun getPointAppearance(
        point: P,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView {
        val imagePath = imagePathExtractor(point)
        val info = infoExtractor(point)

        return if (imagePath != null) {
            createPointAppearanceForDownloadableImage(
                point,
                cache,
                info,
                imagePath
            )
        } else {
            createPointAppearanceForStaticImage(
                point,
                cache,
                info
            )
        }
    }

    private fun createPointAppearanceForDownloadableImage(
        point: P,
        cache: SbisMapAnnotationViewCache?,
        extras: E,
        url: String
    ): SbisMapPointAnnotationView {

        // The key includes the url, so a point whose url changes gets a different cache entry. A
        // cached view is returned as-is and no new bitmap is built.
        val identifier = dynamicImageIdentifier(point, extras, url)
        cache?.getPointAnnotationView(identifier)?.let {
            return it
        }

        // The static image serves as a placeholder until the download succeeds. The view reads
        // this captured var, so reassigning it changes what bitmap returns.
        var iconBitmap = staticImageFactory(context, point, extras)

        return object : SbisMapPointAnnotationView(), SbisMapPointAnnotationView.Refreshable {

            private var isLoaded = false

            override val reuseIdentifier: String = identifier

            override val bitmap: Bitmap
                get() = iconBitmap

            // This is computed on every read from the current bitmap, so the offset follows the
            // swap from placeholder to downloaded image. The dynamic producer is used for the
            // placeholder as well.
            override val centerOffset: PointF
                get() = dynamicImageOffsetProducer(context, point, extras, bitmap)

            override fun subscribe(listener: (Bitmap) -> Unit): Closeable {
                // After a successful load no request is made and the listener is never called. The
                // caller already holds the final bitmap.
                if (isLoaded) {
                    return Closeable { }
                }
                val request = ImageRequest.fromUri(url)
                // Each subscribe before a successful load starts a new fetch of the same url.
                val dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null)
                // Callbacks run on the UI thread, so iconBitmap, isLoaded and the listener are
                // only touched there.
                dataSource.subscribe(
                    object : BaseBitmapDataSubscriber() {
                        override fun onNewResultImpl(bitmap: Bitmap?) {
                            // A null result changes nothing, and isLoaded stays false, so a later
                            // subscribe fetches again.
                            if (bitmap != null) {
                                val newImage = dynamicImageFactory(
                                    context,
                                    point,
                                    extras,
                                    bitmap
                                )
                                iconBitmap = newImage
                                isLoaded = true
                                listener(newImage)
                            }
                        }

                        // On failure the placeholder stays, and isLoaded remains false, so a later
                        // subscribe retries.
                        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                            // Не удалось загрузить изображение
                        }
                    },
                    UiThreadImmediateExecutorService.getInstance()
                )
                // Closing the returned handle closes the data source for this subscription.
                return Closeable { dataSource.close() }
            }
        }
    }

    private fun createPointAppearanceForStaticImage(
        point: P,
        cache: SbisMapAnnotationViewCache?,
        extras: E
    ): SbisMapPointAnnotationView {
        val identifier = staticImageIdentifier(point, extras)
        cache?.getPointAnnotationView(identifier)?.let {
            return it
        }
        return object : SbisMapPointAnnotationView() {

            override val reuseIdentifier: String = identifier

            /**
             * Lazy, so the factory runs at most once per view instance, on first access to the
             * bitmap.
             */
            override val bitmap: Bitmap by lazy { staticImageFactory(context, point, extras) }

            override val centerOffset: PointF by lazy { staticImageOffsetProducer(context, point, extras) }
        }
    }
}
