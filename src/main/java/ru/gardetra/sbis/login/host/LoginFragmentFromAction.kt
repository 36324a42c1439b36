/*
 * Resets the host's child fragment stack and shows a fresh EntryFragment built from a phone number
 * and an auto-send flag.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.removeAllFragments

/**
 * Экшн для отображения [EntryFragment].
 *
 * @property phoneNumber номер телефона
 * @property sendCodeOnPhone флаг, что необходимо автоматически отправить код на телефон
 */
internal class LoginFragmentFromAction(
    private val phoneNumber: String,
    private val sendCodeOnPhone: Boolean,
) : (HostFragment) -> Unit {

    override operator fun invoke(fragment: HostFragment) {
        val loginFragment = EntryFragment.create(phoneNumber, sendCodeOnPhone)
        fragment.childFragmentManager.apply {
            // Popping with a null name and INCLUSIVE clears every back stack entry, so back cannot
            // return to earlier screens.
            popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            removeAllFragments()
            // Replace leaves the entry screen alone in auth_container.
            beginTransaction()
                .replace(R.id.auth_container, loginFragment)
                .commit()
        }
    }
}
