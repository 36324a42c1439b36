package ru.gardetra.sbis.edo.passage.domain

/**
 * Конечный автомат доступности заполнения дополнительных данных при прохождении согласования
 *
 */
sealed interface PassageDataFillingAvailability {

    object Unavailable : PassageDataFillingAvailability

    /**
     * Only Available carries the attach-files flag; Unavailable has none.
     */
    data class Available(val isCanAttachFiles: Boolean) : PassageDataFillingAvailability

}
