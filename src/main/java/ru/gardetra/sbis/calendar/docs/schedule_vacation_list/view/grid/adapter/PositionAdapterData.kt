package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter

import android.os.Parcelable

/**
 * Базовый класс для данных в адаптере отображения сетки по вертикали
 */
interface PositionAdapterData : Parcelable {
    /**
     * @return тип данных используется в [RecyclerView.Adapter.getItemViewType]
     * @see .ROW_TITLE
     *
     * @see .TEXT
     *
     * @see .ELEMENT
     *
     * @see .PROGRESS
     */
    val dataType: Int
    /**
     * Row index in the grid, used by rowsCount and findElementByPos to group items by row.
     */
    var personPosition: Int
    var anchor: Long

    /**
     * These are view types and must stay distinct. Their numeric order is not the display order.
     */
    companion object {
        /**
         * для отображения информации по строке
         */
        const val ROW_TITLE = 0

        /**
         * для отображения информации у элементов в сетке
         */
        const val ELEMENT = 1

        /**
         * для отображения разделителей и т.д.
         */
        const val TEXT = 3

        /**
         * для подзагрузки данных
         */
        const val PROGRESS = 2
    }
}
