package ru.gardetra.sbis.saby_image.shared

import com.facebook.common.internal.Supplier
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.saby_image.decl.SabyImageCorrection
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import ru.gardetra.sbis.saby_image.internal.SabyImageLoaderHolder

/**
 * Контроллер, который строит Fresco-запрос ([ImageRequest]) на загрузку изображения,
 * а также позволяет загрузить изображение с использованием механизмов, реализованных в Saby Image.
 */
interface SabyImageController : Feature {

    /**
     * provide() is a function, not a property, so every call reads
     * SabyImageLoaderHolder.controllerBinder again. A caller that stores the result in a field
     * keeps whatever instance the holder exposed at that moment. Whether repeated calls return the
     * same object is decided by the holder, not by this interface. Implementations are also a
     * Feature, so the same object can be handed out through the component model.
     */
    companion object {
        /**
         * Для использования [SabyImageController] в компонентной модели.
         */
        fun provide(): SabyImageController = SabyImageLoaderHolder.controllerBinder
    }

    /**
     * Строит запрос на загрузку изображения с заданной шириной и/или высотой,
     * не забыв указать Fresco те дополнительные эффекты, которые требуются.
     */
    fun buildImageRequest(
        /** Источник изображения. */
        source: SabyImagePlainSource,
        /** Описание требуемых трансформаций. */
        correction: SabyImageCorrection?,
        /** Желаемый размер изображения, если задан. */
        resizeOptions: SabyImageTargetSize?,
        /** Рассчитывать ли уровень яркости и проинформировать холдер. */
        calculateLuminance: Boolean,
        /** Холдер для результата расчёта яркости. */
        luminanceHolder: SabyImageLuminanceHolder
    ): ImageRequest

    /**
     * Загружает изображение по переданному адресу с учётом требуемых размеров, в результате сообщив
     * [onSupplierReady] поставщика данных и провайдер яркости изображения.
     *
     * При ошибке загрузки оригинала сообщается [onOriginalLoadFailure].
     *
     * Если загрузка не выполняется прямо в рамках вызова [sizeableLoad], сообщается [onAsyncFallback].
     *
     * @return подписку, позволяющую прекратить получение результатов.
     */
    fun sizeableLoad(
        url: SabyImageSizeableUrl,
        targetSize: SabyImageTargetSize,
        correction: SabyImageCorrection?,
        calculateLuminance: Boolean,
        onAsyncFallback: () -> Unit,
        onOriginalLoadFailure: (Throwable) -> Unit = {},
        onSupplierReady: (Supplier<DataSource<CloseableReference<CloseableImage>>>, SabyImageLuminanceProvider) -> Unit,
    ): SabyImageControllerSubscription
}
