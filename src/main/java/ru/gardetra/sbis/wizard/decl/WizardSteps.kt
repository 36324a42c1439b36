package ru.gardetra.sbis.wizard.decl

import android.os.Parcelable
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.wizard.decl.result.FinalStepResultData
import ru.gardetra.sbis.wizard.decl.result.PreviousStepResult
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Реестр шагов визарда.
 * Каждый шаг может указывать на следующий шаг или стратегию,
 * чтобы найти следующий (этот способ может бысть более гибким, особенно если нужно использовать условия).
 */
interface WizardSteps : Parcelable {

    /**
     * Найти шаг, который будет выполнен следующим, после последнего выполненного.
     * @param result запись истории выполнения мозарда, включая последний выполненный шаг, если он был.
     * @param previousStepResult последний завершенный шаг.
     * @return следующий шаг или null, если его нет (все выполнено).
     */
    fun step(result: StepsResult, previousStepResult: PreviousStepResult?): Step? {
        // в случае окончания шагов, каждый шаг должен вернуть FinalStepResultData
        if (result.stepResults.lastOrNull() !is FinalStepResultData) {
            // An empty history also lands here, because lastOrNull gives null, which is not a
            // FinalStepResultData. Either way no next step was found, and the mismatch is
            // reported.
            safeThrow(IllegalStateException("Step not found. Results - ${result.stepResults}"))
        }
        // If safeThrow returns, null is still returned, so callers see the wizard as finished.
        return null
    }
}
