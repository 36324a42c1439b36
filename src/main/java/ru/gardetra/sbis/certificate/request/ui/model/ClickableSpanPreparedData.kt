package ru.gardetra.sbis.certificate.request.ui.model

import android.text.style.ClickableSpan

/**
 * Подготовленные к применению данные кликабельного участка строки.
 *
 * @property startIndex начальный индекс участка
 * @property endIndex конечный индекс участка
 * @property span стиль участка
 */
internal data class ClickableSpanPreparedData(
    val startIndex: Int,
    val endIndex: Int,
    val span: ClickableSpan
)
