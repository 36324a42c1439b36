/*
 * Maps a failure to what the authority screen shows: a stub chosen by the kind of error, plus an
 * optional message for the user.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.exceptions.ErrorData
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Обработчик ошибок экрана полномочия: сообщение для пользователя и заглушка.
 */
internal class AuthorityDetailsErrorHandler @Inject constructor() : ErrorHandler<StubViewContent> {

    override fun getErrorData(e: Throwable?): ErrorData<StubViewContent> {
        // Only a LoadDataException of type NO_INTERNET_CONNECTION gets the no-connection stub. Any
        // other error, including null, gets the generic error stub.
        val stub = if (e is LoadDataException && e.type == LoadDataException.Type.NO_INTERNET_CONNECTION) {
            StubViewCase.NO_CONNECTION.content
        } else {
            StubViewCase.SBIS_ERROR.content
        }
        // The message is taken from SbisException or LoadDataException. For null or any other
        // throwable it stays null, so the stub has no text.
        val message = when (e) {
            is SbisException -> e.errorUserMessage
            is LoadDataException -> e.errorMessage
            else -> null
        }
        return ErrorData(message, stub)
    }
}
