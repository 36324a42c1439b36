package ru.gardetra.sbis.employees_movable_view_selector.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel

/**
 * MVI Store для отображения списка сотрудников.
 */
interface EmployeesListStore : Store<EmployeesListStore.Intent, EmployeesListStore.State, EmployeesListStore.Label> {

    /**
     * Действия, возможные для выполнения над списком сотрудников.
     */
    sealed interface Intent {
        /**
         * Клик по сотруднику из списка.
         */
        @ExcludeFromCoverageGenerated
        data class ClickItem(val employee: HrDocEmployeeViewModel) : Intent

        /**
         * Изменение строки поиска с сохранением нового состояния поиска.
         */
        @ExcludeFromCoverageGenerated
        data class NextSearchQuery(val query: String) : Intent
    }

    /**
     * Состояния отображения списка сотрудников
     *
     * @param query строка поиска
     */
    @ExcludeFromCoverageGenerated
    @Parcelize
    data class State(val query: String = "") : Parcelable

    /**
     * Однократно воспринимаемые эффекты.
     */
    sealed interface Label {

        /**
         * Вернуть выбранного сотрудника в результате fragmentResult.
         *
         * @property employee Выбранный сотрудник.
         */
        @ExcludeFromCoverageGenerated
        data class ReturnResult(val employee: HrDocEmployeeViewModel) : Label
    }
}
