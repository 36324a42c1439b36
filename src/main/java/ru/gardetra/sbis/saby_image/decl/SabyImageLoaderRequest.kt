package ru.gardetra.sbis.saby_image.decl

import android.net.Uri

import androidx.annotation.DrawableRes

/**
 * Запрос на загрузку битмапа.
 * @property source путь загружаемого ресурса
 * @property resizeOptions ограничения на размер итогового изображения
 */
data class SabyImageLoaderRequest(
    val source: SabyImagePlainSource,
    val resizeOptions: SabyImageTargetSize?
) {

    /** Создание запроса на основе uri ресурса. */
    constructor(uri: Uri, resizeOptions: SabyImageTargetSize? = null) : this(
        source = SabyImagePlainSource.ByUri(uri),
        resizeOptions = resizeOptions
    )

    /** Создание запроса на основе локального изображения. */
    constructor(@DrawableRes drawableResId: Int, resizeOptions: SabyImageTargetSize? = null) : this(
        source = SabyImagePlainSource.ByRes(drawableResId),
        resizeOptions = resizeOptions
    )
}
