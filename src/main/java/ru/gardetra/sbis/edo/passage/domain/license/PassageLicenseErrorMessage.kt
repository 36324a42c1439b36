package ru.gardetra.sbis.edo.passage.domain.license

import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.mobile.docflow.generated.PassageLicenseException

/**
 * Текст ошибки для [PassageLicenseException]: сначала user message, затем localized message из обобщённого
 * [Exception.getLocalizedMessage]. Если обе строки отсутствуют — сообщаем о нарушении контракта native-ошибки
 * и возвращаем пустую строку.
 */
internal val PassageLicenseException.passageLicenseErrorMessage: String
    get() = errorUserMessage.takeIf { !it.isNullOrBlank() }
        ?: localizedMessage?.takeIf { it.isNotBlank() }
        ?: illegalState("PassageLicenseException without user message. errorMessageLength=${errorMessage.length}", "")
