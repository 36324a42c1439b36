package ru.gardetra.sbis.communicator.common.util.header_date

import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

/**
 * ViewHolder элемента списка, отображающий дату и время элемента.
 */
interface DateViewHolder {

    /**
     * Отобразить отформатированные дату и время.
     */
    fun bindFormattedDateTime(formattedDateTime: FormattedDateTime)
}
