package ru.gardetra.sbis.clients_decl.groups

/**
 * Контекст отображения группы клиента.
 */
enum class ClientGroupsDisplayContext {

    /**
     * Группа в ячейке реестра клиентов.
     */
    CLIENT_REGISTRY_CELL,

    /**
     * Группа или метка в карточке клиента.
     */
    CLIENT_CARD,

    /**
     * Метка в сделке.
     */
    DEAL_CARD
}
