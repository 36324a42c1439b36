package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data

import android.graphics.Color
import android.view.Gravity
import androidx.annotation.ColorInt
import java.util.UUID

/**
 * Модель блока на ГПД.
 *
 * @param id уникальный идентификатор блока
 * @param unitsFromStartToStart число столбцов от начальной границы до начальной границы блока
 * @param unitsFromStartToEnd число столбцов от начальной границы до конечной границы блока
 * @param scheduleBlockText текст который будет отображен на блоке
 * @param scheduleDayCountText текст, который характеризует количество дней отпуска а также занятых при переносе
 * @param scheduleHireText текст отдела, должность и.т.д к котором не был превезден, переведен, принят сотрудник
 * @param scheduleHireGravity отображаем в начале или конце блока
 * @param holidays праздничные дни
 * @param crossVacation список отпусков блок
 * @param syncStatusVisible показывать ли индикатор синхронизации
 * @param background цвет фона блока
 * @param scheduleDayCountColor цвет текста, который характеризует количество дней отпуска а также занятых при переносе
 * @param zIndex z-индекс блоков
 * @param isUnwantedVacDays true, если отпуск в блоке [ScheduleViewBlockModel] попадает на нежелательные дни
 * @param withTriangle нужно ли рисовать торупгольник на блоке, сигнализирующей о продолжении ползуности
 *
 */
data class ScheduleViewBlockModel(
    val id: UUID,
    val unitsFromStartToStart: Double,
    val unitsFromStartToEnd: Double,
    var scheduleBlockText: CharSequence? = null,
    var scheduleDayCountText: String? = "",
    var scheduleHireText: String? = "",
    var scheduleHireGravity: Int = Gravity.START,
    var holidays: Set<Int>? = emptySet(),
    var crossVacation: List<Pair<Double, Double>>? = listOf(),
    var syncStatusVisible: Boolean = false,
    @ColorInt var background: Int = 0,
    @ColorInt var scheduleDayCountColor: Int = Color.BLACK,
    var zIndex: Int = 0,
    var isUnwantedVacDays: Boolean = false,
    val withTriangle: Boolean = false
)
{
    /**
     * A block counts as a hire/fire block only when scheduleHireText holds at least one
     * non-whitespace character. Null, the default empty string and text made only of spaces or
     * tabs all give false, so setting the text to null or "" removes the mark. The check reads no
     * other field, so scheduleHireGravity and the day-count text have no effect on it.
     */
    fun isHiredFiredBlock() = !(scheduleHireText.isNullOrBlank())
}
