/*
 * Turns the floating-button labels of PersonCardStore into navigation intents for the host store,
 * or into the overflow menu. It is a suspend invoke operator, so callers run it from a coroutine
 * as handler(label). All other labels are ignored.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.person_card.features.utils.mapContactListForCall

internal class FabLabelHandler(
    private val controller: PersonCardController,
    private val fragment: PersonCardFragment
) {
    /**
     * Обрабатывает эффекты из [PersonCardStore]
     *
     * @param label эффект
     */
    suspend operator fun invoke(label: PersonCardStore.Label) {
        when (label) {
            is PersonCardStore.Label.FabLabel.RouteToStartCall -> {
                // Phones to call are first processed by mapContactListForCall with the fragment's
                // context. From each resulting pair only first.info is kept, as a string.
                controller.hostStore.accept(
                    PersonCardHostStore.Intent.OpenCallScreen(
                        personUuid = label.personUUID,
                        contacts = mapContactListForCall(
                            context = fragment.requireContext(),
                            contacts = label.phonesToCall
                        ).map { phone -> phone.first.info.toString() }
                    )
                )
            }
            is PersonCardStore.Label.FabLabel.RouteToNewConversation -> {
                controller.hostStore.accept(
                    PersonCardHostStore.Intent.OpenConversation(
                        label.personUUID
                    )
                )
            }
            is PersonCardStore.Label.FabLabel.ShowBottomEtcMenu -> {
                // The menus and subMenu from the label are passed to the controller as they are.
                controller.showETCMenu(label.menus, label.subMenu)
            }
            else -> {}
        }
    }
}
