package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import java.util.UUID

/**
 * All three callbacks report the touch position in the same units;
 * ScheduleViewClickListenerAdapter turns them into dates via unitsToDate.
 */
interface ScheduleViewClickListener {
    /**
     * Обработчик нажатия на блок графика.
     *
     * @param id    Идентификатор блока.
     * @param units Условные единицы (смещение нажатия в пикселях, переведенное в условные единицы
     * относительно видимой части экрана представления)
     */
    fun onDocumentClick(id: UUID, units: Float)

    /**
     * Обработчик нажатия на пустую область графика.
     *
     * @param units Условные единицы (смещение нажатия в пикселях, переведенное в условные единицы
     * относительно видимой части экрана представления)
     */
    fun onEmptyClick(units: Float)

    /**
     * Обработчик долгого нажатия (без отпускания) на пустую область графика.
     *
     * @param units Условные единицы (смещение нажатия в пикселях, переведенное в условные единицы
     * относительно видимой части экрана представления)
     */
    fun onLongClick(units: Float)
}
