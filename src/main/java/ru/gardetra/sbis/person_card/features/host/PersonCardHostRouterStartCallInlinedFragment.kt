/*
 * Fragment action that starts an outgoing call to a person only when the device has network
 * connectivity, and otherwise shows a popup notification.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.common.util.NetworkUtils

class PersonCardHostRouterStartCallInlinedFragment(
        private val router: PersonCardHostRouter, private val personUuid: UUID,
        private val contacts: List<IPersonPhone>
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // requireContext throws when the fragment is not attached, so this must run while it has a
        // host.
        val context = fragment.requireContext()
        // Connectivity is checked at invocation time, so a contacts list captured earlier is only
        // used if the device is online now.
        if (NetworkUtils.isConnected(context)) {
            router.performOutgoingCall(personUuid, contacts)
        } else {
            router.showPopupNotification(fragment)
        }
    }
}
