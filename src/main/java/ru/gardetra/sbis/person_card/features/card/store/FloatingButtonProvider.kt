/*
 * Builds the floating action button state for a person card from the card configuration and
 * runtime flags. getFloatingButtonsState checks each candidate button with a private predicate and
 * appends it through addIfTrue. This gives at most three buttons in a fixed order: message, video
 * call, then the menu button.
 */
package ru.gardetra.sbis.person_card.features.card.store

import java.util.UUID

import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButton
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButtonsState
import ru.gardetra.sbis.employee_common.utils.isCurrentUser
import ru.gardetra.sbis.person_card.features.card.store.intents.FabButtonOnClick
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.PersonCardFabButtonsConfiguration
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal fun getFloatingButtonsState(
    personUUID: UUID,
    videoCallAllowed: Boolean,
    callIsRunningNow: Boolean,
    hasCallActivityProvider: Boolean,
    hasConversationProvider: Boolean,
    configuration: PersonCardConfiguration,
): FabButtonsState {
    val fabButtons = mutableListOf<FabButton>()
    val fabButtonsConfiguration: PersonCardFabButtonsConfiguration =
        configuration.fabButtonsConfiguration ?: return FabButtonsState(buttons = fabButtons)

    val sourceList = mutableListOf<FabButton>()

    sourceList.addIfTrue(
        needAddSendButton(fabButtonsConfiguration, hasConversationProvider)
    ) {
        FabButton(
            id = FabButtonOnClick.FAB_MESSAGE_ID,
            icon = SabyIcon.Icon.emptyMessage
        )
    }

    // While a call is running, the video call button is left out entirely. For example, with every
    // flag favourable the list is message, video call, menu, but during a call it is message,
    // menu.
    if (!callIsRunningNow) {
        sourceList.addIfTrue(
            needVideoCallButton(
                fabButtonsConfiguration,
                personUUID,
                videoCallAllowed,
                hasCallActivityProvider
            )
        ) {
            FabButton(
                id = FabButtonOnClick.FAB_VIDEO_CALL_ID,
                icon = SabyIcon.Icon.videoCallNull
            )
        }
    }

    // должно быть всегда последней
    sourceList.addIfTrue(needPopupEtcButton(fabButtonsConfiguration)) {
        FabButton(
            id = FabButtonOnClick.FAB_ETC_MENU_ID,
            icon = SabyIcon.Icon.settingsNew
        )
    }

    return FabButtonsState(buttons = sourceList)
}

private fun needPopupEtcButton(
    fabButtonsConfiguration: PersonCardFabButtonsConfiguration
): Boolean {
    return fabButtonsConfiguration.popupEtcMenuButtonConfiguration != null
}

private fun needAddSendButton(
    fabButtonsConfiguration: PersonCardFabButtonsConfiguration,
    hasConversationProvider: Boolean
): Boolean {
    return fabButtonsConfiguration.needSendMessageButton && hasConversationProvider
}

private fun needVideoCallButton(
    fabButtonsConfiguration: PersonCardFabButtonsConfiguration,
    personUUID: UUID,
    videoCallAllowed: Boolean,
    hasCallActivityProvider: Boolean,
): Boolean {
    // The && chain short-circuits, so the configuration's needVideoCallButton function is invoked
    // only when videoCallAllowed is true.
    return videoCallAllowed &&
            fabButtonsConfiguration.needVideoCallButton.invoke() &&
            callsIsAvailable(personUUID, hasCallActivityProvider)
}

private fun callsIsAvailable(recipientId: UUID, hasCallActivityProvider: Boolean): Boolean {
    // A call activity provider must exist, and the recipient must not be the current user, so
    // calling yourself is excluded.
    return hasCallActivityProvider && !isCurrentUser(recipientId)
}

private fun MutableList<FabButton>.addIfTrue(
    needAddButton: Boolean,
    buttonFactory: () -> FabButton
) {
    // The factory runs only when the flag is true, so no FabButton is created for skipped buttons.
    if (needAddButton) add(buttonFactory())
}
