package ru.gardetra.sbis.notification_ui.data.mapper.notification.simple

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.R

/**
 * Конфиг для маппинга полей для простого уведомления.
 */
data class BaseParseConfig(
    // Добавлять top divider в верстку уведомления, если true.
    val withTopDivider: Boolean = false,
    // Цвет top divider, если он отображается.
    val topDividerColor: SbisColor? = null,
    // Отображение заголовка
    val withHeader: Boolean = true,
    /**
     * Ключ поля заголовка.
     */
    val headerKey: String = "header",
    /**
     * Заготовка для поля заголовка.
     */
    @StringRes
    val defaultHeaderRes: Int? = null,
    /**
     * Ид атрибута цвета заголовка.
     */
    @AttrRes
    val headerCustomColorAttr: Int? = null,
    /**
     * Ключ поля основного текста.
     */
    val mainTextKey: String = "mainText",
    /**
     * Ключ поля доп текста.
     */
    val detailsKey: String = "details",
    /**
     * Цвет подробностей.
     */
    val detailsCustomColor: SbisColor? = null,
    /**
     * Форматирование подробностей.
     */
    val detailsMapper: (JsonViewModel, String) -> CharSequence = { json, key ->
        json.getAsStringNonEmpty(key).orEmpty()
    },
    // Ресурсы максимального числа строк основного текста и подробностей.
    val mainTextMaxLinesRes: Int = R.integer.notification_ui_text_max_lines_count,
    val detailsMaxLinesRes: Int = R.integer.notification_ui_document_comment_max_lines
)
