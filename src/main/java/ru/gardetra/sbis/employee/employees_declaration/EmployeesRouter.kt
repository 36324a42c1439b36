package ru.gardetra.sbis.employee.employees_declaration

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * Роутер реестра сотрудников для открытия контента.
 */
interface EmployeesRouter {

    /** Привязать роутер к фрагменту. */
    fun initRouter(fragment: Fragment)

    /** Отвязать роутер от фрагмента. */
    fun detachRouter()

    /** Показать карточку сотрудника. */
    fun showProfile(uuid: UUID)

    /** Начать новую переписку с сотрудником. */
    fun startNewConversation(personUuid: UUID)

    /** Поставщик [EmployeesRouter]. */
    interface Provider : Feature {

        /** @SelfDocumented */
        val employeesRouter: EmployeesRouter
    }
}
