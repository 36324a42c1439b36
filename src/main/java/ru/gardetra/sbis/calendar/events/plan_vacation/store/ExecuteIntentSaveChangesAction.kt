package ru.gardetra.sbis.calendar.events.plan_vacation.store

/**
 * Действие, выполняющее сохранение изменений планового отпуска.
 *
 * @property impl  Реализация экзекьютера
 * @property getState Callback получения актуального состояния Store
 */
internal class ExecuteIntentSaveChangesAction(
    private val impl: PlanVacationCardStoreFactory.ExecutorImpl,
    private val getState: () -> PlanVacationCardStore.State,
) {

    suspend operator fun invoke() {
        val planVacation = getState.invoke().planVacation
        // The edit transaction is started before saving. saveChanges receives the getter, not a
        // snapshot, so it can read later state.
        impl.startTransactionEdit(planVacation)
        impl.saveChanges(getState)
    }
}
