package ru.gardetra.sbis.clients_details_common.loader

import ru.gardetra.sbis.clients_decl.groups.ClientGroupsRequestConfig

/**
 * Связь клиента, которую может запросить общий loader карточки.
 */
public sealed interface ClientRelation {

    /**
     * Загрузить способы связи клиента.
     */
    public data object Contacts : ClientRelation

    /**
     * Загрузить папки клиента.
     */
    public data object Folders : ClientRelation

    /**
     * Загрузить группы клиентов.
     */
    public data class Groups(
        val config: ClientGroupsRequestConfig
    ) : ClientRelation
}
