package ru.gardetra.sbis.message_panel.helper

import androidx.annotation.StringRes

/**
 * Параметры для форматирования текста в макете панели ввода сообщения.
 */
data class MessagePanelTextParams(
        val minLines: Int,
        val maxHeightParams: MaxHeightParams,
        val ellipsizeEnd: Boolean,
        val gravity: Int,
        @StringRes val hint: Int
)
