/*
 * Labels are one-shot navigation events that the executor publishes, for example from
 * Intent.publish, and that are later replayed against MyProfileHostRouter. Each label turns itself
 * into a router call through routeWith, which also receives the current store state. Labels that
 * need person data, such as salary and record book, read it from that state at routing time.
 * Labels such as violation, business card and verification carry their own arguments instead.
 */
package ru.gardetra.sbis.my_profile.features.host.store

import java.util.UUID
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostRouter
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/**
 * Sealed, so a when over labels can be checked for exhaustiveness.
 */
internal sealed interface Label {

    object OpenDetailCard : Label {
        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            router.openPersonCard()
        }
    }

    object CloseDetailCard : Label {
        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            router.closePersonCard()
        }
    }

    /**
     * Makes the same router call as OpenDetailCard.
     */
    object NavigateDetailCard : Label {
        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            router.openPersonCard()
        }
    }

    object NavigateBack : Label {
        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            router.navigateBack()
        }
    }

    object NavigateMotivation : Label {
        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            router.openMotivation()
        }
    }

    object NavigateSalary : Label {
        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            // Uses the person UUID held in the state, not a value captured when the label was
            // published.
            router.openSalary(state.personUUID)
        }
    }

    object NavigateRecordBook : Label {
        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            // Name and avatar come from state, so they reflect the latest CommonPersonDataUpdated
            // message that was applied before routing.
            router.openRecordBook(
                personCardId = state.personUUID,
                userName = state.userName,
                userImageURL = state.userImageURL,
            )
        }
    }

    class NavigateViolation(val personId: Long) : Label {
        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            router.openViolation(personId)
        }
    }

    class NavigateBusinessCard(val personUuid: UUID) : Label {
        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            router.openBusinessCard(personUuid)
        }
    }

    /**
     * Built by Intent.OpenVerificationScreen, and it passes the contact and the keys on to the
     * router unchanged.
     */
    class NumberNavigateVerificationScreen(
        val contact: Contact,
        private val verificationKeys: VerificationResultKeys,
    ) : Label {

        override fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State) {
            router.openNumberVerificationScreen(contact, verificationKeys)
        }
    }

    /**
     * Each label implements this and makes exactly one router call.
     */
    fun routeWith(router: MyProfileHostRouter, state: MyProfileHostStore.State)
}
