package ru.gardetra.sbis.document.adapter.data.task_detail_items

/**
 * Игнорирование ошибок получения таймзоны либо с бэка, либо сотрудника
 * */
object TimeZoneErrorIgnorer : (Throwable) -> Unit {
    /**
     * Empty body: a failed load sets no time zone label anywhere.
     */
    override fun invoke(error: Throwable) {
    }
}
