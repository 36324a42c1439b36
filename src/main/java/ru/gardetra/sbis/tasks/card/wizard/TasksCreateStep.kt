/*
 * A wizard step whose result Single completes once through the back, cancel or success callback,
 * typed by its result and back classes.
 */
package ru.gardetra.sbis.tasks.card.wizard

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import ru.gardetra.sbis.edo.wizard.decl.result.StepResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step

internal sealed class TasksCreateStep<in SR : TasksCreateStepResult, BR : TasksCreateStepResultBack> : Step {

    private val subject: SingleSubject<StepResult> = SingleSubject.create()

    final override val result: Single<StepResult> get() {
        return subject
    }

    /**
     * A SingleSubject ignores calls after it completes, so only the first callback counts.
     */
    fun onBack(args: BR) {
        subject.onSuccess(StepResult.Back(args))
    }

    fun onCancel() {
        subject.onSuccess(StepResult.Cancel())
    }

    fun onSuccess(result: SR) {
        subject.onSuccess(StepResult.Success(result))
    }
}
