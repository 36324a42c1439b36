package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation

import androidx.fragment.app.Fragment

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType

/**
 * Контроллер для работы с карточкой группового события.
 * @param fragment источник событий.
 * @property router роутер.
 */
class GroupContractorController @AssistedInject constructor(
    @Assisted fragment: Fragment,
    private val router: GroupContractorRouter,
) {

    /**
     * Attached in init, so the router has a navigator for this fragment before openEvent can be
     * called.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
    }

    /** Открыть карточку события. */
    fun openEvent(uuid: String, eventType: ContractorEventType) {
        router.openEventCard(uuid, eventType)
    }
}
