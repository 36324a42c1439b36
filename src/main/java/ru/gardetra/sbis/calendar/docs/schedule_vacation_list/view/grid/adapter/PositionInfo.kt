package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter

/**
 * Интерфейс для работы со списком в адаптере по вертикали
 */
interface PositionInfo<DATA : PositionAdapterData> : List<DATA> {
    /**
     * @return количество строк в сетке
     */
    val rowsCount: Int
}
