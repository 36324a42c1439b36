package ru.gardetra.sbis.clients_details_common.loader

/**
 * Missing clients and failed loads are reported through ClientLoadResult variants NotFound and
 * Error.
 */
public interface ClientLoader {

    /**
     * Загрузить клиента по идентификатору и типу, вместе с запрошенными связями.
     */
    public suspend fun load(request: ClientLoadRequest): ClientLoadResult
}
