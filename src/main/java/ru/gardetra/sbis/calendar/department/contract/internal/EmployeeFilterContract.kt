package ru.gardetra.sbis.calendar.department.contract.internal

import java.util.UUID

import ru.gardetra.sbis.mvp.search.SearchablePresenter

/**
 * Контракт руководителя подразделения
 *
 */
internal interface EmployeeFilterContract {

    /**
     * Inherits the list and search behaviour of the base view. Only employee selection and passing
     * the choice back to the parent are added here.
     */
    interface View : DepartmentFilterContractBase.View {
        /** Установить выбранного сотрудника */
        fun updateSelectedEmployee(uuid: UUID?)

        /** Отправить идентификатор выбранного сотрудника в родительский фрагмент */
        fun sendEmployeeUuidAsFragmentResult(uuid: UUID?)
    }

    /**
     * The click handler takes a non-null UUID, while the view's setters also accept null.
     */
    interface Presenter : SearchablePresenter<View> {

        /** Обработчик кликов на сотрудника */
        fun onEmployeeClick(uuid: UUID)
    }
}
