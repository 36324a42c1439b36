package ru.gardetra.sbis.edo.wizard.impl.router

import ru.gardetra.sbis.edo.wizard.decl.result.WizardResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step

/**
 * Роутер мастера.
 */
internal interface WizardRouter {

    /**
     * Показать фрагмент шага [step].
     */
    fun showStep(step: Step)

    /**
     * Завершить мастер с результатом [result].
     */
    fun finish(result: WizardResult)
}
