package ru.gardetra.sbis.notification.view.workshiftlistview

import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

/**
 * Класс-хелпер для работы со вью с рабочими сменами
 *
 * @property pool пул с элементами, которые добавляются в список
 */
class WorkShiftDayViewManager(private val pool: WorkShiftDayViewPool) :
    ListWithCounterViewManager<WorkShiftDayVM>() {

    /**
     * Номер позиции [dataList] дня в котором необходимо рисовать начало стрелки
     */
    var startArrowDay: Int = -1

    /**
     * Номер позиции [dataList]  дня в котором необходимо рисовать конец стрелки
     */
    var endArrowDay: Int = -1

    /**
     * Дополнительный отступ сверху стрелки необходимый для того чтобы разнести стрелки, которые приходятся
     * на разные дни, друг относительно друга на вертикали
     */
    var additionalPadding: Int = 0

    /**
     * Взять свободный view для вставки в список
     */
    fun takeWorkShiftDayView(): WorkShiftDayView = pool.take()!!

    /**
     * Вернуть пулу ненужный view
     */
    fun releaseWorkShiftDayView(workShiftDayView: WorkShiftDayView) {
        pool.put(workShiftDayView)
    }

    /**
     * Base equality is checked first. The arrow positions and padding then tell apart managers
     * whose base state is the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WorkShiftDayViewManager

        if (startArrowDay != other.startArrowDay) return false
        if (endArrowDay != other.endArrowDay) return false
        return additionalPadding == other.additionalPadding
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The -1 defaults ("no arrow") are hashed like any other value.
        result = 31 * result + startArrowDay
        result = 31 * result + endArrowDay
        result = 31 * result + additionalPadding
        return result
    }
}
