package ru.gardetra.sbis.login.lock.screens.settings.data

import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Репозиторий пин-кода настроек блокировки: введённый код возвращается экрану настроек,
 * который сам его сохраняет.
 */
@FragmentScope
class PinRepository @Inject constructor() : PinCodeRepository<String> {

    override fun onCodeEntered(digits: String): String = digits

    override fun needCleanCode(error: Throwable): Boolean = true
}
