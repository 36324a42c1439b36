/*
 * Forwards every salary store state to the card host store as a PermissionsForSalary intent
 * carrying availability and average salary.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore

/**
 * Коллектор для маппинга данных из стора зарплаты в стор карточки.
 */
internal class SalaryStateCollector(
    private val controller: PersonCardController
) : FlowCollector<SalaryStore.State> {

    override suspend fun emit(value: SalaryStore.State) {
        // hostStore.value is read on each emission, so the intent goes to the current host store.
        controller.hostStore.value.accept(
            PersonCardHostStore.Intent.PermissionsForSalary(value.isAvailable, value.averageSalary)
        )
    }
}
