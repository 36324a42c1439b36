/*
 * Abstract handler that holds a name and an onEvent method, which subclasses implement to receive
 * a PersonCalendarDataCallbackParameter.
 */
package ru.gardetra.sbis.calendar.generated

/**
 * Обработчик обновления текущей активности сотрудника
 */
abstract class PersonCurrentActivityUpdatedCallback(
    val name: String = ""
) {
    fun name(): String = name
    
    abstract fun onEvent(caller: PersonCalendarDataCallbackParameter)
    
    companion object
}
