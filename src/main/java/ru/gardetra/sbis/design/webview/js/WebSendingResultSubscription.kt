package ru.gardetra.sbis.design.webview.js

import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription

/**
 * Информация о подписке на передачу данны из веб вью.
 *
 * @param jsSubscription Модель с информацией о подписке.
 * @param jsInterface Инетерфейс, в который будут приходить данные из вебки.
 */
internal data class WebSendingResultSubscription(
    val jsSubscription: WebJsSubscription,
    val jsInterface: WebToMobileDataTransferInterface
)
