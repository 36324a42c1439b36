package ru.gardetra.sbis.calendar.events.plan_vacation.store

/**
 * Действие, выполняющее удаление планового отпуска
 *
 * @property getState Callback получения актуального состояния Store
 */
internal class ExecuteIntentDeleteVacationAction(
    private val getState: () -> PlanVacationCardStore.State,
    private val impl: PlanVacationCardStoreFactory.ExecutorImpl
) {

    suspend operator fun invoke() {
        val planVacation = getState.invoke().planVacation
        // With no planVacation in state this does nothing. From this action the third argument is
        // always false.
        if (planVacation != null) {
            impl.deleteVacation(getState, planVacation, false)
        }
    }
}
