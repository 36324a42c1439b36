package ru.gardetra.sbis.verification_decl.verification.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Поставщик экранов подтверждения контактов.
 */
interface VerificationFragmentProvider : Feature {

    /** Экран подтверждения контакта [contact]. */
    fun createVerificationContactFragment(contact: VerificationContact): Fragment

    /** Экран подтверждения контакта способом [confirmationType]. */
    fun createVerificationFragment(confirmationType: ConfirmationType = ConfirmationType.CALL, isSwitcherShown: Boolean = false): Fragment

    /** Экран подтверждения контакта с предупреждением. */
    fun createVerificationWithAlertFragment(confirmationType: ConfirmationType, forMessage: Boolean): Fragment
}
