package ru.gardetra.sbis.clients_datasource.data

/**
 * Тип сущности по отношению к [CrmClient].
 */
enum class ClientEntityType {

    /**
     * Клиент
     */
    CLIENT,

    /**
     * Папка
     */
    FOLDER,

    /**
     * Все сущности (клиенты и папки)
     */
    ALL
}
