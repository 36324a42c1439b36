package ru.gardetra.sbis.mvp.interactor.crudinterface.event

/**
 * Событие сервиса событий: имя [name] и параметры [data].
 */
data class EventData(
    val name: String,
    val data: HashMap<String, String> = HashMap()
) {

    /** Является ли событие событием с именем [eventName]. */
    fun isEvent(eventName: String?): Boolean = name == eventName
}
