package ru.gardetra.sbis.document.adapter.data.task_detail_items

import androidx.databinding.ObservableField

/**
 * Обработчик списка [EmployeeViewModel], записывающий его в [ObservableField]
 *
 *  @param employees поле, куда будет записывать список ответственных
 * */
class EmployeeListSetter(private val employees: ObservableField<List<EmployeeViewModel>>) :
    (List<EmployeeViewModel>) -> Unit {
    /**
     * Replaces the whole responsible list in one set, so observers see one change.
     */
    override fun invoke(list: List<EmployeeViewModel>) {
        employees.set(list)
    }
}
