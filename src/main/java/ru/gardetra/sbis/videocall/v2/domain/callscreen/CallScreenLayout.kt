package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Модель раскладки экрана встречи.
 *
 * @param items элементы раскладки.
 */
data class CallScreenLayout(
    val items: List<CallScreenLayoutItem> = emptyList(),
)
