package ru.gardetra.sbis.contractors_card.contractorinfo.content

/**
 * Интерфейс для открытия ссылки карточки контрагента
 */
fun interface ContractorUrlOpener {
    /**
     * Открыть ссылку.
     *
     * @param url Путь.
     * @param isRedirect Признак перенаправления.
     */
    fun open(url: String, isRedirect: Boolean)
}
