package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.feature.item.model.template.LogoShape
import ru.gardetra.sbis.notification_ui.feature.item.util.defaultColorAttr
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Конфигурация парсинга логотипа шаблона
 *
 * @param withLogo true, если нужно маппить логотип/иконку
 * @param imageKey ключ, по которому лежит изображение-логотип
 * @param imageSize размер логотипа
 * @param iconKey ключ, по которому лежит иконка
 * @param iconColorAttrKey ключ, по которому лежит атрибут цвета иконки
 * @param iconSize размер иконки
 * @param iconMapper мапер иконки (если нужен кастомный парсер)
 * @param iconColorMapper мапер цвета иконки (если нужен кастомный парсер)
 * @param logoShape дефолтная форма изображения
 * @param defaultIcon дефолтная иконка
 * @param defaultIconColor дефолтный цвет иконки
 */
internal data class LogoParseConfig(
    val withLogo: Boolean = true,
    val imageKey: String? = null,
    val imageSize: ImageSize = ImageSize.M,
    val iconKey: String? = null,
    val iconColorAttrKey: String? = null,
    val iconSize: IconSize = IconSize.X7L,
    val iconMapper: ((JsonViewModel, String) -> SabyFontIcon?)? = null,
    val iconColorMapper: ((JsonViewModel, String) -> SbisColor?)? = null,
    val logoShape: LogoShape = LogoShape.ROUNDED,
    val defaultIcon: SabyFontIcon? = null,
    val defaultIconColor: SbisColor = SbisColor.Attr(defaultColorAttr)
)
