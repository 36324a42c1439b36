/*
 * Hands each received fragment directly to the wrapped action; nothing is delayed, filtered or
 * dropped here, so each invocation runs it.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

/**
 * Обёртка, передающая фрагмент в исходное действие
 */
class DebounceForPhoneNestedFragmentAction(private val action: (Fragment) -> Unit) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        action.invoke(fragment)
    }
}
