package ru.gardetra.sbis.login.common.utils.autotests

import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType

/**
 * Данные об авторизации, предварительно полученные из [Intent] от сторонних приложений.
 *
 * @property login    имя пользователя для авторизации.
 * @property password пароль для авторизации.
 * @property host     наименование серверного стенда. Если в [Intent] отсутствует, берется [HostType.FIX].
 * @property logLevel уровень полноты отладочных логов
 */
data class LoginExtras(
    val login: String = "",
    val password: String = "",
    val host: HostType = HostType.FIX,
    val logLevel: LogLevelOption = LogLevelOption.STANDARD
) {
    /**
     * @SelfDocumented
     */
    val isEmpty: Boolean
        get() = login.isEmpty() || password.isEmpty()
}
