package ru.gardetra.sbis.verification_decl.verification.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/**
 * Поставщик экрана подтверждения контакта с возвратом результата.
 */
interface VerificationFragmentWithResultProvider : Feature {

    /** Экран подтверждения контакта [contact], результат придет по ключам [verificationResultKeys]. */
    fun createVerificationContactFragmentWithResult(
        contact: VerificationContact,
        verificationResultKeys: VerificationResultKeys,
        needExtraTopPadding: Boolean = false
    ): Fragment
}
