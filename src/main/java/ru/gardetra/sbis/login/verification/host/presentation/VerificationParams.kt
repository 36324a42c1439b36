package ru.gardetra.sbis.login.verification.host.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * @param alertDialogMsg строковый ресурс сообщения диалога, 0 если не задан
 * @param isSwitcherShown показан ли переключатель
 */
data class VerificationParams(
    val confirmationType: ConfirmationType,
    val contact: VerificationContact? = null,
    @StringRes val alertDialogMsg: Int = 0,
    val isSwitcherShown: Boolean = false
)
