package ru.gardetra.sbis.crypto_common.exception_utils.models

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Класс исключения-информации.
 *
 * @property messageData информация
 *
 */
open class InfoException(
    val messageData: MessageData = MessageData.PopupData()
) : Exception()
