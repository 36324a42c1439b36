package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore

/**
 * Собирает состояния стора зарплаты и прокидывает их данные в стор карточки.
 *
 * @param controller Контроллер карточки сотрудника.
 */
internal suspend fun Flow<SalaryStore.State>.collectSalaryStates(controller: PersonCardController) {
    // Suspends until the salary flow completes or the calling coroutine is cancelled.
    collect(SalaryStateCollector(controller))
}
