/*
 * Turns an exception into an SbisString for display. Known exception types supply either a string
 * resource or text from their own fields. StringValidationException passes its SbisString through
 * unchanged, and any other throwable falls back to its message.
 */
package ru.gardetra.sbis.statement_documents.utils

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.personal_documents_common.utils.NetworkException
import ru.gardetra.sbis.personal_documents_common.utils.PlaceholderException
import ru.gardetra.sbis.personal_documents_common.utils.ResourceException
import ru.gardetra.sbis.personal_documents_common.utils.StringValidationException
import ru.gardetra.sbis.personal_documents_common.utils.TextException
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException

/**
 * Создает [SbisString] из исключения.
 */
fun getErrorMessage(throwable: Throwable): SbisString {
    // Branches are checked top to bottom, so if one exception type extends another listed earlier,
    // the earlier branch wins. A null message in the fallback becomes an empty string.
    return when (throwable) {
        is ResourceException -> PlatformSbisString.Res(throwable.value)
        is TextException -> PlatformSbisString.Value(throwable.text)
        is ValidationException -> PlatformSbisString.Res(throwable.bannerText)
        is PlaceholderException -> PlatformSbisString.Res(throwable.messageRes)
        is NetworkException -> PlatformSbisString.Res(throwable.text)
        is StringValidationException -> throwable.value
        else -> PlatformSbisString.Value(throwable.message ?: "")
    }
}
