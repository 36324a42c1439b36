/*
 * Forwards each motivation block state to the card host store as a PermissionsForMotivationTabs
 * intent. The intent carries the salary, KPI and ratings availability flags and the average
 * salary.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.State
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore

/**
 * Передаёт сведения о доступности вкладок мотивации в хост-стор карточки.
 */
internal class MotivationStateCollector(
    private val controller: PersonCardController
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        // One intent is sent for every emitted state, even when the flags repeat, because nothing
        // here filters duplicates.
        controller.hostStore.accept(
            PersonCardHostStore.Intent.PermissionsForMotivationTabs(
                value.salaryIsAvailable,
                value.kpiIsAvailable,
                value.ratingsIsAvailable,
                value.averageSalary
            )
        )
    }
}
