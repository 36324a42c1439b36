package ru.gardetra.sbis.employee.employees_registry.ui.filters

/**
 * Класс оповещения об изменении фильтра.
 * @param manually флаг того, что оповещение вызвано ручным изменением фильтра
 * */
data class EmployeesFilterUpdated(val manually: Boolean)
