package ru.gardetra.sbis.design.topNavigation.api

import android.net.Uri
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.layer.GraphicResource
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLayer
import ru.gardetra.sbis.design.background.layer.image.ImageFitMode
import ru.gardetra.sbis.design.background.layer.image.ImageSettings
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.image_loading.BitmapSource
import ru.gardetra.sbis.design.utils.image_loading.ImageRes
import ru.gardetra.sbis.design.utils.image_loading.ImageUrl

/**
 * Модель данных для графического бэкграунда шапки.
 *
 */
data class GraphicBackgroundModel internal constructor(
    internal val background: SabyBackgroundModel = SabyBackgroundModel(),
    internal val dominantColor: SbisColor? = null,
) {

    /**
     * Конструктор модели данных графического бэкграунда шапки.
     *
     * @param background графическое фоновое изображение.
     * @param dominantColor доминирующий цвет для подбора контрастных цветов элементов интерфейса.
     * @param placeholder изображение заглушка.
     * @param fitMode режим отображения фонового изображения в шапке.
     */
    constructor(
        background: BitmapSource?,
        dominantColor: SbisColor? = null,
        placeholder: ImageRes? = null,
        fitMode: ImageFitMode = ImageFitMode.COVER
    ) : this(
        // Слой изображения создаётся только при заданном фоне, заглушка используется и как изображение ошибки.
        SabyBackgroundModel(
            imageLayer = background?.let {
                // Sources other than ImageUrl and ImageRes (a preloaded bitmap) give no image layer. A URL
                // string becomes a GraphicResource.ImageUri and a resource id a DrawableResource.
                // Without a placeholder, both the placeholder and error ids stay null. fitMode is
                // COVER unless the caller passes another mode.
                BackgroundImageLayer(
                    resource = when (it) {
                        is ImageUrl -> GraphicResource.ImageUri(Uri.parse(it.imageUrl))
                        is ImageRes -> GraphicResource.DrawableResource(it.resId)
                        else -> return@let null
                    },
                    fitMode = fitMode,
                    settings = ImageSettings(
                        placeholder = placeholder?.resId,
                        failurePlaceholder = placeholder?.resId
                    ),
                )
            }
        ),
        dominantColor
    )
}
