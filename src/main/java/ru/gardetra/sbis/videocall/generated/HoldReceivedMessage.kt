package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Данные сообщения о постановки звонка на удержание
 */
@Keep
data class HoldReceivedMessage(
    var data: WebsocketHoldReceivedMessageData
)
