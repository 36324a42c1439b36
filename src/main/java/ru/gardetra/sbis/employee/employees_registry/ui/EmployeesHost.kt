package ru.gardetra.sbis.employee.employees_registry.ui

import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import java.util.UUID

/**
 * Интерфейс хоста, с котрым сотрудники взаимодействуют в двупанельном режиме.
 */
interface EmployeesHost {

    /**
     * Отобразить синхронизацию со стороны сервера.
     * @param showAnimation требуется ли показывать анимацию.
     */
    fun showSyncProgress(showAnimation: Boolean = true)

    /**
     * Сообщить хосту об изменении типа сотрудника в списке.
     * @param itemType тип сотрудника.
     * @param partner тип читающего.
     */
    fun changeEmployeesPartnerFilter(itemType: EmployeeType, partner: EmployeePartner)

    /**
     * Показать сотрудника в детальной странице .
     * @param uuid идентификатор сотрудника.
     */
    fun showEmployee(uuid: UUID)

    /**
     * Скрыть детальную информацию.
     */
    fun hideDetails()

    /**
     * Начать диалог в детальной странице.
     * @param uuid идентификатор диалога.
     */
    fun startConversation(uuid: UUID)
}
