package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Конвертер для уровня сложности пароля из rest схемы.
 */
class PasswordLevelMapper @Inject constructor() {

    /**
     * Конвертирует уровень сложности пароля в домен.
     * @param passwordLevel уровень сложности пароля в rest схеме.
     * @return [PasswordSecureLevel] в зависимости от значения [passwordLevel].
     */
    fun map(passwordLevel: PasswordComplexity) =
        when (passwordLevel) {
            // This when has no else branch, so a new PasswordComplexity value will not compile
            // until it is mapped here.
            PasswordComplexity.LOW -> PasswordSecureLevel.LOW
            PasswordComplexity.AVERAGE -> PasswordSecureLevel.AVERAGE
            // Each level maps one-to-one to the domain level with the same name.
            PasswordComplexity.HIGH -> PasswordSecureLevel.HIGH
        }
}
