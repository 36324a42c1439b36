package ru.gardetra.sbis.reporting.data.viewmodel

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design.R

/**
 * Этап предоставления отчетности.
 *
 * @property caption        заголовок этапа.
 * @property dateString     дата сдачи отчета.
 * @property dateColor      цвет даты.
 */
data class ReportStageVM internal constructor(
    val caption: String,
    val dateString: String,
    @ColorRes val dateColor: Int = R.color.text_color_black_3
)
