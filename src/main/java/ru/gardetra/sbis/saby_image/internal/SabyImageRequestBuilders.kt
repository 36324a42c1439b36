package ru.gardetra.sbis.saby_image.internal

import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize

/**
 * Применяет ресайз к билдеру запроса.
 *
 * @param resizeOptions размеры, в которые нужно ужать битмап при загрузке
 * @return текущий билдер (цепочка)
 */
fun ImageRequestBuilder.applyResizeOptions(
    resizeOptions: SabyImageTargetSize?,
): ImageRequestBuilder {
    // Null leaves the builder's resize options as they already are; nothing is cleared, so a value
    // set earlier on the same builder survives.
    if (resizeOptions != null) {
        setResizeOptions(ResizeOptions(resizeOptions.width.toInt(), resizeOptions.height.toInt()))
    }
    return this
}

/**
 * Создаёт [ImageRequestBuilder] для источника [SabyImagePlainSource].
 */
fun SabyImagePlainSource.asBuilder(): ImageRequestBuilder = when (this) {
    is SabyImagePlainSource.ByRes -> ImageRequestBuilder.newBuilderWithResourceId(resId)
    is SabyImagePlainSource.ByUri -> ImageRequestBuilder.newBuilderWithSource(uri)
}
