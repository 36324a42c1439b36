package ru.gardetra.sbis.notification_ui.feature.item.model.template

import ru.gardetra.sbis.design.theme.global_variables.ImageSize

/**
 * VM кратинок для двоек.
 *
 * @property url       URL картинки.
 * @property shape     Форма картинки.
 */
data class ImageLogoVM(
    val url: String,
    val shape: LogoShape,
    override val imageSize: ImageSize
) : LogoVM
