package ru.gardetra.sbis.crypto_operation.features.activation.base

import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Исключение для случая неправильно введенного кода, пароля.
 */
class WrongCodeException(
    message: PlatformSbisString = getRes(R.string.cryop_error_wrong_password)
) : InfoException(MessageData.PopupData(message))
