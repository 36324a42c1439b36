/*
 * Sends a back press to the fragment's activity dispatcher; requireActivity throws if the fragment
 * is detached.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

class ClosePersonCardFragmentAction : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
