package ru.gardetra.sbis.document.adapter.data.task_detail_items

/**
 * Игнорирование ошибок получения списка сотрудников
 * */
object EmployeeListErrorIgnorer : (Throwable) -> Unit {
    /**
     * Empty body: on failure the employee field keeps its previous list.
     */
    override fun invoke(error: Throwable) {
    }
}
