package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Результат проверки возможности входа по логину или телефону.
 *
 * @property types доступные способы входа
 * @property authPossibility признак возможности входа
 */
@Keep
data class CheckAuthPossibilityByLoginOrPhoneResult(
    var types: EnumFlags<AuthPossibilityTypeFlags> = EnumFlags(0L),
    var authPossibility: Boolean = false
)
