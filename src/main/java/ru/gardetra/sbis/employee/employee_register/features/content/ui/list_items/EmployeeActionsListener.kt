package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items

import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee.EmployeeModel

/** Слушатель действий над сотрудниками*/
interface EmployeeActionsListener {

    /** Обработчик выбора пункта меню "Позвонить"*/
    fun onActionVoiceCallClicked(employee: EmployeeModel)

    /** Обработчик выбора пункта меню "Видеозвонок"*/
    fun onActionVideoCallClicked(employee: EmployeeModel)

    /** Обработчик выбора пункта меню "Написать в чат"*/
    fun onActionSendMessageClicked(employee: EmployeeModel)
}
