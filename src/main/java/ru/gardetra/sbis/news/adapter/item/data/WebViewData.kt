package ru.gardetra.sbis.news.adapter.item.data

/**
 * Данные для отображения веб кнопки.
 *
 * @property title название кнопки.
 * @property url ссылка.
 * @property openAsLink флаг для открытия кнопки через [OpenLinkController].
 */
data class WebViewData(val title: String, val url: String, val openAsLink: Boolean = false)
