package ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.BaseParseConfig

/**
 * Параметры конфигурации для генерации полей UI данных для уведомления из поиска по тендерам
 */
internal val tenderSearchConfig = BaseParseConfig(
    withHeader = false,
    mainTextKey = "searchResult",
    detailsKey = "detail",
    detailsCustomColor = TextColor.UNACCENTED,
    detailsMaxLinesRes = R.integer.notification_ui_text_max_lines_count
)
