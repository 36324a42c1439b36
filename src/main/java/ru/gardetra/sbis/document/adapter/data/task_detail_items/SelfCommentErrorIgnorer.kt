package ru.gardetra.sbis.document.adapter.data.task_detail_items

/**
 * Игнорирование ошибок получения описания задачи
 * */
object SelfCommentErrorIgnorer : (Throwable)->Unit{
    /**
     * Empty body: on failure the description field keeps its previous value.
     */
    override fun invoke(error: Throwable) {
    }
}
