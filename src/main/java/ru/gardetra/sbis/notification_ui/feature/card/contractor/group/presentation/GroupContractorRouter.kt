/*
 * Opens the card of a single event from inside the group card. openEventCard picks a tender card
 * from the notification feature for tender-like event types, or a contractor card for any other
 * type. It copies the host fragment's open args with isNeedToUseAbsoluteZero set, then adds the
 * new fragment to the host's child fragment manager with slide animations and a back-stack entry.
 * Navigation goes through FragmentRouter.execute, using the navigator that the controller
 * attaches.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.card.contractor.getContractorFragmentInstance
import ru.gardetra.sbis.notification_ui.util.getOpenArgs
import ru.gardetra.sbis.notification_ui.util.withOpenArgs
import ru.gardetra.sbis.design.R as RDesign

/**
 * Роутер для работы с карточкой группового события.
 */
class GroupContractorRouter @Inject constructor() : FragmentRouter() {

    /**
     * The uuid string goes through UUIDUtils.validateUuid and is then wrapped with the event
     * type's value into NotificationUUID. The first argument is passed as null.
     */
    private fun getContractorFragment(
        uuid: String,
        eventType: ContractorEventType
    ): Fragment = getContractorFragmentInstance(
        null, NotificationUUID(
            UUIDUtils.validateUuid(uuid),
            eventType.value
        )
    )

    /** Выбрать фрагмент события. */
    private fun getEventFragment(uuid: String, eventType: ContractorEventType): Fragment? {
        // For tender-like types the event type is converted to a sync type. If toSyncTenderType
        // returns null, no fragment is built and openEventCard does nothing.
        return if (eventType.isTenderInContractors()) {
            getTenderFragment(uuid, ContractorEventType.toSyncTenderType(eventType) ?: return null)
        } else {
            getContractorFragment(uuid, eventType)
        }
    }

    /** Получить доп. аргументы для открытия одиночных событий. */
    private fun getOpenArgsForSingle(fragment: Fragment): FragmentOpenArgs {
        // Starts from the host fragment's own open args so its other settings carry over. Only
        // isNeedToUseAbsoluteZero is forced to true.
        return fragment.getOpenArgs().copy(
            isNeedToUseAbsoluteZero = true
        )
    }

    private fun getTenderFragment(
        uuid: String,
        syncType: NotificationSyncType,
    ): Fragment =
        NotificationPlugin.notificationFeature.getTenderCardFragment(
            null,
            uuid,
            NotificationType.CONTRACTROR,
            syncType.value,
        )

    /**
     * Exactly three types, NEW_TENDER, NEW_CONTRACT and TENDER_RESULT, go to the tender card.
     * Every other type goes to the contractor card.
     */
    private fun ContractorEventType.isTenderInContractors(): Boolean {
        return this == ContractorEventType.NEW_TENDER ||
                this == ContractorEventType.NEW_CONTRACT ||
                this == ContractorEventType.TENDER_RESULT
    }

    /**
     * Types without a card are ignored without notice. Inside execute, it is the host fragment.
     * Adding to its child container instead of replacing keeps the group card underneath, and
     * addToBackStack lets back pop the event card with the reverse slide.
     */
    fun openEventCard(uuid: String, eventType: ContractorEventType) = execute {
        if (eventType.hasCard) {
            getEventFragment(uuid, eventType)
                ?.withOpenArgs(getOpenArgsForSingle(it))
                ?.let { fragment ->
                    @Suppress("DEPRECATION")
                    it.childFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            RDesign.anim.slide_in_from_right, RDesign.anim.slide_out_to_right,
                            RDesign.anim.slide_in_from_right, RDesign.anim.slide_out_to_right
                        )
                        .add(
                            R.id.notification_base_card_child_content,
                            fragment,
                            null
                        )
                        .addToBackStack(null)
                        .commit()
                }
        }
    }
}
