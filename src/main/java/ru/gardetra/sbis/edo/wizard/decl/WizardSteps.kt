package ru.gardetra.sbis.edo.wizard.decl

import android.os.Parcelable
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.wizard.decl.result.FinalStepResultData
import ru.gardetra.sbis.edo.wizard.decl.result.PreviousStepResult
import ru.gardetra.sbis.edo.wizard.decl.result.StepsResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step

/**
 * Интерфейс для перечисления шагов мастера.
 */
interface WizardSteps : Parcelable {

    /**
     * Получить следующий шаг.
     * @param result результаты выполнения предыдущих шагов.
     * @param previousStepResult результат выполнения шага, который оповестил о необходимости получить следующий шаг.
     * @return следующий шаг или `null`, если следующий шаг отсутствует.
     */
    fun step(result: StepsResult, previousStepResult: PreviousStepResult?): Step? {
        // Only the last result is checked, so a final result followed by any other result still
        // counts as a missing step.
        val hasFinalStep = result.stepResults.lastOrNull() is FinalStepResultData
        return if (!hasFinalStep) {
            val message = "Step not found. Results - ${result.stepResults}"
            // Running out of steps without a final result is reported as an error.
            IllegalStateException(message).safeThrow()
            null
        } else {
            // The last result is final, so having no next step is the normal end of the wizard.
            null
        }
    }
}
