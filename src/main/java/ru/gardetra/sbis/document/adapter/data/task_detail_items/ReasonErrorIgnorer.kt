package ru.gardetra.sbis.document.adapter.data.task_detail_items

/**
 * Игнорирование ошибок получения причины задачи
 * */
object ReasonErrorIgnorer : (Throwable)->Unit{
    /**
     * Empty body: on failure the reason field keeps whatever value it had.
     */
    override fun invoke(error: Throwable) {
    }
}
