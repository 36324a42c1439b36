/*
 * Function object that builds the phone confirmation screen for the case given at construction.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase

/**
 * Поставщик экрана подтверждения номера телефона.
 *
 * @property pcc тип подтверждения.
 */
internal class PhoneConfirmationScreen(
    private val pcc: PhoneConfirmCase
) : () -> Fragment {

    /**
     * Each call goes to PhoneConfirmFragment.create with the stored case.
     */
    override operator fun invoke(): Fragment = PhoneConfirmFragment.create(pcc)
}
