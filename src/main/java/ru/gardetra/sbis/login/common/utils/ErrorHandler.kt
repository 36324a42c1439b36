/*
 * Maps an authorization error to a ViewDelegate call according to the error's type. A connection
 * error becomes a toast, or a different error message when HostDataProvider reports the host
 * offline. An error carrying a user message shows that text. Anything else is logged and shown as
 * a generic text.
 */
package ru.gardetra.sbis.login.common.utils

import android.content.res.Resources

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.verification_decl.host.HostDataProvider

import timber.log.Timber

/**
 *  Хэндлер для обработки ошибок возникающих в процессе авторизации.
 *  @property resources - ресурсы для получения строк из xml
 *  @property view - вью "Экрана авторизации", которая описывает методы
 *                 для отображения ошибок.
 */
@Deprecated(
    message = "https://docs.example/opendoc.html?guid=f5009184-5d24-4583-8ac2-251cb2d60364&client=3"
)
class ErrorHandler(val resources: Resources, val view: ViewDelegate) {
    /**
     * Метод отображения ошибки, в зависимости от переданной ошибки.
     */
    fun handle(throwable: Throwable) {
        // This fallback is used only by the last two branches; the connection-error branch ignores
        // it.
        var message = resources.getString(R.string.auth_common_error_unknown)
        when (throwable) {
            is InternetConnectionError -> {
                when {
                    HostDataProvider.getHost().isOffline -> {
                        view.showErrorMessage(resources.getString(R.string.auth_common_busy_by_another_account))
                    }
                    else -> {
                        view.showToastMessage(resources.getString(R.string.auth_common_network_error))
                    }
                }
            }
            is ExceptionWithUserMessage -> {
                // A null userMessage keeps the generic unknown-error text.
                message = throwable.userMessage ?: message
                view.showErrorMessage(message)
            }
            else -> {
                Timber.e(throwable)
                if (AppConfig.isDebug()) {
                    // Only debug builds append the throwable's own message after a space; a null
                    // message is interpolated as the word null.
                    message += " ${throwable.message}"
                }
                view.showErrorMessage(message)
            }
        }
    }
}
