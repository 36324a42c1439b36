package ru.gardetra.sbis.notification_ui.data.mapper.notification.simple

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Конфиг для маппинга поля с иконкой для простого уведомления.
 */
data class ImageParseConfig(
    val iconKey: String = "iconUrl",
    // Дефолтное значение иконки
    val iconValue: SabyFontIcon? = null,
    val iconColor: IconColor = IconColor.LABEL,
    val imageSize: ImageSize = ImageSize.M,
    // Кастомный маппинг поля иконки
    val iconCustomMapper: ((JsonViewModel, String) -> SabyFontIcon?)? = null
)
