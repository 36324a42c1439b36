package ru.gardetra.sbis.document.timeline.data

/**
 * Контейнер для дат, используемых в таймлайне.
 * @property primary основная дата.
 * @property secondary вторая дата.
 * @property isInProgress признак идущей стадии
 * @property areAllPhasesInGroupInProgress признак того, что все стадии в группе еще не завершены
 */
data class DateContainer(
    var primary: String = "",
    var secondary: String = "",
    var isInProgress: Boolean = false,
    var areAllPhasesInGroupInProgress: Boolean = false
)
