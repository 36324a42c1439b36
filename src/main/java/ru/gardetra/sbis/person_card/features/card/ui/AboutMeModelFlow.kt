package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeView
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Поток моделей блока "Обо мне", построенных из состояния Store.
 *
 * @param stateFlow  стейт на основе которого строится модель
 * @param controller контроллер карточки сотрудника
 *
 */
internal class AboutMeModelFlow(
    private val stateFlow: Flow<PersonCardStore.State>,
    private val controller: PersonCardController
) : Flow<AboutMeView.Model> {

    /**
     * Cold: each collect subscribes to stateFlow anew and maps every state, even one with
     * unchanged aboutMeState.
     */
    override suspend fun collect(collector: FlowCollector<AboutMeView.Model>) {
        stateFlow.collect {
            // Throws if the fragment is detached when a state arrives.
            collector.emit(it.aboutMeState.mapToModel(controller.fragment.requireContext()))
        }
    }

}
