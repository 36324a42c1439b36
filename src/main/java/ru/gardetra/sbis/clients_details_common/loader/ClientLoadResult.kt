package ru.gardetra.sbis.clients_details_common.loader

import ru.gardetra.sbis.clients_decl.data.Client

/**
 * Результат загрузки карточки клиента.
 */
public sealed interface ClientLoadResult {

    /**
     * Клиент и связи успешно загружены.
     */
    public data class Success(
        val client: Client,
        val relations: ClientRelations = ClientRelations()
    ) : ClientLoadResult

    /**
     * Клиент не найден.
     */
    public data object NotFound : ClientLoadResult

    /**
     * Ошибка загрузки карточки.
     */
    public data class Error(
        val cause: Throwable
    ) : ClientLoadResult
}

/**
 * Значение связи, если она загружена, иначе null.
 */
public val <T> RelationState<T>.valueOrNull: T?
    get() = (this as? RelationState.Loaded)?.value
