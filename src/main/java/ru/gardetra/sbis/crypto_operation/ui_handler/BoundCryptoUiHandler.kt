package ru.gardetra.sbis.crypto_operation.ui_handler

import ru.gardetra.sbis.crypto_common.event_processing.EventHandler
import ru.gardetra.sbis.cryptography.generated.CryptoUiHandler

/**
 * Интерфейс, описывающий расширение [ru.gardetra.sbis.cryptography.generated.CryptoUiHandler],
 * который может быть подключен к API событий.
 */
internal interface BoundCryptoUiHandler : CryptoUiHandler {

    /**
     * Подключает [handler] к событиям [CryptoUiHandlerEvent].
     *
     * @param handler подключаемый обработчик.
     */
    fun attach(handler: EventHandler<in CryptoUiHandlerEvent>)

    /**
     * Отключает [handler] от событий [CryptoUiHandlerEvent].
     *
     * @param handler отключаемый обработчик.
     */
    fun detach(handler: EventHandler<in CryptoUiHandlerEvent>)
}
