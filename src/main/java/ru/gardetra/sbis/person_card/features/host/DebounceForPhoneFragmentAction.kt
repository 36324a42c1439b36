/*
 * Passes the fragment straight to the wrapped action with no timing logic of its own, so every
 * call runs it.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

/**
 * Обёртка, передающая фрагмент в исходное действие
 */
class DebounceForPhoneFragmentAction(private val action: (Fragment) -> Unit) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        action.invoke(fragment)
    }
}
