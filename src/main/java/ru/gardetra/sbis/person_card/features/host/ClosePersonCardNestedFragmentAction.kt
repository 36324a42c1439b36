/*
 * Dispatches a back press through the hosting activity's dispatcher, throwing if the fragment has
 * no activity.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

class ClosePersonCardNestedFragmentAction : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
